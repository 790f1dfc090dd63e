/*
 * Exposes the views of the activity_mine_qj_detail layout, which are AppCompat image and text
 * views plus one RecyclerView, as final typed fields. inflate creates the tree and calls bind.
 * bind resolves twenty-one ids in sequence and turns the view under R.id.title into a
 * BaseTitleBinding. It constructs the object only if every id resolved, and otherwise throws with
 * the name of the first missing id; getRoot returns the LinearLayoutCompat root.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityMineQjDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as the LinearLayoutCompat that bind casts it to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every AppCompat-typed field here is filled by assigning the result of findViewById, so the
   * view under its id must be that AppCompat class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivApproveAvatar;

  @NonNull
  public final AppCompatImageView ivApproveUser;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * Found and stored as is; this binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvLeaveAttachment;

  /**
   * Nested binding for the view under R.id.title; unlike the other two layouts, the header id here
   * is title rather than toolbar, and the public field is named title.
   */
  @NonNull
  public final BaseTitleBinding title;

  @NonNull
  public final AppCompatTextView tvApproveNote;

  @NonNull
  public final AppCompatTextView tvApproveNumber;

  @NonNull
  public final AppCompatTextView tvApproveStatus;

  @NonNull
  public final AppCompatTextView tvApproveTeacher;

  @NonNull
  public final AppCompatTextView tvApproveUser;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvLeaveAttachment;

  @NonNull
  public final AppCompatTextView tvLeaveDuration;

  @NonNull
  public final AppCompatTextView tvLeaveReason;

  @NonNull
  public final AppCompatTextView tvLeaveStatus;

  @NonNull
  public final AppCompatTextView tvLeaveType;

  @NonNull
  public final AppCompatTextView tvNoteLabel;

  @NonNull
  public final AppCompatTextView tvSchoolName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private so that instances come only from bind, which makes sure each argument was found; the
   * argument order must match the single call in bind.
   */
  private ActivityMineQjDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivApproveAvatar, @NonNull AppCompatImageView ivApproveUser,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull RecyclerView rvLeaveAttachment,
      @NonNull BaseTitleBinding title, @NonNull AppCompatTextView tvApproveNote,
      @NonNull AppCompatTextView tvApproveNumber, @NonNull AppCompatTextView tvApproveStatus,
      @NonNull AppCompatTextView tvApproveTeacher, @NonNull AppCompatTextView tvApproveUser,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvLeaveAttachment, @NonNull AppCompatTextView tvLeaveDuration,
      @NonNull AppCompatTextView tvLeaveReason, @NonNull AppCompatTextView tvLeaveStatus,
      @NonNull AppCompatTextView tvLeaveType, @NonNull AppCompatTextView tvNoteLabel,
      @NonNull AppCompatTextView tvSchoolName, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivApproveAvatar = ivApproveAvatar;
    this.ivApproveUser = ivApproveUser;
    this.ivUserAvatar = ivUserAvatar;
    this.rvLeaveAttachment = rvLeaveAttachment;
    this.title = title;
    this.tvApproveNote = tvApproveNote;
    this.tvApproveNumber = tvApproveNumber;
    this.tvApproveStatus = tvApproveStatus;
    this.tvApproveTeacher = tvApproveTeacher;
    this.tvApproveUser = tvApproveUser;
    this.tvCreateTime = tvCreateTime;
    this.tvEndTime = tvEndTime;
    this.tvLeaveAttachment = tvLeaveAttachment;
    this.tvLeaveDuration = tvLeaveDuration;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLeaveStatus = tvLeaveStatus;
    this.tvLeaveType = tvLeaveType;
    this.tvNoteLabel = tvNoteLabel;
    this.tvSchoolName = tvSchoolName;
    this.tvStartTime = tvStartTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineQjDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is created without container layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineQjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the root rather than the parent.
    // When the caller asks to attach, addView does it, and a null parent then throws there.
    View root = inflater.inflate(R.layout.activity_mine_qj_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineQjDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before looking it up, so when a lookup returns null and breaks out,
    // id identifies exactly that view for the message below.
    missingId: {
      id = R.id.iv_approve_avatar;
      AppCompatImageView ivApproveAvatar = rootView.findViewById(id);
      if (ivApproveAvatar == null) {
        break missingId;
      }

      id = R.id.iv_approve_user;
      AppCompatImageView ivApproveUser = rootView.findViewById(id);
      if (ivApproveUser == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rv_leave_attachment;
      RecyclerView rvLeaveAttachment = rootView.findViewById(id);
      if (rvLeaveAttachment == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Built right after the title view is confirmed present; the raw view itself is not kept.
      BaseTitleBinding binding_title = BaseTitleBinding.bind(title);

      id = R.id.tv_approve_note;
      AppCompatTextView tvApproveNote = rootView.findViewById(id);
      if (tvApproveNote == null) {
        break missingId;
      }

      id = R.id.tv_approve_number;
      AppCompatTextView tvApproveNumber = rootView.findViewById(id);
      if (tvApproveNumber == null) {
        break missingId;
      }

      id = R.id.tv_approve_status;
      AppCompatTextView tvApproveStatus = rootView.findViewById(id);
      if (tvApproveStatus == null) {
        break missingId;
      }

      id = R.id.tv_approve_teacher;
      AppCompatTextView tvApproveTeacher = rootView.findViewById(id);
      if (tvApproveTeacher == null) {
        break missingId;
      }

      id = R.id.tv_approve_user;
      AppCompatTextView tvApproveUser = rootView.findViewById(id);
      if (tvApproveUser == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_attachment;
      AppCompatTextView tvLeaveAttachment = rootView.findViewById(id);
      if (tvLeaveAttachment == null) {
        break missingId;
      }

      id = R.id.tv_leave_duration;
      AppCompatTextView tvLeaveDuration = rootView.findViewById(id);
      if (tvLeaveDuration == null) {
        break missingId;
      }

      id = R.id.tv_leave_reason;
      AppCompatTextView tvLeaveReason = rootView.findViewById(id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tv_leave_status;
      AppCompatTextView tvLeaveStatus = rootView.findViewById(id);
      if (tvLeaveStatus == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      AppCompatTextView tvLeaveType = rootView.findViewById(id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tv_note_label;
      AppCompatTextView tvNoteLabel = rootView.findViewById(id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      AppCompatTextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded by this point; casting rootView to
      // LinearLayoutCompat throws ClassCastException if bind was given a root of another class.
      return new ActivityMineQjDetailBinding((LinearLayoutCompat) rootView, ivApproveAvatar,
          ivApproveUser, ivUserAvatar, rvLeaveAttachment, binding_title, tvApproveNote,
          tvApproveNumber, tvApproveStatus, tvApproveTeacher, tvApproveUser, tvCreateTime,
          tvEndTime, tvLeaveAttachment, tvLeaveDuration, tvLeaveReason, tvLeaveStatus, tvLeaveType,
          tvNoteLabel, tvSchoolName, tvStartTime, tvUserName);
    }
    // Example: if tv_leave_type and tv_user_name are both absent, the sequence of checks stops at
    // tv_leave_type, so only that name reaches the message and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws instead of returning, inflate and bind either return a fully populated
    // binding or fail, and no field can be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
