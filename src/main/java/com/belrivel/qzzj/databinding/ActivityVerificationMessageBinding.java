/*
 * Binds the activity_verification_message layout, whose root is a RelativeLayout, to an
 * EmptyPlaceBinding, a RecyclerView, a SmartRefreshLayout and a BaseTitleBinding toolbar. inflate
 * creates the view tree and passes it to bind. bind checks the four IDs in order and throws on the
 * first one that is absent; on success every field holds a non-null reference.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVerificationMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyPlaceBinding empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final BaseTitleBinding toolbar;

  private ActivityVerificationMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPlaceBinding empty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout sm, @NonNull BaseTitleBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive layout params suited to
    // that parent; the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.activity_verification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // The included empty view is wrapped at once, so its own binding is built before
      // recycler_view is even looked up.
      EmptyPlaceBinding binding_empty = EmptyPlaceBinding.bind(empty);

      id = R.id.recycler_view;
      // findViewById is generic, so the cast to RecyclerView happens at this assignment. A view of
      // another type under this ID throws ClassCastException instead of reaching the null check.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = rootView.findViewById(id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      // The root must be a RelativeLayout. Binding a view of another type fails here with
      // ClassCastException, after all four lookups have already succeeded.
      return new ActivityVerificationMessageBinding((RelativeLayout) rootView, binding_empty,
          recyclerView, sm, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
