/*
 * Binds a layout with a FrameLayout root that holds a CalendarView from the com.haibin calendar
 * library, two ImageViews, three TextViews and two plain Views. inflate creates the view tree and
 * passes the root to bind. bind resolves the eight children in declaration order, stopping at the
 * first one it cannot find. It returns a binding only after all eight lookups succeed, so none of
 * its fields is ever null.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.belrivel.qzzj.R;

public final class DialogChooseCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBtnNext;

  @NonNull
  public final ImageView ivBtnPre;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View because bind reads it through findChildViewById into a View, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View vDivder;

  /**
   * Like vDivder, this is exposed as a plain View with no narrower widget type.
   */
  @NonNull
  public final View viewDivider2;

  private DialogChooseCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivBtnNext,
      @NonNull ImageView ivBtnPre, @NonNull TextView tvBtn, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvTitle, @NonNull View vDivder, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivBtnNext = ivBtnNext;
    this.ivBtnPre = ivBtnPre;
    this.tvBtn = tvBtn;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTitle = tvTitle;
    this.vDivder = vDivder;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater uses a non-null parent only for layout parameters. A true
    // attachToParent with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the failing view. With
    // eight lookups, for example, a missing tvTitle means calendarView through tvDialogTitle were
    // found and vDivder and viewDivider2 were never checked.
    missingId: {
      id = R.id.calendarView;
      // The generic findChildViewById returns the type of the variable it is assigned to. A view
      // with this id but a different class fails here with ClassCastException, not with the
      // missing-view path.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivBtnNext;
      ImageView ivBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNext == null) {
        break missingId;
      }

      id = R.id.ivBtnPre;
      ImageView ivBtnPre = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPre == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivder;
      View vDivder = ViewBindings.findChildViewById(rootView, id);
      if (vDivder == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new DialogChooseCalendarBinding((FrameLayout) rootView, calendarView, ivBtnNext,
          ivBtnPre, tvBtn, tvDialogTitle, tvTitle, vDivder, viewDivider2);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
