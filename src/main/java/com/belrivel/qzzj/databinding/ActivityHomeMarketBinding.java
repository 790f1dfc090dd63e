/*
 * Binds activity_home_market: an image, a TabLayout, an included title and a ViewPager under a
 * RelativeLayout root. inflate creates the tree and bind resolves the four children in order,
 * wrapping the include with BaseTitleBinding.bind. A missing child ends in a NullPointerException
 * that names its id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.qzzj.R;

public final class ActivityHomeMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFabu;

  @NonNull
  public final TabLayout tbTitle;

  /**
   * Nested binding for the include, created in bind from the view with id title.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityHomeMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFabu,
      @NonNull TabLayout tbTitle, @NonNull BaseTitleBinding title, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.ivFabu = ivFabu;
    this.tbTitle = tbTitle;
    this.title = title;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; addView below attaches when requested and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMarketBinding bind(@NonNull View rootView) {
    // Records each lookup's id so the exception can name the one that was absent.
    int id;
    missingId: {
      id = R.id.iv_fabu;
      ImageView ivFabu = rootView.findViewById(id);
      if (ivFabu == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The constructor gets this wrapped binding rather than the raw include view.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a non-RelativeLayout root makes the cast throw.
      return new ActivityHomeMarketBinding((RelativeLayout) rootView, ivFabu, tbTitle,
          binding_title, vpOrder);
    }
    // If vp_order is the first absent view, id still equals R.id.vp_order and the message ends
    // with id/vp_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
