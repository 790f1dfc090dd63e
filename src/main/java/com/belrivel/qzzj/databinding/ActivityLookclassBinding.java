/*
 * Binds the activity_lookclass layout: a RelativeLayout root, an included title bar and nine
 * TextViews, each looked up by ID in bind and kept as a final field. The toolbar entry is not a
 * plain view but a nested BaseTitleBinding built from the view found under R.id.toolbar, so the
 * title bar's own children are reached through that object. Both inflate overloads end in bind,
 * which throws a NullPointerException naming the first ID it cannot find.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityLookclassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view. Its root is the view found under R.id.toolbar, and
   * it is created only after that lookup succeeds.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvWeeks;

  /**
   * Takes the toolbar binding already built, so constructing this object performs no lookup of its
   * own.
   */
  private ActivityLookclassBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTitleBinding toolbar, @NonNull TextView tvClassName,
      @NonNull TextView tvClassTime, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvRoomName,
      @NonNull TextView tvTeacherName, @NonNull TextView tvWeeks) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvClassName = tvClassName;
    this.tvClassTime = tvClassTime;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRoomName = tvRoomName;
    this.tvTeacherName = tvTeacherName;
    this.tvWeeks = tvWeeks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, not the parent.
    // Attaching, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lookclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookclassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as a plain View because only its ID matters here. The view is then handed to
      // BaseTitleBinding.bind, and nothing that call throws is caught in this method.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      // The TextView lookups from here on run only after the toolbar binding exists, so a missing
      // toolbar is reported before any of them.
      id = R.id.tv_className;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_classTime;
      TextView tvClassTime = rootView.findViewById(id);
      if (tvClassTime == null) {
        break missingId;
      }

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

      id = R.id.tv_roomName;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_teacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_weeks;
      TextView tvWeeks = rootView.findViewById(id);
      if (tvWeeks == null) {
        break missingId;
      }

      return new ActivityLookclassBinding((RelativeLayout) rootView, binding_toolbar, tvClassName,
          tvClassTime, tvName, tvName1, tvName2, tvName3, tvRoomName, tvTeacherName, tvWeeks);
    }
    // id still holds the last ID assigned before the break, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
