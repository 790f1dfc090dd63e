/*
 * Binds the activity_change_id layout to final typed fields: an EditText, an ImageView, an inner
 * RelativeLayout, a TextView and a toolbar wrapped as BaseTitleBinding, all under a RelativeLayout
 * root. inflate produces the tree and hands it to bind. bind resolves five ids in a fixed order
 * and throws a NullPointerException naming the first id not found, so callers never see a partly
 * filled binding.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivityChangeIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivClear;

  /**
   * Typed as RelativeLayout, like the root, but it is a separate child found by rl_nick, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvSave;

  private ActivityChangeIdBinding(@NonNull RelativeLayout rootView, @NonNull EditText etId,
      @NonNull ImageView ivClear, @NonNull RelativeLayout rlNick,
      @NonNull BaseTitleBinding toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etId = etId;
    this.ivClear = ivClear;
    this.rlNick = rlNick;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent alone controls the addView below, and it
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_change_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeIdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search so that a break leaves the failing id behind. With both et_id
    // and iv_clear missing, only et_id is reported, because it is checked first.
    missingId: {
      id = R.id.et_id;
      EditText etId = (EditText) rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = (RelativeLayout) rootView.findViewById(id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as an untyped View and wrapped by BaseTitleBinding.bind on the next line; the field
      // stores that wrapper.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // This cast ties the binding to a RelativeLayout root; a different top element throws
      // ClassCastException after every child lookup succeeded.
      return new ActivityChangeIdBinding((RelativeLayout) rootView, etId, ivClear, rlNick,
          binding_toolbar, tvSave);
    }
    // Only the missingId break reaches this code, and it turns the numeric id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
