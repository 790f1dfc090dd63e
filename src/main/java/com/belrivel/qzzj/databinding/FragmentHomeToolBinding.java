/*
 * Binds the fragment_home_tool layout, a LinearLayout root with an RBanner, a ViewPager, a
 * RectangleIndicator and a RecyclerView. Both inflate overloads create the tree and pass its root
 * to bind, which resolves banner, id_vp, indicator and rv_news in that order. It returns a binding
 * only if every one is found; otherwise it throws a NullPointerException carrying the name of the
 * first missing id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.widget.banner.RBanner;

import com.belrivel.qzzj.R;
import com.youth.banner.indicator.RectangleIndicator;

public final class FragmentHomeToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RBanner banner;

  @NonNull
  public final ViewPager idVp;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final RecyclerView rvNews;

  private FragmentHomeToolBinding(@NonNull LinearLayout rootView, @NonNull RBanner banner,
      @NonNull ViewPager idVp, @NonNull RectangleIndicator indicator,
      @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.banner = banner;
    this.idVp = idVp;
    this.indicator = indicator;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so no layout params are created from the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      RBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.id_vp;
      // idVp is the androidx ViewPager class, not ViewPager2; a view under id_vp of another class
      // fails this assignment with ClassCastException.
      ViewPager idVp = rootView.findViewById(id);
      if (idVp == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      return new FragmentHomeToolBinding((LinearLayout) rootView, banner, idVp, indicator, rvNews);
    }
    // For example, if only indicator is absent, id still holds R.id.indicator here and the message
    // ends with :id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
