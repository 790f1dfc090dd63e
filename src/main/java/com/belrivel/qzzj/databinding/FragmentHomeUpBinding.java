/*
 * Binds the fragment_home_up layout, whose LinearLayout root holds an RBanner, a ViewPager, a
 * RectangleIndicator and two RecyclerViews. inflate builds the tree and delegates to bind, which
 * looks up five ids in a set order. It calls the private constructor only when all of them
 * resolve; the first miss instead throws a NullPointerException naming that id.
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

public final class FragmentHomeUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RBanner banner;

  @NonNull
  public final ViewPager idVp;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * rv and rvNews are two separate RecyclerViews with ids rv and rv_news, so each needs its own
   * entry in the layout.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvNews;

  private FragmentHomeUpBinding(@NonNull LinearLayout rootView, @NonNull RBanner banner,
      @NonNull ViewPager idVp, @NonNull RectangleIndicator indicator, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.banner = banner;
    this.idVp = idVp;
    this.indicator = indicator;
    this.rv = rv;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts. When
    // attachToParent is true the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      RBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.id_vp;
      ViewPager idVp = rootView.findViewById(id);
      if (idVp == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // Both RecyclerView ids are checked one after the other; if rv is missing, the lookup of
      // rv_news never runs.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      return new FragmentHomeUpBinding((LinearLayout) rootView, banner, idVp, indicator, rv,
          rvNews);
    }
    // id is the failing lookup's id; getResourceName turns it into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
