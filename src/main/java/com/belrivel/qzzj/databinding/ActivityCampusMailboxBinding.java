/*
 * Binds the activity_campus_mailbox layout to one object holding a CheckBox, three EditText
 * fields, three ImageView buttons, three RecyclerView lists, two TextView items and the included
 * title bar. The inflate overloads create the view tree and hand it to bind. bind looks each
 * required ID up in turn. It returns a fully populated binding only if all of them exist, and
 * otherwise throws with the name of the first missing one.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.qzzj.R;

public final class ActivityCampusMailboxBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, which bind ensures through its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAnonymousRelease;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBtnUploadPic;

  @NonNull
  public final ImageView ivBtnUploadVideo;

  @NonNull
  public final ImageView ivBtnUploadVoice;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RecyclerView rvVoice;

  /**
   * Holds the BaseTitleBinding built from the included title view, so the title's own children are
   * reached through it.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtnChooseType;

  /**
   * Private; bind is the only path here, and it supplies all thirteen references non-null.
   */
  private ActivityCampusMailboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAnonymousRelease, @NonNull EditText etFeedbackContent,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivBtnUploadPic,
      @NonNull ImageView ivBtnUploadVideo, @NonNull ImageView ivBtnUploadVoice,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvVideo, @NonNull RecyclerView rvVoice,
      @NonNull BaseTitleBinding title1, @NonNull TextView tvBtn,
      @NonNull TextView tvBtnChooseType) {
    this.rootView = rootView;
    this.cbAnonymousRelease = cbAnonymousRelease;
    this.etFeedbackContent = etFeedbackContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBtnUploadPic = ivBtnUploadPic;
    this.ivBtnUploadVideo = ivBtnUploadVideo;
    this.ivBtnUploadVoice = ivBtnUploadVoice;
    this.rvPic = rvPic;
    this.rvVideo = rvVideo;
    this.rvVoice = rvVoice;
    this.title1 = title1;
    this.tvBtn = tvBtn;
    this.tvBtnChooseType = tvBtnChooseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampusMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampusMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the parent's layout params without
    // attaching twice. attachToParent true requires a non-null parent, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_campus_mailbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampusMailboxBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report the ID that failed. For
    // example, if cbAnonymousRelease is found but etFeedbackContent is missing, the break leaves
    // id as R.id.etFeedbackContent.
    missingId: {
      id = R.id.cbAnonymousRelease;
      CheckBox cbAnonymousRelease = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymousRelease == null) {
        break missingId;
      }

      id = R.id.etFeedbackContent;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBtnUploadPic;
      ImageView ivBtnUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnUploadPic == null) {
        break missingId;
      }

      id = R.id.ivBtnUploadVideo;
      ImageView ivBtnUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnUploadVideo == null) {
        break missingId;
      }

      id = R.id.ivBtnUploadVoice;
      ImageView ivBtnUploadVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnUploadVoice == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.rvVoice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.title1;
      // Looked up as a plain View, because only its wrapper from BaseTitleBinding.bind is stored.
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

      id = R.id.tvBtnChooseType;
      TextView tvBtnChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChooseType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityCampusMailboxBinding((LinearLayout) rootView, cbAnonymousRelease,
          etFeedbackContent, etName, etPhone, ivBtnUploadPic, ivBtnUploadVideo, ivBtnUploadVoice,
          rvPic, rvVideo, rvVoice, binding_title1, tvBtn, tvBtnChooseType);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message names
    // the view, ending in, for example, id/tvBtnChooseType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
