/*
 * Wraps the activity_home_tel layout with typed fields for a RecyclerView, a SmartRefreshLayout,
 * the included title section as a BaseTitleBinding, and a TextView, under a LinearLayout root.
 * inflate creates the tree from the layout resource and always finishes through bind. bind
 * resolves rv, sm, title and tv_no in that order. It builds the instance only if all four are
 * present; otherwise it throws with the first missing id's resource name.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * The included title section held as its own binding, so its children are reached through it.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final TextView tvNo;

  private ActivityHomeTelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm, @NonNull BaseTitleBinding title, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
    this.title = title;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // inflater-made LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root; attaching is the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any null lookup leaves this block early with id set to that lookup, skipping construction.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = rootView.findViewById(id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view passed its null check.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityHomeTelBinding((LinearLayout) rootView, rv, sm, binding_title, tvNo);
    }
    // If rv and sm are found but title is not, id still holds the title id and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
