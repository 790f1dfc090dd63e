/*
 * Maps the activity_home_school_detail layout, with a RelativeLayout root, onto three typed
 * fields: the included title section, a TextView and a WebView. The inflate overloads create the
 * view tree, and bind resolves title, tv_next and wv by id in that order. It returns a binding
 * only when all three exist, and otherwise throws naming the absent id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityHomeSchoolDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included title view, giving typed access to that section's children.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final WebView wv;

  private ActivityHomeSchoolDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTitleBinding title, @NonNull TextView tvNext, @NonNull WebView wv) {
    this.rootView = rootView;
    this.title = title;
    this.tvNext = tvNext;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller places getRoot() into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching happens below and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_home_school_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSchoolDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // The root given to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityHomeSchoolDetailBinding((RelativeLayout) rootView, binding_title, tvNext,
          wv);
    }
    // The break leaves id at the lookup that failed, so if only wv is absent the message names wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
