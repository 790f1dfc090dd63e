/*
 * Binds the activity_school_fabu layout to typed fields: two EditTexts, a PicSelector, a
 * NestedScrollView, a RelativeLayout, two TextViews and a title bar held as a nested
 * BaseTitleBinding. inflate builds the tree from the layout and hands its root to bind. bind
 * searches the tree id by id in a fixed order and, on success, passes everything to the private
 * constructor. A missing view aborts binding with a NullPointerException carrying the resource
 * name of the first id not found, so no half-filled binding is returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.picselect.PicSelector;

public final class ActivitySchoolFabuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etTitle;

  /**
   * picSelector is the PicSelector view found under pic_selector. Assigning the lookup to that
   * type casts the found view, so a different class under that id fails with ClassCastException.
   */
  @NonNull
  public final PicSelector picSelector;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView svInfo;

  /**
   * title wraps the view under the title id in a BaseTitleBinding instead of exposing the raw
   * view.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  private ActivitySchoolFabuBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInfo,
      @NonNull EditText etTitle, @NonNull PicSelector picSelector, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView svInfo, @NonNull BaseTitleBinding title, @NonNull TextView tvNext,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.etTitle = etTitle;
    this.picSelector = picSelector;
    this.rlTitle = rlTitle;
    this.svInfo = svInfo;
    this.title = title;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFabuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the conditional addView below does that. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_school_fabu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFabuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.pic_selector;
      PicSelector picSelector = rootView.findViewById(id);
      if (picSelector == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_info;
      NestedScrollView svInfo = rootView.findViewById(id);
      if (svInfo == null) {
        break missingId;
      }

      // The title view is read as a plain View because only its nested binding is kept.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivitySchoolFabuBinding((RelativeLayout) rootView, etInfo, etTitle, picSelector,
          rlTitle, svInfo, binding_title, tvNext, tvNum);
    }
    // Reached only through a break. getResourceName turns the stored int id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
