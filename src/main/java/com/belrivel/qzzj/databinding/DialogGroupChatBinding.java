/*
 * Binds the dialog_group_chat layout, a RelativeLayout root with a single TextView tvChatGroup.
 * inflate loads the layout and passes the root to bind, which looks up tv_chat_group and throws a
 * NullPointerException with its resource name if it is absent. A returned binding therefore always
 * has tvChatGroup set.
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

public final class DialogGroupChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChatGroup;

  private DialogGroupChatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChatGroup) {
    this.rootView = rootView;
    this.tvChatGroup = tvChatGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_chat_group;
      TextView tvChatGroup = (TextView) rootView.findViewById(id);
      if (tvChatGroup == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogGroupChatBinding((RelativeLayout) rootView, tvChatGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
