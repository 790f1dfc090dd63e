/*
 * Holds direct references to the twelve child views of the fragment_activity layout under a
 * LinearLayout root, so callers reach them as fields instead of repeating lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child id in a fixed
 * order and fails fast on the first one that is absent. The constructor is private and every field
 * is final, so instances come only from bind and always describe the tree as it was when bound.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.widget.banner.RBanner;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.OneKeyClearEditText;
import com.youth.banner.indicator.RectangleIndicator;

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RBanner banner;

  @NonNull
  public final OneKeyClearEditText etSearch;

  @NonNull
  public final ViewPager idVp;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivDelSearch;

  @NonNull
  public final RBanner ivTop;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final RecyclerView rvDownBanner;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvSearch;

  private FragmentActivityBinding(@NonNull LinearLayout rootView, @NonNull RBanner banner,
      @NonNull OneKeyClearEditText etSearch, @NonNull ViewPager idVp,
      @NonNull RectangleIndicator indicator, @NonNull ImageView ivDelSearch,
      @NonNull RBanner ivTop, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvDown,
      @NonNull RecyclerView rvDownBanner, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearch = etSearch;
    this.idVp = idVp;
    this.indicator = indicator;
    this.ivDelSearch = ivDelSearch;
    this.ivTop = ivTop;
    this.rlSearch = rlSearch;
    this.rvDown = rvDown;
    this.rvDownBanner = rvDownBanner;
    this.rvHot = rvHot;
    this.rvSearch = rvSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a container; use the
    // three-argument overload when the view is headed for a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching stays
    // false here and is done by the explicit addView below, so the value returned is always the
    // layout's own root, never the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path, skipping the
    // remaining lookups. The first absent id wins: if both rv_hot and tv_search are missing, only
    // rv_hot is reported.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all of its descendants and returns the first match, so
      // the id must be unique within this tree for the intended view to be picked up.
      RBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_search;
      OneKeyClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.iv_del_search;
      ImageView ivDelSearch = rootView.findViewById(id);
      if (ivDelSearch == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RBanner ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_down;
      RecyclerView rvDown = rootView.findViewById(id);
      if (rvDown == null) {
        break missingId;
      }

      id = R.id.rv_down_banner;
      RecyclerView rvDownBanner = rootView.findViewById(id);
      if (rvDownBanner == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast assumes the root is a LinearLayout
      // and throws ClassCastException if a view of another type was passed in.
      return new FragmentActivityBinding((LinearLayout) rootView, banner, etSearch, idVp,
          indicator, ivDelSearch, ivTop, rlSearch, rvDown, rvDownBanner, rvHot, rvSearch,
          tvSearch);
    }
    // id still holds the value assigned just before the failing lookup. For example, with
    // et_search absent it is R.id.et_search, so getResourceName yields that entry's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
