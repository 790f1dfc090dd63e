/*
 * Binds activity_home_jop: an RBanner, a TabLayout, an included title stored as title1, and a
 * ViewPager under a LinearLayout root. inflate creates the tree, and bind resolves the four
 * children in order, wrapping the include with BaseTitleBinding.bind. It throws a
 * NullPointerException that names the first missing id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.widget.banner.RBanner;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class ActivityHomeJopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RBanner banner;

  @NonNull
  public final TabLayout tbTitle;

  /**
   * Nested binding for the include looked up as R.id.title1 rather than R.id.title, so the
   * layout's include must carry that id.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityHomeJopBinding(@NonNull LinearLayout rootView, @NonNull RBanner banner,
      @NonNull TabLayout tbTitle, @NonNull BaseTitleBinding title1, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.banner = banner;
    this.tbTitle = tbTitle;
    this.title1 = title1;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeJopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeJopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind searches the layout root; addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_jop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeJopBinding bind(@NonNull View rootView) {
    // Holds the current lookup id so the error can name the first view not found.
    int id;
    missingId: {
      id = R.id.banner;
      RBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }
      // Wraps the include view; the constructor receives this binding, not the view.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // Only reached when all four views exist; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityHomeJopBinding((LinearLayout) rootView, banner, tbTitle, binding_title1,
          vpOrder);
    }
    // If the TabLayout is absent, id still equals R.id.tb_title and the message ends with
    // id/tb_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
