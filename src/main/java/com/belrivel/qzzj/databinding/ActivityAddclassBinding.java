/*
 * Binds the activity_addclass layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds each required child by id and hands them all to the private
 * constructor. A caller may skip inflate and call bind on a root it already holds, provided that
 * root is a RelativeLayout containing every listed id. The toolbar is exposed as a nested
 * BaseTitleBinding, not as a raw view. A single missing child fails the whole bind with a
 * NullPointerException naming that resource.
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

public final class ActivityAddclassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etClassName;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final EditText etTeacherName;

  @NonNull
  public final TextView etWeeks;

  @NonNull
  public final RecyclerView lvClass;

  @NonNull
  public final RelativeLayout rlChoooseWeek;

  @NonNull
  public final RelativeLayout rlChooseRoom;

  @NonNull
  public final RelativeLayout rlClass;

  @NonNull
  public final RelativeLayout rlClassName;

  /**
   * Holds the result of BaseTitleBinding.bind on the view with id toolbar, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvSp;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter;
   * that is what the NonNull marks on the public fields rely on.
   */
  private ActivityAddclassBinding(@NonNull RelativeLayout rootView, @NonNull EditText etClassName,
      @NonNull EditText etRoomName, @NonNull EditText etTeacherName, @NonNull TextView etWeeks,
      @NonNull RecyclerView lvClass, @NonNull RelativeLayout rlChoooseWeek,
      @NonNull RelativeLayout rlChooseRoom, @NonNull RelativeLayout rlClass,
      @NonNull RelativeLayout rlClassName, @NonNull BaseTitleBinding toolbar,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvSp) {
    this.rootView = rootView;
    this.etClassName = etClassName;
    this.etRoomName = etRoomName;
    this.etTeacherName = etTeacherName;
    this.etWeeks = etWeeks;
    this.lvClass = lvClass;
    this.rlChoooseWeek = rlChoooseWeek;
    this.rlChooseRoom = rlChooseRoom;
    this.rlClass = rlClass;
    this.rlClassName = rlClassName;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvSp = tvSp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddclassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // while parent still shapes the root's layout params; attaching by hand afterwards keeps bind
    // working on the right view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_addclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddclassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in this fixed order. For example, if et_className is found but et_roomName is
    // not, the block exits with id equal to R.id.et_roomName and the error names that resource.
    missingId: {
      id = R.id.et_className;
      EditText etClassName = rootView.findViewById(id);
      if (etClassName == null) {
        break missingId;
      }

      id = R.id.et_roomName;
      EditText etRoomName = rootView.findViewById(id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.et_teacherName;
      EditText etTeacherName = rootView.findViewById(id);
      if (etTeacherName == null) {
        break missingId;
      }

      id = R.id.et_weeks;
      TextView etWeeks = rootView.findViewById(id);
      if (etWeeks == null) {
        break missingId;
      }

      id = R.id.lv_class;
      RecyclerView lvClass = rootView.findViewById(id);
      if (lvClass == null) {
        break missingId;
      }

      id = R.id.rl_chooose_week;
      RelativeLayout rlChoooseWeek = rootView.findViewById(id);
      if (rlChoooseWeek == null) {
        break missingId;
      }

      id = R.id.rl_choose_room;
      RelativeLayout rlChooseRoom = rootView.findViewById(id);
      if (rlChooseRoom == null) {
        break missingId;
      }

      id = R.id.rl_class;
      RelativeLayout rlClass = rootView.findViewById(id);
      if (rlClass == null) {
        break missingId;
      }

      id = R.id.rl_className;
      RelativeLayout rlClassName = rootView.findViewById(id);
      if (rlClassName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before tv_name and the
      // later ids are checked.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = rootView.findViewById(id);
      if (tvSp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // when every child was found.
      return new ActivityAddclassBinding((RelativeLayout) rootView, etClassName, etRoomName,
          etTeacherName, etWeeks, lvClass, rlChoooseWeek, rlChooseRoom, rlClass, rlClassName,
          binding_toolbar, tvName, tvName1, tvName2, tvName3, tvSp);
    }
    // This line is reached only through a break, so id is the failing lookup's id; getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
