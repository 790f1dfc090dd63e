/*
 * Keeps direct references to the views of the item_leave layout, so callers can fill them in
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated view to bind. bind finds ten
 * child views by id and builds the binding through the private constructor only when all ten are
 * found. Otherwise it throws an exception naming the first id that was not found. The root must be
 * a ShadowLayout, since bind casts it to that type.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.shadow.ShadowLayout;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was bound to.
 */
public final class ItemLeaveBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final View dividerActionLine;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvHxTime;

  @NonNull
  public final AppCompatTextView tvLeaveBack;

  @NonNull
  public final AppCompatTextView tvLeaveCancel;

  @NonNull
  public final AppCompatTextView tvLeaveContent;

  @NonNull
  public final AppCompatTextView tvLeaveStatus;

  @NonNull
  public final AppCompatTextView tvLeaveTime;

  @NonNull
  public final AppCompatTextView tvLeaveType;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes it
   * only views it has checked are non-null.
   */
  private ItemLeaveBinding(@NonNull ShadowLayout rootView, @NonNull View dividerActionLine,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvHxTime,
      @NonNull AppCompatTextView tvLeaveBack, @NonNull AppCompatTextView tvLeaveCancel,
      @NonNull AppCompatTextView tvLeaveContent, @NonNull AppCompatTextView tvLeaveStatus,
      @NonNull AppCompatTextView tvLeaveTime, @NonNull AppCompatTextView tvLeaveType,
      @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.dividerActionLine = dividerActionLine;
    this.tvEndTime = tvEndTime;
    this.tvHxTime = tvHxTime;
    this.tvLeaveBack = tvLeaveBack;
    this.tvLeaveCancel = tvLeaveCancel;
    this.tvLeaveContent = tvLeaveContent;
    this.tvLeaveStatus = tvLeaveStatus;
    this.tvLeaveTime = tvLeaveTime;
    this.tvLeaveType = tvLeaveType;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the root as a ShadowLayout rather than a plain View, so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent-specific layout params, and the root is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout params for that
    // parent from the root's XML attributes. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_leave, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each failed lookup jumps straight to the error path with id still holding the id that
    // failed. Reaching the return means all ten views were found, in this order.
    missingId: {
      id = R.id.divider_action_line;
      View dividerActionLine = rootView.findViewById(id);
      if (dividerActionLine == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_hx_time;
      AppCompatTextView tvHxTime = rootView.findViewById(id);
      if (tvHxTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_back;
      AppCompatTextView tvLeaveBack = rootView.findViewById(id);
      if (tvLeaveBack == null) {
        break missingId;
      }

      id = R.id.tv_leave_cancel;
      AppCompatTextView tvLeaveCancel = rootView.findViewById(id);
      if (tvLeaveCancel == null) {
        break missingId;
      }

      id = R.id.tv_leave_content;
      AppCompatTextView tvLeaveContent = rootView.findViewById(id);
      if (tvLeaveContent == null) {
        break missingId;
      }

      id = R.id.tv_leave_status;
      AppCompatTextView tvLeaveStatus = rootView.findViewById(id);
      if (tvLeaveStatus == null) {
        break missingId;
      }

      id = R.id.tv_leave_time;
      AppCompatTextView tvLeaveTime = rootView.findViewById(id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      AppCompatTextView tvLeaveType = rootView.findViewById(id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ShadowLayout. A different root type throws
      // ClassCastException here rather than the missing-view error below.
      return new ItemLeaveBinding((ShadowLayout) rootView, dividerActionLine, tvEndTime, tvHxTime,
          tvLeaveBack, tvLeaveCancel, tvLeaveContent, tvLeaveStatus, tvLeaveTime, tvLeaveType,
          tvStartTime);
    }
    // The numeric id is turned into its resource name in package:type/entry form, for example
    // ending in id/tv_end_time, so the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
