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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file verification_item_list.xml.
 * This class is part of the View Binding feature in Android.
 * It eliminates the need to write findViewById() for each view in the layout.
 */
public final class VerificationItemListBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;

  /**
   * {@code @id/avatar}
   * Provides access for the {@link RoundedImageView} with ID {@code avatar}
   */
  @NonNull
  public final RoundedImageView avatar;

  /**
   * {@code @id/tv_agree}
   * {@link View} located at {@code R.id.tv_agree}
   */
  @NonNull
  public final TextView tvAgree;

  /**
   * {@code @id/tv_agreed}
   */
  @NonNull
  public final TextView tvAgreed;

  /**
   * {@code @id/tv_ignore}
   */
  @NonNull
  public final TextView tvIgnore;

  /**
   * {@code @id/tv_ignored}
   */
  @NonNull
  public final TextView tvIgnored;

  /**
   * {@code @id/tv_msg}
   */
  @NonNull
  public final TextView tvMsg;

  /**
   * {@code @id/tv_name}
   * Provides access for the {@link TextView} with ID {@code tv_name}
   */
  @NonNull
  public final TextView tvName;

  private VerificationItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView tvAgree, @NonNull TextView tvAgreed,
      @NonNull TextView tvIgnore, @NonNull TextView tvIgnored, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvAgree = tvAgree;
    this.tvAgreed = tvAgreed;
    this.tvIgnore = tvIgnore;
    this.tvIgnored = tvIgnored;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationItemListBinding
      inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root's layout params come from it. The inflater never attaches;
    // addView below does that when asked.
    View root = inflater.inflate(R.layout.verification_item_list, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationItemListBinding bind(@NonNull View rootView) {
    int id;
    // Seven views are checked in field order, avatar first and tv_name last. The first one not
    // found breaks out with id still holding its id, so later ones are not checked.
    missingId: {
      id = R.id.avatar;
      // The view found must be a RoundedImageView. A view of another class under this id fails the
      // assignment with ClassCastException, not the missing-view error.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreed;
      TextView tvAgreed = rootView.findViewById(id);
      if (tvAgreed == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_ignored;
      TextView tvIgnored = rootView.findViewById(id);
      if (tvIgnored == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or the cast throws ClassCastException.
      return new VerificationItemListBinding((RelativeLayout) rootView, avatar, tvAgree, tvAgreed,
          tvIgnore, tvIgnored, tvMsg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
