/*
 * Binds a RelativeLayout root to eleven child views, seven text views and four image views, held
 * as public final fields. Both inflate overloads inflate the timetable_title layout and defer to
 * bind. bind checks each id in field order and throws a NullPointerException naming the first id
 * absent from the tree. Because bind is the only path to the private constructor, every returned
 * instance has all eleven references set.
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
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

/**
 * A view binding class for the layout file timetable_title.xml.
 * This class is part of the View Binding feature in Android.
 * It eliminates the need to write findViewById() for each view in the layout.
 */
public final class TimetableTitleBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView EarnedText;

  @NonNull
  public final TextView Rulebook;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLastWeek;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final TextView lraderboard;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvTitle;

  private TimetableTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView EarnedText, @NonNull TextView Rulebook, @NonNull ImageView back,
      @NonNull TextView done, @NonNull ImageView iv, @NonNull ImageView ivLastWeek,
      @NonNull ImageView ivNextWeek, @NonNull TextView lraderboard, @NonNull TextView tvRightTitle,
      @NonNull TextView tvRightTitle1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.EarnedText = EarnedText;
    this.Rulebook = Rulebook;
    this.back = back;
    this.done = done;
    this.iv = iv;
    this.ivLastWeek = ivLastWeek;
    this.ivNextWeek = ivNextWeek;
    this.lraderboard = lraderboard;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params for the root, and attaching is done
    // separately. This way the inflater returns the inflated root itself, which bind needs; with
    // attach true it would return parent instead.
    View root = inflater.inflate(R.layout.timetable_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableTitleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read which lookup failed.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth,
      // not only as direct children.
      id = R.id.Earned_text;
      TextView EarnedText = rootView.findViewById(id);
      if (EarnedText == null) {
        break missingId;
      }

      id = R.id.Rulebook;
      TextView Rulebook = rootView.findViewById(id);
      if (Rulebook == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_last_week;
      ImageView ivLastWeek = rootView.findViewById(id);
      if (ivLastWeek == null) {
        break missingId;
      }

      id = R.id.iv_next_week;
      ImageView ivNextWeek = rootView.findViewById(id);
      if (ivNextWeek == null) {
        break missingId;
      }

      id = R.id.lraderboard;
      TextView lraderboard = rootView.findViewById(id);
      if (lraderboard == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title1;
      TextView tvRightTitle1 = rootView.findViewById(id);
      if (tvRightTitle1 == null) {
        break missingId;
      }

      // Unlike the rest, this id comes from the com.belrivel.qzzj.teacher R class. The inflated
      // layout must carry a view with that id value, or the lookup breaks here.
      id = com.belrivel.qzzj.teacher.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root element is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed, rather than the missing-view
      // exception.
      return new TimetableTitleBinding((RelativeLayout) rootView, EarnedText, Rulebook, back, done,
          iv, ivLastWeek, ivNextWeek, lraderboard, tvRightTitle, tvRightTitle1, tvTitle);
    }
    // Only reached through a break, with id holding the id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name for the message. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
