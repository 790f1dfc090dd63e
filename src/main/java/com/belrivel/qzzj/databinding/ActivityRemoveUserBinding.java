/*
 * Gives typed access to the activity_remove_user layout. inflate builds the view tree, and bind
 * finds two RecyclerViews, a RelativeLayout, a TextView and a toolbar by id, then stores them with
 * the RelativeLayout root. The toolbar is the only child held as a nested BaseTitleBinding rather
 * than as a plain view. Construction goes only through bind, which throws a NullPointerException
 * naming the first missing id, so every field is set once and is never null.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityRemoveUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its rl prefix, rlBottom is looked up and held as a RecyclerView; rlBottomL is the
   * RelativeLayout.
   */
  @NonNull
  public final RecyclerView rlBottom;

  @NonNull
  public final RelativeLayout rlBottomL;

  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvChatGroup;

  private ActivityRemoveUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rlBottom,
      @NonNull RelativeLayout rlBottomL, @NonNull BaseTitleBinding toolbar,
      @NonNull TextView tvChatGroup) {
    this.rootView = rootView;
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
  public static ActivityRemoveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, the root is
    // added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_remove_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the id that returned null, and
    // getResourceName can report that id by name.
    missingId: {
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
      // BaseTitleBinding.bind is reached only once the toolbar view is known to exist.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_chat_group;
      TextView tvChatGroup = rootView.findViewById(id);
      if (tvChatGroup == null) {
        break missingId;
      }

      return new ActivityRemoveUserBinding((RelativeLayout) rootView, recyclerView, rlBottom,
          rlBottomL, binding_toolbar, tvChatGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
