/*
 * Gives typed access to the views of the demo_activity_new_group layout, so callers do not look
 * them up by id themselves. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required id under that root and passes the views at empty_list and toolbar
 * to their own binding classes. It builds the object only after all seven lookups succeed, so a
 * partly filled binding never exists. The first missing view stops the search and raises a
 * NullPointerException naming that id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DemoActivityNewGroupBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, a type that bind gets only by
   * casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view, so the views inside empty_list are reached through
   * it.
   */
  @NonNull
  public final EmptyPlaceBinding emptyList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlBottom;

  @NonNull
  public final RelativeLayout rlBottomL;

  /**
   * Like emptyList, this is a nested binding; the toolbar view itself is that binding's root, not
   * a field here.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvChatGroup;

  private DemoActivityNewGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPlaceBinding emptyList, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rlBottom,
      @NonNull RelativeLayout rlBottomL, @NonNull BaseTitleBinding toolbar,
      @NonNull TextView tvChatGroup) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlBottomL = rlBottomL;
    this.toolbar = toolbar;
    this.tvChatGroup = tvChatGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root with no container layout params, which the
    // caller then places wherever it wants.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params that suit that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.demo_activity_new_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityNewGroupBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block and leaves id set to the id just tried.
    // Only when all seven views are found is the return inside reached.
    missingId: {
      id = R.id.empty_list;
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so a view missing later in the
      // order still fails the whole bind.
      EmptyPlaceBinding binding_emptyList = EmptyPlaceBinding.bind(emptyList);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RecyclerView rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom_l;
      RelativeLayout rlBottomL = rootView.findViewById(id);
      if (rlBottomL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_chat_group;
      TextView tvChatGroup = rootView.findViewById(id);
      if (tvChatGroup == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout; any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new DemoActivityNewGroupBinding((RelativeLayout) rootView, binding_emptyList, etSearch,
          recyclerView, rlBottom, rlBottomL, binding_toolbar, tvChatGroup);
    }
    // Example: if et_search is absent, id still holds R.id.et_search, and the message ends with
    // its full resource name, of the form package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
