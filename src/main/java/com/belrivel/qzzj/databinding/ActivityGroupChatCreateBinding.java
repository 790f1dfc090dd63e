/*
 * Binds the activity_group_chat_create layout, exposing a OneKeyClearEditText, a title bar wrapped
 * through BaseTitleBinding.bind, and one TextView. Both inflate overloads end in bind, which
 * checks the three ids in the order etGroupName, title1, tvBtn and builds the binding only when
 * all exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.view.OneKeyClearEditText;

/**
 * A view binding for {@link Activity} classes that automatically manages
 * the inflation of the {@code R.layout.activity_group_chat_create} view.
 */
public final class ActivityGroupChatCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as OneKeyClearEditText, so the view under this id must be that class or a subclass for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final OneKeyClearEditText etGroupName;

  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvBtn;

  private ActivityGroupChatCreateBinding(@NonNull LinearLayout rootView,
      @NonNull OneKeyClearEditText etGroupName, @NonNull BaseTitleBinding title1,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.title1 = title1;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so only when requested, so with
    // attachToParent false the parent is used just for layout parameters.
    View root = inflater.inflate(R.layout.activity_group_chat_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the failed one. For
      // example, a layout lacking tvBtn reports tvBtn, even though the first two views were found.
      id = R.id.etGroupName;
      OneKeyClearEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new ActivityGroupChatCreateBinding((LinearLayout) rootView, etGroupName,
          binding_title1, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
