/*
 * Binds an item_sign_timeline entry: a LinearLayoutCompat root holding a TimeLineMaker view, a
 * RichTextView and three AppCompatTextViews. inflate builds the entry and calls bind. bind
 * resolves the five children in order and throws with the resource name of the first one absent.
 * Because the fields use custom and AppCompat types, the layout must declare these classes (or
 * subclasses) for the IDs; otherwise bind fails with a ClassCastException rather than the
 * missing-ID error.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cc.runa.rsupport.widget.rich.RichTextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.TimeLineMaker;

public final class ItemSignTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a TimeLineMaker; the binding sets nothing on it, so any setup is left to the caller.
   */
  @NonNull
  public final TimeLineMaker timelineMaker;

  @NonNull
  public final AppCompatTextView tvHxTime;

  /**
   * Unlike its AppCompatTextView siblings, this is a RichTextView from the rsupport widget
   * package, so tv_sign_time must be that class in the layout.
   */
  @NonNull
  public final RichTextView tvSignTime;

  @NonNull
  public final AppCompatTextView tvTimelineStatus;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  private ItemSignTimelineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TimeLineMaker timelineMaker, @NonNull AppCompatTextView tvHxTime,
      @NonNull RichTextView tvSignTime, @NonNull AppCompatTextView tvTimelineStatus,
      @NonNull AppCompatTextView tvWorkTime) {
    this.rootView = rootView;
    this.timelineMaker = timelineMaker;
    this.tvHxTime = tvHxTime;
    this.tvSignTime = tvSignTime;
    this.tvTimelineStatus = tvTimelineStatus;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand means that, with attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_sign_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timeline_maker;
      // findViewById is generic here, so a view of another class under timeline_maker throws
      // ClassCastException at this assignment instead of breaking out of the block.
      TimeLineMaker timelineMaker = rootView.findViewById(id);
      if (timelineMaker == null) {
        break missingId;
      }

      id = R.id.tv_hx_time;
      AppCompatTextView tvHxTime = rootView.findViewById(id);
      if (tvHxTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      RichTextView tvSignTime = rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_timeline_status;
      AppCompatTextView tvTimelineStatus = rootView.findViewById(id);
      if (tvTimelineStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      return new ItemSignTimelineBinding((LinearLayoutCompat) rootView, timelineMaker, tvHxTime,
          tvSignTime, tvTimelineStatus, tvWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
