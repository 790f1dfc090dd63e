/*
 * Binds the dialog_office_manager_list layout, whose root is a CardView holding one RecyclerView.
 * The inflate overloads build the tree and delegate to bind. bind fetches rvContent by id and
 * throws a NullPointerException naming it when it is absent.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class DialogOfficeManagerListBinding implements ViewBinding {
  /**
   * Declared as CardView, so bind succeeds only when the layout's root is a CardView or a subclass
   * of it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvContent;

  private DialogOfficeManagerListBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficeManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficeManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_office_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfficeManagerListBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when rvContent was found. A root of any other type than CardView throws
      // ClassCastException here.
      return new DialogOfficeManagerListBinding((CardView) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
