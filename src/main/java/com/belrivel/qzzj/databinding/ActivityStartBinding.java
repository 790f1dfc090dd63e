/*
 * Gives typed references to six child views of the activity_start layout plus its RelativeLayout
 * root. The inflate overloads inflate that layout and call bind, which looks up each child by id
 * in a fixed order. bind either returns a binding with all fields non-null or throws a
 * NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Typed as LinearLayout, matching bind's cast, although the id is rl_bottom.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView tvGuideText;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegiste;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull LinearLayout rlBottom, @NonNull TextView tvGuideText, @NonNull TextView tvGuideTitle,
      @NonNull TextView tvLogin, @NonNull TextView tvRegiste) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.rlBottom = rlBottom;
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
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A null lookup breaks out with id set to the failing view's id, so the code after the block
    // can report that view.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = (LinearLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_guide_text;
      TextView tvGuideText = (TextView) rootView.findViewById(id);
      if (tvGuideText == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = (TextView) rootView.findViewById(id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_registe;
      TextView tvRegiste = (TextView) rootView.findViewById(id);
      if (tvRegiste == null) {
        break missingId;
      }

      // The root cast happens only once all six children are found, so a non-RelativeLayout root
      // throws ClassCastException here.
      return new ActivityStartBinding((RelativeLayout) rootView, ivGuide, rlBottom, tvGuideText,
          tvGuideTitle, tvLogin, tvRegiste);
    }
    // Runs only after a break; getResourceName gives the package:id/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
