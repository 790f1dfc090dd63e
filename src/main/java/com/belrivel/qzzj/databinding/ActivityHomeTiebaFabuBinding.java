/*
 * Wraps the activity_home_tieba_fabu layout so a text field, a PicSelector view, a RecyclerView,
 * several text views and an included title section are reached through typed fields. The inflate
 * overloads build the tree and hand it to bind. bind checks twelve IDs in a fixed order and turns
 * the title view into a nested BaseTitleBinding. It creates the instance only when every lookup
 * succeeds and otherwise throws for the first missing ID.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.picselect.PicSelector;

public final class ActivityHomeTiebaFabuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfo;

  /**
   * A view of the project's PicSelector class, found by ID like the platform views.
   */
  @NonNull
  public final PicSelector picSelector;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Nested binding made from the title view in bind, not the view itself.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYes;

  private ActivityHomeTiebaFabuBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInfo,
      @NonNull PicSelector picSelector, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvType, @NonNull BaseTitleBinding title,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvNext, @NonNull TextView tvNo,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.picSelector = picSelector;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rvType = rvType;
    this.title = title;
    this.tvBottomTitle = tvBottomTitle;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTiebaFabuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTiebaFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's root view, and a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_home_tieba_fabu, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTiebaFabuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Views are checked in this order and the first null one ends the block with its ID still in
    // id. For example, a missing rv_type is reported even if tv_yes is missing too.
    missingId: {
      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.pic_selector;
      PicSelector picSelector = rootView.findViewById(id);
      if (picSelector == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Only the null check on the title view runs before this call; lookups after it continue
      // from tv_bottom_title.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // This ID comes from com.belrivel.qzzj.teacher.R instead of the imported R class.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityHomeTiebaFabuBinding((RelativeLayout) rootView, etInfo, picSelector,
          rlBottom, rlTitle, rvType, binding_title, tvBottomTitle, tvNext, tvNo, tvTitle, tvType,
          tvYes);
    }
    // Only reached by a break; the stored int ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
