/*
 * Holds typed references to the activity_perfect_information layout's inputs, list, labels and two
 * nested bindings. Both inflate overloads inflate that layout and end in bind. bind looks up
 * thirteen ids in field order, wraps classes in a ClickItemBinding and toolbar in a
 * BaseTitleBinding, and calls the private constructor. A missing view stops bind at the first
 * absent id, and it throws a NullPointerException naming that resource.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityPerfectInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * A binding built from the view with id classes, so that view's own children are reached through
   * it.
   */
  @NonNull
  public final ClickItemBinding classes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRight;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  /**
   * bind has null-checked every argument before this runs; the constructor does no checks of its
   * own.
   */
  private ActivityPerfectInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ClickItemBinding classes, @NonNull EditText etPhone,
      @NonNull EditText etRight, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull BaseTitleBinding toolbar, @NonNull TextView tvBottomTitle, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.classes = classes;
    this.etPhone = etPhone;
    this.etRight = etRight;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.toolbar = toolbar;
    this.tvBottomTitle = tvBottomTitle;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate step, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_perfect_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup sets id before calling findViewById, so a break carries the id that failed.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.classes;
      View classes = rootView.findViewById(id);
      if (classes == null) {
        break missingId;
      }
      // ClickItemBinding.bind is given the found classes view; only its result is stored.
      ClickItemBinding binding_classes = ClickItemBinding.bind(classes);

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_right;
      EditText etRight = rootView.findViewById(id);
      if (etRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // As with classes, only the nested binding is kept, never the raw toolbar view.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new ActivityPerfectInformationBinding((RelativeLayout) rootView, bottomLine,
          binding_classes, etPhone, etRight, etSearch, ivBack, recyclerView, rlBottom,
          binding_toolbar, tvBottomTitle, tvName, tvNext, tvPhone);
    }
    // For example, if et_phone is found but et_right is absent, id stays at R.id.et_right, the
    // message ends with et_right, and et_search and later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
