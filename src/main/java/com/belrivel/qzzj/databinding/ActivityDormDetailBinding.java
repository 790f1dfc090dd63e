/*
 * Binds the activity_dorm_detail layout to final fields typed as their widget classes, including a
 * RecyclerView, a NiceRatingBar and a ConstraintLayout. The inflate overloads build the tree and
 * route its root through bind. bind checks each required id in order and returns a complete
 * binding only when all of them are found; otherwise it throws with the resource name of the first
 * id that is absent. The title view is exposed as a nested BaseTitleBinding instead of a raw View.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kaelli.niceratingbar.NiceRatingBar;
import com.belrivel.qzzj.R;

/**
 * There is no public constructor, so every instance has been through bind's checks.
 */
public final class ActivityDormDetailBinding implements ViewBinding {
  /**
   * This must be a LinearLayout, because bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBgDorm;

  @NonNull
  public final NiceRatingBar ratingBar;

  /**
   * This field only refers to the list view; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvDormCompare;

  /**
   * This is a nested binding made from the view whose id is toolbar_title, so that layout's
   * children are reached through it.
   */
  @NonNull
  public final BaseTitleBinding toolbarTitle;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDormBuilding;

  @NonNull
  public final TextView tvFlagTip;

  @NonNull
  public final TextView tvRongYuTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStarTip;

  @NonNull
  public final TextView tvWenMingTip;

  /**
   * bind has already checked every argument for null before calling this constructor.
   */
  private ActivityDormDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBgDorm,
      @NonNull NiceRatingBar ratingBar, @NonNull RecyclerView rvDormCompare,
      @NonNull BaseTitleBinding toolbarTitle, @NonNull TextView tvBtn,
      @NonNull TextView tvDormBuilding, @NonNull TextView tvFlagTip,
      @NonNull TextView tvRongYuTip, @NonNull TextView tvScore, @NonNull TextView tvStarTip,
      @NonNull TextView tvWenMingTip) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBgDorm = ivBgDorm;
    this.ratingBar = ratingBar;
    this.rvDormCompare = rvDormCompare;
    this.toolbarTitle = toolbarTitle;
    this.tvBtn = tvBtn;
    this.tvDormBuilding = tvDormBuilding;
    this.tvFlagTip = tvFlagTip;
    this.tvRongYuTip = tvRongYuTip;
    this.tvScore = tvScore;
    this.tvStarTip = tvStarTip;
    this.tvWenMingTip = tvWenMingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container layout params; the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, and the false flag keeps the layout's own root
    // as the return value; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_dorm_detail, parent, false);
    // If this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDormDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before every lookup, so a break leaves it naming the failing view; with clTop and
    // tvScore both absent, only clTop is reported, because it is checked first.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBgDorm;
      ImageView ivBgDorm = rootView.findViewById(id);
      if (ivBgDorm == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The view found under ratingBar is cast to NiceRatingBar on assignment, so a different
      // widget class with that id throws ClassCastException.
      NiceRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvDormCompare;
      RecyclerView rvDormCompare = rootView.findViewById(id);
      if (rvDormCompare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      View toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // The nested bind runs after the toolbar_title check, so anything it raises appears before a
      // missing tvBtn or any later view.
      BaseTitleBinding binding_toolbarTitle = BaseTitleBinding.bind(toolbarTitle);

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDormBuilding;
      TextView tvDormBuilding = rootView.findViewById(id);
      if (tvDormBuilding == null) {
        break missingId;
      }

      id = R.id.tvFlagTip;
      TextView tvFlagTip = rootView.findViewById(id);
      if (tvFlagTip == null) {
        break missingId;
      }

      id = R.id.tvRongYuTip;
      TextView tvRongYuTip = rootView.findViewById(id);
      if (tvRongYuTip == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStarTip;
      TextView tvStarTip = rootView.findViewById(id);
      if (tvStarTip == null) {
        break missingId;
      }

      id = R.id.tvWenMingTip;
      TextView tvWenMingTip = rootView.findViewById(id);
      if (tvWenMingTip == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has passed, so a different root type
      // fails here with ClassCastException.
      return new ActivityDormDetailBinding((LinearLayout) rootView, clTop, ivBgDorm, ratingBar,
          rvDormCompare, binding_toolbarTitle, tvBtn, tvDormBuilding, tvFlagTip, tvRongYuTip,
          tvScore, tvStarTip, tvWenMingTip);
    }
    // The message names the resource, for example "com.belrivel.qzzj:id/clTop" when clTop is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
