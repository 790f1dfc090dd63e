/*
 * Binds the activity_chat layout, whose LinearLayout root holds a LinearLayout and a toolbar, to
 * two final fields. The toolbar is kept as a nested BaseTitleBinding. inflate creates the tree and
 * passes it to bind, which checks the two ids in order and either returns the binding or throws,
 * naming the missing id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from the root, found by R.id.container; the root itself is
   * reached only through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BaseTitleBinding toolbar;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull BaseTitleBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the flag below alone decides whether it joins parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the missing view's id for the message.
    // If container is absent, the toolbar is never looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new ActivityChatBinding((LinearLayout) rootView, container, binding_toolbar);
    }
    // Reached only by a break; the exception text is the fixed prefix plus the full resource name
    // of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
