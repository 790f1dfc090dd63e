/*
 * Gives typed access to the activity_setting layout, where each of the fifteen exposed children is
 * a nested binding rather than a plain view. inflate creates the layout and delegates to bind.
 * bind looks up each id in turn and wraps the found view with ClickItemBinding,
 * ClickItemContextBinding or BaseTitleBinding. Only after all fifteen are found does it construct
 * the object around the RelativeLayout root. Because the constructor is private, instances come
 * only from bind, and their fields never change afterwards.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickItemBinding about;

  @NonNull
  public final ClickItemBinding addInfo;

  @NonNull
  public final ClickItemBinding bindWx;

  @NonNull
  public final ClickItemBinding changePwd;

  @NonNull
  public final ClickItemBinding cleanAccount;

  @NonNull
  public final ClickItemBinding exit;

  @NonNull
  public final ClickItemBinding fkyh;

  @NonNull
  public final ClickItemBinding fkyj;

  @NonNull
  public final ClickItemBinding info;

  @NonNull
  public final ClickItemBinding messageAccept;

  /**
   * The only field of type ClickItemContextBinding. bind wraps the push view with that class's
   * bind, not with ClickItemBinding.
   */
  @NonNull
  public final ClickItemContextBinding push;

  @NonNull
  public final ClickItemBinding releas;

  /**
   * Title view, held as a BaseTitleBinding. Its children are reached through this nested binding.
   */
  @NonNull
  public final BaseTitleBinding toolbar;

  @NonNull
  public final ClickItemBinding version;

  @NonNull
  public final ClickItemBinding yisi;

  /**
   * Thirteen parameters share the type ClickItemBinding, so the compiler cannot catch two of them
   * swapped. The call at the end of bind must keep this exact order, which follows the
   * alphabetical order of the field names.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ClickItemBinding about,
      @NonNull ClickItemBinding addInfo, @NonNull ClickItemBinding bindWx,
      @NonNull ClickItemBinding changePwd, @NonNull ClickItemBinding cleanAccount,
      @NonNull ClickItemBinding exit, @NonNull ClickItemBinding fkyh, @NonNull ClickItemBinding fkyj,
      @NonNull ClickItemBinding info, @NonNull ClickItemBinding messageAccept,
      @NonNull ClickItemContextBinding push, @NonNull ClickItemBinding releas,
      @NonNull BaseTitleBinding toolbar, @NonNull ClickItemBinding version,
      @NonNull ClickItemBinding yisi) {
    this.rootView = rootView;
    this.about = about;
    this.addInfo = addInfo;
    this.bindWx = bindWx;
    this.changePwd = changePwd;
    this.cleanAccount = cleanAccount;
    this.exit = exit;
    this.fkyh = fkyh;
    this.fkyj = fkyj;
    this.info = info;
    this.messageAccept = messageAccept;
    this.push = push;
    this.releas = releas;
    this.toolbar = toolbar;
    this.version = version;
    this.yisi = yisi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied while inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. Attaching is done
    // separately by addView when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing one breaks out of this block. For example,
    // if clean_account is absent, about through changePwd succeed, and id is left at
    // R.id.clean_account for the error below.
    missingId: {
      id = R.id.about;
      View about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }
      // Wrapped as soon as it is found; the raw View is not kept, only the nested binding.
      ClickItemBinding binding_about = ClickItemBinding.bind(about);

      id = R.id.addInfo;
      View addInfo = rootView.findViewById(id);
      if (addInfo == null) {
        break missingId;
      }
      ClickItemBinding binding_addInfo = ClickItemBinding.bind(addInfo);

      id = R.id.bindWx;
      View bindWx = rootView.findViewById(id);
      if (bindWx == null) {
        break missingId;
      }
      ClickItemBinding binding_bindWx = ClickItemBinding.bind(bindWx);

      id = R.id.changePwd;
      View changePwd = rootView.findViewById(id);
      if (changePwd == null) {
        break missingId;
      }
      ClickItemBinding binding_changePwd = ClickItemBinding.bind(changePwd);

      id = R.id.clean_account;
      View cleanAccount = rootView.findViewById(id);
      if (cleanAccount == null) {
        break missingId;
      }
      ClickItemBinding binding_cleanAccount = ClickItemBinding.bind(cleanAccount);

      id = R.id.exit;
      View exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }
      ClickItemBinding binding_exit = ClickItemBinding.bind(exit);

      id = R.id.fkyh;
      View fkyh = rootView.findViewById(id);
      if (fkyh == null) {
        break missingId;
      }
      ClickItemBinding binding_fkyh = ClickItemBinding.bind(fkyh);

      id = R.id.fkyj;
      View fkyj = rootView.findViewById(id);
      if (fkyj == null) {
        break missingId;
      }
      ClickItemBinding binding_fkyj = ClickItemBinding.bind(fkyj);

      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      ClickItemBinding binding_info = ClickItemBinding.bind(info);

      id = R.id.messageAccept;
      View messageAccept = rootView.findViewById(id);
      if (messageAccept == null) {
        break missingId;
      }
      ClickItemBinding binding_messageAccept = ClickItemBinding.bind(messageAccept);

      id = R.id.push;
      View push = rootView.findViewById(id);
      if (push == null) {
        break missingId;
      }
      // Wrapped with ClickItemContextBinding to match the type of the push field.
      ClickItemContextBinding binding_push = ClickItemContextBinding.bind(push);

      id = R.id.releas;
      View releas = rootView.findViewById(id);
      if (releas == null) {
        break missingId;
      }
      ClickItemBinding binding_releas = ClickItemBinding.bind(releas);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleBinding binding_toolbar = BaseTitleBinding.bind(toolbar);

      id = R.id.version;
      View version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }
      ClickItemBinding binding_version = ClickItemBinding.bind(version);

      id = R.id.yisi;
      View yisi = rootView.findViewById(id);
      if (yisi == null) {
        break missingId;
      }
      ClickItemBinding binding_yisi = ClickItemBinding.bind(yisi);

      // A ClassCastException is thrown here if the layout root is not a RelativeLayout, even after
      // all fifteen lookups have passed.
      return new ActivitySettingBinding((RelativeLayout) rootView, binding_about, binding_addInfo,
          binding_bindWx, binding_changePwd, binding_cleanAccount, binding_exit, binding_fkyh,
          binding_fkyj, binding_info, binding_messageAccept, binding_push, binding_releas,
          binding_toolbar, binding_version, binding_yisi);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name,
    // so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
