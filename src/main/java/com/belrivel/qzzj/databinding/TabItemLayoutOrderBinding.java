/*
 * Gives typed access to the tab_item_layout_order layout: a RelativeLayout, a plain indicator view
 * and two text views. inflate builds the tree and bind finds the three children in order. The
 * first one not found ends binding with a NullPointerException naming its id. Otherwise all three
 * are stored with the root.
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

public final class TabItemLayoutOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id binds without a narrower cast.
   */
  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView tabItemText;

  @NonNull
  public final TextView tabRightText;

  private TabItemLayoutOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull View tabItemIndicator, @NonNull TextView tabItemText,
      @NonNull TextView tabRightText) {
    this.rootView = rootView;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemText = tabItemText;
    this.tabRightText = tabRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayoutOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run indicator, text, right text. For example, with only tab_right_text
      // absent, the first two pass, id ends as tab_right_text and that name is thrown.
      id = R.id.tab_item_indicator;
      View tabItemIndicator = rootView.findViewById(id);
      if (tabItemIndicator == null) {
        break missingId;
      }

      id = R.id.tab_item_text;
      TextView tabItemText = rootView.findViewById(id);
      if (tabItemText == null) {
        break missingId;
      }

      id = R.id.tab_right_text;
      TextView tabRightText = rootView.findViewById(id);
      if (tabRightText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three children are found.
      return new TabItemLayoutOrderBinding((RelativeLayout) rootView, tabItemIndicator,
          tabItemText, tabRightText);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
