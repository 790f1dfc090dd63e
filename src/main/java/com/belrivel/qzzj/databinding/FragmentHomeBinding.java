/*
 * Binds the views of the fragment_home layout to typed fields so callers reach them without
 * looking up ids themselves. Either inflate overload builds the view tree and hands its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It resolves eighteen ids in
 * a fixed order and passes the results to the private constructor. Every lookup must succeed, so a
 * binding never holds a null view: the first id not found stops the lookups and ends in a
 * NullPointerException naming that id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cc.runa.rsupport.widget.banner.RBanner;

import com.belrivel.qzzj.R;
import com.youth.banner.indicator.RectangleIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout rather than looked up by id. getRoot
   * returns it with that type, so callers need no cast of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so a binding refers only
   * to the views of the tree it was bound to. Inflating again yields a new binding with new view
   * objects.
   */
  @NonNull
  public final RBanner banner;

  @NonNull
  public final ViewPager2 bannerBtn;

  @NonNull
  public final ViewFlipper filpper;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final RectangleIndicator indicatorBanner;

  @NonNull
  public final ImageView ivGonggao;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivUnuserful;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rlTitle1;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvMoreNews;

  @NonNull
  public final TextView tvNewsRecommend;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvWanshan;

  @NonNull
  public final View vMessageDot;

  @NonNull
  public final View vPlaceHolder;

  @NonNull
  public final View viewGonggao;

  /**
   * Private, so bind is the only way to create an instance; the non-null contract on every field
   * rests on bind's checks having passed.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RBanner banner,
      @NonNull ViewPager2 bannerBtn, @NonNull ViewFlipper filpper,
      @NonNull RectangleIndicator indicator, @NonNull RectangleIndicator indicatorBanner,
      @NonNull ImageView ivGonggao, @NonNull ImageView ivSign, @NonNull ImageView ivUnuserful,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout rlTitle1, @NonNull RecyclerView rvNews,
      @NonNull TextView tvMoreNews, @NonNull TextView tvNewsRecommend,
      @NonNull TextView tvSchoolName, @NonNull TextView tvWanshan, @NonNull View vMessageDot,
      @NonNull View vPlaceHolder, @NonNull View viewGonggao) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBtn = bannerBtn;
    this.filpper = filpper;
    this.indicator = indicator;
    this.indicatorBanner = indicatorBanner;
    this.ivGonggao = ivGonggao;
    this.ivSign = ivSign;
    this.ivUnuserful = ivUnuserful;
    this.rlTitle = rlTitle;
    this.rlTitle1 = rlTitle1;
    this.rvNews = rvNews;
    this.tvMoreNews = tvMoreNews;
    this.tvNewsRecommend = tvNewsRecommend;
    this.tvSchoolName = tvSchoolName;
    this.tvWanshan = tvWanshan;
    this.vMessageDot = vMessageDot;
    this.vPlaceHolder = vPlaceHolder;
    this.viewGonggao = viewGonggao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent the inflater builds no layout
   * params for the root from the layout's width and height attributes.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the root's layout params be built for that parent type,
    // and the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and its descendants. A view found under this id but of
      // another class fails the assignment with a ClassCastException instead of taking the
      // missing-id path.
      RBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerBtn;
      ViewPager2 bannerBtn = rootView.findViewById(id);
      if (bannerBtn == null) {
        break missingId;
      }

      id = R.id.filpper;
      ViewFlipper filpper = rootView.findViewById(id);
      if (filpper == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorBanner;
      RectangleIndicator indicatorBanner = rootView.findViewById(id);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.iv_gonggao;
      ImageView ivGonggao = rootView.findViewById(id);
      if (ivGonggao == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_unuserful;
      ImageView ivUnuserful = rootView.findViewById(id);
      if (ivUnuserful == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title1;
      LinearLayout rlTitle1 = rootView.findViewById(id);
      if (rlTitle1 == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tv_more_news;
      TextView tvMoreNews = rootView.findViewById(id);
      if (tvMoreNews == null) {
        break missingId;
      }

      id = R.id.tvNewsRecommend;
      TextView tvNewsRecommend = rootView.findViewById(id);
      if (tvNewsRecommend == null) {
        break missingId;
      }

      id = R.id.tv_schoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_wanshan;
      TextView tvWanshan = rootView.findViewById(id);
      if (tvWanshan == null) {
        break missingId;
      }

      id = R.id.vMessageDot;
      View vMessageDot = rootView.findViewById(id);
      if (vMessageDot == null) {
        break missingId;
      }

      id = R.id.vPlaceHolder;
      View vPlaceHolder = rootView.findViewById(id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      id = R.id.view_gonggao;
      View viewGonggao = rootView.findViewById(id);
      if (viewGonggao == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded here. The root cast comes last, so a layout whose root
      // is not a RelativeLayout fails with ClassCastException only after every id was found.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, bannerBtn, filpper,
          indicator, indicatorBanner, ivGonggao, ivSign, ivUnuserful, rlTitle, rlTitle1, rvNews,
          tvMoreNews, tvNewsRecommend, tvSchoolName, tvWanshan, vMessageDot, vPlaceHolder,
          viewGonggao);
    }
    // Reached only by a break. getResourceName yields the package-qualified form, so a missing
    // rvNews gives a name ending in :id/rv_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
