/*
 * Binds an item_score_level_1 card whose root CardView is itself exposed as flContent, alongside
 * one TextView. bind treats the root as the content card instead of searching for it, then
 * resolves tvContentName. getRoot and flContent therefore return the same object.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ItemScoreLevel1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView flContent;

  @NonNull
  public final TextView tvContentName;

  private ItemScoreLevel1Binding(@NonNull CardView rootView, @NonNull CardView flContent,
      @NonNull TextView tvContentName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvContentName = tvContentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreLevel1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flContent is the root cast directly, with no findViewById. A root that is not a CardView
      // throws ClassCastException before any lookup, and no missing-ID message is produced.
      CardView flContent = (CardView) rootView;
      // Only this ID is searched, so it is the only name the exception below can report.
      id = R.id.tvContentName;
      TextView tvContentName = rootView.findViewById(id);
      if (tvContentName == null) {
        break missingId;
      }

      return new ItemScoreLevel1Binding((CardView) rootView, flContent, tvContentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
