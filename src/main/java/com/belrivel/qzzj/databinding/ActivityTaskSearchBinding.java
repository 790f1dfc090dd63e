/*
 * Holds typed references to the views of one layout whose root is a LinearLayout with a clearable
 * edit field, a TabLayout, an included title, a TextView and a ViewPager2. Callers get an instance
 * from inflate, which builds the view tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and either returns a binding with every field set or throws.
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
import com.belrivel.qzzj.view.OneKeyClearEditText;

public final class ActivityTaskSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OneKeyClearEditText etSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the nested binding created from the included title view, not the view itself, so that
   * view's own children are reached through this object.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final ViewPager2 viewPage2;

  private ActivityTaskSearchBinding(@NonNull LinearLayout rootView,
      @NonNull OneKeyClearEditText etSearch, @NonNull TabLayout tabLayout,
      @NonNull BaseTitleBinding title1, @NonNull TextView tvBtnSearch,
      @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.title1 = title1;
    this.tvBtnSearch = tvBtnSearch;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is left to the explicit addView
    // below. A given parent still supplies layout parameters. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      OneKeyClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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
      // The included view is bound as soon as it is found. If a later lookup fails, this nested
      // binding is dropped along with the throw.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type fails
      // here with ClassCastException.
      return new ActivityTaskSearchBinding((LinearLayout) rootView, etSearch, tabLayout,
          binding_title1, tvBtnSearch, viewPage2);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, if etSearch exists but tabLayout does not, the message names R.id.tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
