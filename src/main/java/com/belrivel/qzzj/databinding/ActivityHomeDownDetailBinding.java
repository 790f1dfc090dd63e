/*
 * Binds the activity_home_down_detail layout under a RelativeLayout root. Its children are a back
 * image and a collect image, a LinearLayout and a RelativeLayout used as containers, three
 * TextViews and a WebView. inflate creates the tree, and bind resolves all eight children, with
 * tv_title taken from a different R class. The binding only holds references; nothing here loads
 * content into the WebView or sets listeners.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityHomeDownDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Typed LinearLayout to match the lookup in bind, despite its rl prefix; code that treats it as
   * a RelativeLayout will not compile.
   */
  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wv;

  private ActivityHomeDownDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull LinearLayout rlBtn,
      @NonNull RelativeLayout rlCollect, @NonNull TextView tvBtn, @NonNull TextView tvCollect,
      @NonNull TextView tvTitle, @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.rlBtn = rlBtn;
    this.rlCollect = rlCollect;
    this.tvBtn = tvBtn;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDownDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDownDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind searches the layout root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_home_down_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDownDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      // Read from the com.belrivel.qzzj.teacher R class rather than this module's R. The title view
      // must carry that id value, or bind fails here.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // Built only when all eight lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityHomeDownDetailBinding((RelativeLayout) rootView, ivBack, ivCollect, rlBtn,
          rlCollect, tvBtn, tvCollect, tvTitle, wv);
    }
    // If iv_collect is the first absent view, id still equals R.id.iv_collect here, so the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
