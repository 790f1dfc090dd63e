/*
 * Binds the activity_dining_statistics layout to typed fields. The layout mixes framework widgets,
 * a Material TabLayout, a ViewPager2, three CircleProgressView widgets from the circleprogress
 * library and the project's search field. inflate creates the view tree and delegates to bind.
 * bind resolves thirteen ids in a fixed order, one of them the included title, and constructs the
 * binding only when all of them resolve. A missing id stops the lookups at once and is reported by
 * resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.OneKeyClearEditText;

/**
 * Each instance is created only by bind through the private constructor, so every field refers to
 * a found, non-null view and is fixed for the object's lifetime.
 */
public final class ActivityDiningStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Progress widgets from the circleprogress library; bind only locates them, so values and
   * styling are set by whatever code uses this binding.
   */
  @NonNull
  public final CircleProgressView circleViewEvening;

  @NonNull
  public final CircleProgressView circleViewMorning;

  @NonNull
  public final CircleProgressView circleViewNoon;

  @NonNull
  public final OneKeyClearEditText etSearch;

  @NonNull
  public final ImageView ivBtnSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvBtnChooseClass;

  @NonNull
  public final TextView tvBtnChooseTime;

  @NonNull
  public final TextView tvRepastNumberEvening;

  @NonNull
  public final TextView tvRepastNumberMorning;

  @NonNull
  public final TextView tvRepastNumberNoon;

  /**
   * Found independently of tabLayout; nothing here links tabs to pages, so any such wiring has to
   * be done on these fields after binding.
   */
  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Private, so bind is the only way to create an instance; it stores each non-null view in the
   * field of the same name.
   */
  private ActivityDiningStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView circleViewEvening,
      @NonNull CircleProgressView circleViewMorning, @NonNull CircleProgressView circleViewNoon,
      @NonNull OneKeyClearEditText etSearch, @NonNull ImageView ivBtnSearch,
      @NonNull TabLayout tabLayout, @NonNull BaseTitleBinding title1,
      @NonNull TextView tvBtnChooseClass, @NonNull TextView tvBtnChooseTime,
      @NonNull TextView tvRepastNumberEvening, @NonNull TextView tvRepastNumberMorning,
      @NonNull TextView tvRepastNumberNoon, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.circleViewEvening = circleViewEvening;
    this.circleViewMorning = circleViewMorning;
    this.circleViewNoon = circleViewNoon;
    this.etSearch = etSearch;
    this.ivBtnSearch = ivBtnSearch;
    this.tabLayout = tabLayout;
    this.title1 = title1;
    this.tvBtnChooseClass = tvBtnChooseClass;
    this.tvBtnChooseTime = tvBtnChooseTime;
    this.tvRepastNumberEvening = tvRepastNumberEvening;
    this.tvRepastNumberMorning = tvRepastNumberMorning;
    this.tvRepastNumberNoon = tvRepastNumberNoon;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiningStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root even when a parent
    // is given; the parent is used only to build layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_dining_statistics, parent, false);
    // Attaching needs a non-null parent; a true flag with null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of a different class under one of these ids fails with ClassCastException at its typed
   * assignment rather than being reported as missing.
   */
  @NonNull
  public static ActivityDiningStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order is alphabetical by id, and it alone decides which id is reported. Example:
      // with both circleViewNoon and viewPage2 absent, the break at circleViewNoon leaves id equal
      // to R.id.circleViewNoon and viewPage2 is never looked up.
      id = R.id.circleViewEvening;
      CircleProgressView circleViewEvening = ViewBindings.findChildViewById(rootView, id);
      if (circleViewEvening == null) {
        break missingId;
      }

      id = R.id.circleViewMorning;
      CircleProgressView circleViewMorning = ViewBindings.findChildViewById(rootView, id);
      if (circleViewMorning == null) {
        break missingId;
      }

      id = R.id.circleViewNoon;
      CircleProgressView circleViewNoon = ViewBindings.findChildViewById(rootView, id);
      if (circleViewNoon == null) {
        break missingId;
      }

      id = R.id.etSearch;
      OneKeyClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBtnSearch;
      ImageView ivBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title1;
      // Fetched as plain View because the id marks an included layout; the nested binding is built
      // from it only after the null check passes.
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tvBtnChooseClass;
      TextView tvBtnChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChooseClass == null) {
        break missingId;
      }

      id = R.id.tvBtnChooseTime;
      TextView tvBtnChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChooseTime == null) {
        break missingId;
      }

      id = R.id.tvRepastNumberEvening;
      TextView tvRepastNumberEvening = ViewBindings.findChildViewById(rootView, id);
      if (tvRepastNumberEvening == null) {
        break missingId;
      }

      id = R.id.tvRepastNumberMorning;
      TextView tvRepastNumberMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvRepastNumberMorning == null) {
        break missingId;
      }

      id = R.id.tvRepastNumberNoon;
      TextView tvRepastNumberNoon = ViewBindings.findChildViewById(rootView, id);
      if (tvRepastNumberNoon == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityDiningStatisticsBinding((LinearLayout) rootView, circleViewEvening,
          circleViewMorning, circleViewNoon, etSearch, ivBtnSearch, tabLayout, binding_title1,
          tvBtnChooseClass, tvBtnChooseTime, tvRepastNumberEvening, tvRepastNumberMorning,
          tvRepastNumberNoon, viewPage2);
    }
    // Reports the id left by the failed check as its package-qualified resource name, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
