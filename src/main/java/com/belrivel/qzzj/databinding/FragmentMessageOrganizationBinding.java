/*
 * Binds the fragment_message_organization layout: a search field, its search button and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * looks up etSearch, rvContent and tvBtnSearch in that order, stops at the first absent one and
 * reports its resource name. Otherwise it returns a holder whose references never change.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.OneKeyClearEditText;

public final class FragmentMessageOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OneKeyClearEditText etSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBtnSearch;

  private FragmentMessageOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull OneKeyClearEditText etSearch, @NonNull RecyclerView rvContent,
      @NonNull TextView tvBtnSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvContent = rvContent;
    this.tvBtnSearch = tvBtnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated LinearLayout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_message_organization, parent, false);
    // parent must be non-null when attachToParent is true, since it is used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageOrganizationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.etSearch;
      OneKeyClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentMessageOrganizationBinding((LinearLayout) rootView, etSearch, rvContent,
          tvBtnSearch);
    }
    // id holds the failed lookup. For example, with etSearch present and rvContent absent, the
    // message names rvContent and tvBtnSearch is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
