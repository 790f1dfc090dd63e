/*
 * Binds the activity_home layout: an image, two guide text views, and the tv_login and tv_registe
 * text views under a RelativeLayout root. inflate creates the tree, and bind resolves the five
 * children in order. bind then returns the binding, or throws a NullPointerException that names
 * the first id not found.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvGuideText;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegiste;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull TextView tvGuideText, @NonNull TextView tvGuideTitle, @NonNull TextView tvLogin,
      @NonNull TextView tvRegiste) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvGuideText = tvGuideText;
    this.tvGuideTitle = tvGuideTitle;
    this.tvLogin = tvLogin;
    this.tvRegiste = tvRegiste;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root that bind expects; addView
    // below attaches it only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Keeps the most recent lookup id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_text;
      TextView tvGuideText = rootView.findViewById(id);
      if (tvGuideText == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = rootView.findViewById(id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_registe;
      TextView tvRegiste = rootView.findViewById(id);
      if (tvRegiste == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityHomeBinding((RelativeLayout) rootView, ivGuide, tvGuideText, tvGuideTitle,
          tvLogin, tvRegiste);
    }
    // For example, if tv_login is absent, id holds R.id.tv_login and the message ends with
    // id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
