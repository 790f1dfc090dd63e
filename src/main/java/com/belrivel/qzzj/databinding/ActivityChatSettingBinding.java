/*
 * Binds the activity_chat_setting layout, a RelativeLayout root with ten named children, to final
 * typed fields. The children include a RecyclerView, two inner RelativeLayouts, five TextViews and
 * a toolbar kept as a nested BaseTitleBinding. inflate builds the tree and delegates to bind. bind
 * runs ten lookups in constructor order, stopping at the first null with a NullPointerException
 * that names that id. A returned binding therefore holds a non-null value in every field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Found by R.id.recycler_view and cast to the androidx RecyclerView, so the layout must declare
   * that class or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlRemoveHistory;

  /**
   * Holds the BaseTitleBinding built from the toolbar view rather than the view; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLeftHisTitle;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRemoveGroup;

  @NonNull
  public final TextView tvRightHisTitle;

  private ActivityChatSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGroupName,
      @NonNull RelativeLayout rlRemoveHistory, @NonNull BaseTitleBinding toolbar,
      @NonNull TextView tvGroupName, @NonNull TextView tvLeftHisTitle,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRemoveGroup,
      @NonNull TextView tvRightHisTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.rlGroupName = rlGroupName;
    this.rlRemoveHistory = rlRemoveHistory;
    this.toolbar = toolbar;
    this.tvGroupName = tvGroupName;
    this.tvLeftHisTitle = tvLeftHisTitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRemoveGroup = tvRemoveGroup;
    this.tvRightHisTitle = tvRightHisTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; whether the view is added is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share this one labeled exit. id is overwritten before each search, so after
    // a break it still holds the id that was not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = (RelativeLayout) rootView.findViewById(id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rl_remove_history;
      RelativeLayout rlRemoveHistory = (RelativeLayout) rootView.findViewById(id);
      if (rlRemoveHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar sits fifth in the lookup order. A missing earlier view skips it entirely,
      // while a missing later view is found only after BaseTitleBinding.bind has already run.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // This and tv_left_title are separate ids. A layout that has only one of them breaks at
      // whichever is absent, checking tv_left_his_title first.
      id = R.id.tv_left_his_title;
      TextView tvLeftHisTitle = (TextView) rootView.findViewById(id);
      if (tvLeftHisTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = (TextView) rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_remove_group;
      TextView tvRemoveGroup = (TextView) rootView.findViewById(id);
      if (tvRemoveGroup == null) {
        break missingId;
      }

      // This is the last check, so a layout missing only tv_right_his_title passes nine lookups
      // and then reports this id.
      id = R.id.tv_right_his_title;
      TextView tvRightHisTitle = (TextView) rootView.findViewById(id);
      if (tvRightHisTitle == null) {
        break missingId;
      }

      // The argument order matches the constructor and the field order. The root cast throws
      // ClassCastException unless the top element is a RelativeLayout.
      return new ActivityChatSettingBinding((RelativeLayout) rootView, iv, recyclerView,
          rlGroupName, rlRemoveHistory, binding_toolbar, tvGroupName, tvLeftHisTitle, tvLeftTitle,
          tvRemoveGroup, tvRightHisTitle);
    }
    // Only a break lands here. getResourceName expands the stored id into its full
    // package:type/entry name, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
