/*
 * Gives typed access to the item_grade layout, whose root FrameLayout is exposed both as the
 * binding root and as flContent, together with the text view tvGradeName. The inflate overloads
 * create the tree and pass it to bind. bind casts the root before any lookup, so a root of another
 * type fails with ClassCastException before the missing-view check runs.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemGradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvGradeName;

  private ItemGradeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeBinding bind(@NonNull View rootView) {
    // The root view itself is the flContent container.
    FrameLayout flContent = (FrameLayout) rootView;

    int id;
    missingId: {
      // When tvGradeName is absent, the exception names it through its resource name; this is the
      // only view bind must find.
      TextView tvGradeName = rootView.findViewById(R.id.tvGradeName);
      if (tvGradeName == null) {
        id = R.id.tvGradeName;
        break missingId;
      }

      // The same FrameLayout is passed twice, so getRoot() and flContent return one instance, and
      // a change made through either is seen through the other.
      return new ItemGradeBinding(flContent, flContent, tvGradeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
