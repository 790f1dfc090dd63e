/*
 * Binds the views of the activity_mine_scroe layout to typed fields so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required view by id, wraps the toolbar_title view in a BaseTitleBinding,
 * and hands everything to the private constructor. A missing view stops binding with a
 * NullPointerException that names its id, so any instance that is returned has every field set.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * references stay fixed for the life of the object.
 */
public final class ActivityMineScroeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlMineInfo;

  @NonNull
  public final RecyclerView rlRank;

  @NonNull
  public final SmartRefreshLayout smLayout;

  /**
   * Holds the title bar as a binding object of its own, made by BaseTitleBinding.bind from the
   * view with id toolbar_title, not as a raw view.
   */
  @NonNull
  public final BaseTitleBinding toolbarTitle;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStudentName;

  private ActivityMineScroeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RelativeLayout rlMineInfo,
      @NonNull RecyclerView rlRank, @NonNull SmartRefreshLayout smLayout,
      @NonNull BaseTitleBinding toolbarTitle, @NonNull TextView tvMyScore,
      @NonNull TextView tvNoData, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlMineInfo = rlMineInfo;
    this.rlRank = rlRank;
    this.smLayout = smLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvMyScore = tvMyScore;
    this.tvNoData = tvNoData;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineScroeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineScroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent is still used to build layout
    // params for root, and attaching is done by addView below. A null parent with attachToParent
    // true fails at addView, so a parent is required in that case.
    View root = inflater.inflate(R.layout.activity_mine_scroe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives root, not parent, so every lookup stays inside this layout's own tree.
    return bind(root);
  }

  @NonNull
  public static ActivityMineScroeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. id is set
    // before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_mine_info;
      RelativeLayout rlMineInfo = rootView.findViewById(id);
      if (rlMineInfo == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RecyclerView rlRank = rootView.findViewById(id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.sm_layout;
      SmartRefreshLayout smLayout = rootView.findViewById(id);
      if (smLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // Found as a plain View and then bound. Any checks BaseTitleBinding.bind makes on its
      // children run before the remaining lookups here.
      View toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbarTitle = BaseTitleBinding.bind(toolbarTitle);

      id = R.id.tv_my_score;
      TextView tvMyScore = rootView.findViewById(id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new ActivityMineScroeBinding((RelativeLayout) rootView, ivAvatar, rlMineInfo, rlRank,
          smLayout, binding_toolbarTitle, tvMyScore, tvNoData, tvStudentName);
    }
    // Example: if iv_avatar is found but rl_mine_info is not, id still holds R.id.rl_mine_info.
    // getResourceName returns it in package:id/rl_mine_info form, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
