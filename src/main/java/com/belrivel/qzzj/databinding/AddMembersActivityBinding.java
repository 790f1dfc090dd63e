/*
 * Binds add_members_activity: a RelativeLayout root whose only exposed child is the included
 * toolbar, held as a BaseTitleBinding. inflate builds the tree, and bind finds R.id.toolbar, wraps
 * it and creates the instance. If the toolbar is absent, bind throws NullPointerException naming
 * that ID.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class AddMembersActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTitleBinding toolbar;

  private AddMembersActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMembersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMembersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching it is the
    // separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_members_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMembersActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created before the root cast, so an error inside the toolbar
      // is raised first.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      return new AddMembersActivityBinding((RelativeLayout) rootView, binding_toolbar);
    }
    // toolbar is the only lookup, so id always equals R.id.toolbar when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
