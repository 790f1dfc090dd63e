/*
 * Binds the activity_home_new2 layout, with a LinearLayout root, to three typed references: a
 * CommonTabLayout, an included title section wrapped in BaseTitleBinding, and a WebView. The
 * inflate overloads create the tree, and bind finds each child by id in a fixed order. bind builds
 * the instance only when all three are present; otherwise it throws, naming the missing id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.belrivel.qzzj.R;

public final class ActivityHomeNew2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tablayout;

  /**
   * Holds the included section under id title1, wrapped in its own binding and not as a raw View.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final WebView webview;

  private ActivityHomeNew2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tablayout, @NonNull BaseTitleBinding title1,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.title1 = title1;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToParent false in the inflater call so the root returned is the layout's own
    // view; the explicit addView below does the attaching. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_home_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNew2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.tablayout;
      CommonTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }
      // Wrapping happens only once the included view is known to be non-null.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new ActivityHomeNew2Binding((LinearLayout) rootView, tablayout, binding_title1,
          webview);
    }
    // id still holds the lookup that broke out, so getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
