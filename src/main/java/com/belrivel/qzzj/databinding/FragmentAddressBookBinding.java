/*
 * Binds the fragment_address_book layout, whose RelativeLayout root holds an included empty-state
 * block, a RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and hand
 * its root to bind. bind looks up each id in order and either returns a fully populated binding or
 * throws naming the first missing id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the include's own binding rather than a raw view, so the included children are reached
   * through this object's fields.
   */
  @NonNull
  public final EmptyPlaceBinding emptyList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPlaceBinding emptyList, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.recyclerView = recyclerView;
    this.sm = sm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps the layout's own root as the result,
    // which bind requires; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_list;
      // Found as a plain View first because the include's binding is built from it. The null check
      // must come before EmptyPlaceBinding.bind, so that a missing include is reported under
      // empty_list.
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      EmptyPlaceBinding binding_emptyList = EmptyPlaceBinding.bind(emptyList);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = rootView.findViewById(id);
      if (sm == null) {
        break missingId;
      }

      return new FragmentAddressBookBinding((RelativeLayout) rootView, binding_emptyList,
          recyclerView, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding ends here with no partial result, so callers either get every field set or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
