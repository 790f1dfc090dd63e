/*
 * Binds the activity_change_nickname layout to final typed fields: an EditText, an ImageView, an
 * inner RelativeLayout, a TextView and a toolbar kept as BaseTitleBinding, with a RelativeLayout
 * root. inflate builds the tree and calls bind. bind checks five ids in order, wraps the toolbar
 * once it is found, and throws with the name of the first missing id. Apart from the edit field,
 * it uses the same ids as ActivityChangeIdBinding.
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

public final class ActivityChangeNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivClear;

  /**
   * Found through the same R.id.rl_nick constant as the identically named field in
   * ActivityChangeIdBinding; each binding resolves it within its own layout.
   */
  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final TextView tvSave;

  private ActivityChangeNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView ivClear, @NonNull RelativeLayout rlNick,
      @NonNull BaseTitleBinding toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNickname = etNickname;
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
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, calling the one-argument inflate yields a detached
    // view tree with a null parent.
    View root = inflater.inflate(R.layout.activity_change_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNicknameBinding bind(@NonNull View rootView) {
    int id;
    // One labeled exit serves every lookup. id keeps the constant of the view just searched, so a
    // break carries the missing id to the message below.
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = (EditText) rootView.findViewById(id);
      if (etNickname == null) {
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
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This binding is built before tv_save is checked, so a layout missing tv_save still runs
      // BaseTitleBinding.bind before the exception.
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root class throws ClassCastException at
      // this point.
      return new ActivityChangeNicknameBinding((RelativeLayout) rootView, etNickname, ivClear,
          rlNick, binding_toolbar, tvSave);
    }
    // For example, a layout without iv_clear breaks at the second check, and the message ends with
    // the resource name of iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
