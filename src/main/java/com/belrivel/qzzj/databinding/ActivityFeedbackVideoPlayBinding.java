/*
 * Binds the activity_feedback_video_play layout, whose only looked-up child is a JzPlayerJava view
 * under the id video. inflate creates the tree and calls bind. bind finds that view and wraps it,
 * together with the LinearLayout root, in a new binding, or throws naming the id when it is
 * absent.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.JzPlayerJava;

/**
 * A view binding for {@link Activity} classes that automatically manages
 * the inflation of the {@code R.layout.activity_feedback_video_play} view.
 */
public final class ActivityFeedbackVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzPlayerJava video;

  private ActivityFeedbackVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull JzPlayerJava video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video;
      // The search covers only descendants of rootView, so the video view cannot be the root
      // itself. Its runtime type must be JzPlayerJava or a subclass for the assignment cast to
      // succeed.
      JzPlayerJava video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ActivityFeedbackVideoPlayBinding((LinearLayout) rootView, video);
    }
    // With a single lookup, id here is always the video id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
