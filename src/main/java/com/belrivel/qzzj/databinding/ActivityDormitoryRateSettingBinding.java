/*
 * Binds the activity_dormitory_rate_setting layout, which holds a TabLayout, a ViewPager2, a
 * LinearLayout, four TextViews and a title bar wrapped by BaseTitleBinding.bind. Callers get an
 * instance either through inflate, which builds the tree, or through bind, which takes an existing
 * tree; both end in the same eight id lookups. The fields are public and final, so callers read
 * the views directly and the references never change after construction.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

/**
 * A view binding for {@link Activity} classes that automatically manages
 * the inflation of the {@code R.layout.activity_dormitory_rate_setting} view.
 */
public final class ActivityDormitoryRateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingSave;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the BaseTitleBinding wrapping the view with id title1, not the raw view.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvCancelClear;

  @NonNull
  public final TextView tvCancelSave;

  @NonNull
  public final TextView tvChoosedDormNumber;

  @NonNull
  public final TextView tvSetingSave;

  @NonNull
  public final ViewPager2 viewPage2;

  private ActivityDormitoryRateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingSave, @NonNull TabLayout tabLayout,
      @NonNull BaseTitleBinding title1, @NonNull TextView tvCancelClear,
      @NonNull TextView tvCancelSave, @NonNull TextView tvChoosedDormNumber,
      @NonNull TextView tvSetingSave, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.llSettingSave = llSettingSave;
    this.tabLayout = tabLayout;
    this.title1 = title1;
    this.tvCancelClear = tvCancelClear;
    this.tvCancelSave = tvCancelSave;
    this.tvChoosedDormNumber = tvChoosedDormNumber;
    this.tvSetingSave = tvSetingSave;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDormitoryRateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, giving a detached root that the caller installs or
    // adds itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormitoryRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dormitory_rate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDormitoryRateSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field declaration order. The first null stops the chain and leaves id on that
    // view, so the thrown message names it, and views after it are never searched.
    missingId: {
      id = R.id.llSettingSave;
      LinearLayout llSettingSave = ViewBindings.findChildViewById(rootView, id);
      if (llSettingSave == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      // The title view is wrapped only after its null check, so BaseTitleBinding.bind never
      // receives null here.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tvCancelClear;
      TextView tvCancelClear = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelClear == null) {
        break missingId;
      }

      id = R.id.tvCancelSave;
      TextView tvCancelSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSave == null) {
        break missingId;
      }

      id = R.id.tvChoosedDormNumber;
      TextView tvChoosedDormNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedDormNumber == null) {
        break missingId;
      }

      id = R.id.tvSetingSave;
      TextView tvSetingSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSetingSave == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the root is cast to LinearLayout to match
      // getRoot's return type.
      return new ActivityDormitoryRateSettingBinding((LinearLayout) rootView, llSettingSave,
          tabLayout, binding_title1, tvCancelClear, tvCancelSave, tvChoosedDormNumber, tvSetingSave,
          viewPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name. For example, a
    // layout lacking viewPage2 yields a message ending in id/viewPage2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
