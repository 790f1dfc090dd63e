/*
 * Wraps the activity_home_tie_teacher layout so its views are reached through typed fields. The
 * inflate overloads build the tree and hand it to bind. bind checks thirteen IDs in a fixed order
 * and builds the instance only when all of them are found. The view with ID title is not kept as a
 * plain view: it is passed to BaseTitleBinding.bind, and the resulting nested binding is stored
 * instead.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeTieTeacherBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout because bind casts the passed root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liChoose;

  @NonNull
  public final LinearLayout liChooseClass;

  @NonNull
  public final LinearLayout liChooseSubject;

  @NonNull
  public final LinearLayout liClass;

  @NonNull
  public final LinearLayout liSearch;

  @NonNull
  public final LinearLayout liSubject;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvChooseClass;

  @NonNull
  public final RecyclerView rvChooseSubject;

  @NonNull
  public final SmartRefreshLayout smLayout;

  /**
   * Holds the nested binding built from the title view, not the view itself.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvSubject;

  private ActivityHomeTieTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liChoose, @NonNull LinearLayout liChooseClass,
      @NonNull LinearLayout liChooseSubject, @NonNull LinearLayout liClass,
      @NonNull LinearLayout liSearch, @NonNull LinearLayout liSubject, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvChooseClass, @NonNull RecyclerView rvChooseSubject,
      @NonNull SmartRefreshLayout smLayout, @NonNull BaseTitleBinding title,
      @NonNull TextView tvClass, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.liChoose = liChoose;
    this.liChooseClass = liChooseClass;
    this.liChooseSubject = liChooseSubject;
    this.liClass = liClass;
    this.liSearch = liSearch;
    this.liSubject = liSubject;
    this.rv = rv;
    this.rvChooseClass = rvChooseClass;
    this.rvChooseSubject = rvChooseSubject;
    this.smLayout = smLayout;
    this.title = title;
    this.tvClass = tvClass;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTieTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTieTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root view; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_home_tie_teacher, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTieTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // On the first null lookup the break skips the rest of the block, leaving id set to that
    // lookup's ID. For example, if li_search is absent, the message names li_search, and
    // li_subject through tv_subject are never looked up.
    missingId: {
      id = R.id.li_choose;
      LinearLayout liChoose = rootView.findViewById(id);
      if (liChoose == null) {
        break missingId;
      }

      id = R.id.li_choose_class;
      LinearLayout liChooseClass = rootView.findViewById(id);
      if (liChooseClass == null) {
        break missingId;
      }

      id = R.id.li_choose_subject;
      LinearLayout liChooseSubject = rootView.findViewById(id);
      if (liChooseSubject == null) {
        break missingId;
      }

      id = R.id.li_class;
      LinearLayout liClass = rootView.findViewById(id);
      if (liClass == null) {
        break missingId;
      }

      id = R.id.li_search;
      LinearLayout liSearch = rootView.findViewById(id);
      if (liSearch == null) {
        break missingId;
      }

      id = R.id.li_subject;
      LinearLayout liSubject = rootView.findViewById(id);
      if (liSubject == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_choose_class;
      RecyclerView rvChooseClass = rootView.findViewById(id);
      if (rvChooseClass == null) {
        break missingId;
      }

      id = R.id.rv_choose_subject;
      RecyclerView rvChooseSubject = rootView.findViewById(id);
      if (rvChooseSubject == null) {
        break missingId;
      }

      id = R.id.sm_layout;
      // findViewById's result is cast to the declared type by the assignment, so a view with this
      // ID but a different class throws ClassCastException instead of breaking to the error path.
      SmartRefreshLayout smLayout = rootView.findViewById(id);
      if (smLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Only the null check on title guards this call; its result is passed to the constructor in
      // place of the raw view.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityHomeTieTeacherBinding((RelativeLayout) rootView, liChoose, liChooseClass,
          liChooseSubject, liClass, liSearch, liSubject, rv, rvChooseClass, rvChooseSubject,
          smLayout, binding_title, tvClass, tvSubject);
    }
    // getResourceName expands the stored int ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
