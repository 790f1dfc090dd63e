/*
 * Binds the activity_campus_feedback_detail layout to one object with a typed reference for each
 * required view. These are an EditText, three ImageView buttons, a LinearLayout, five RecyclerView
 * lists, six TextView items and the included title bar. Both inflate overloads end in bind, which
 * can also be called on a root view that is already inflated. bind checks every required ID in a
 * fixed order and then either builds the binding in one constructor call or throws. A caller
 * therefore never receives a binding with a null field.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCampusFeedbackDetailBinding implements ViewBinding {
  /**
   * Holds the LinearLayout that bind cast from its argument, so getRoot can return it with that
   * exact type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final ImageView ivBtnUploadPic;

  @NonNull
  public final ImageView ivBtnUploadVideo;

  @NonNull
  public final ImageView ivBtnUploadVoice;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RecyclerView rvVoice;

  /**
   * Holds the wrapper that BaseTitleBinding.bind made for the included title view, not the raw
   * view.
   */
  @NonNull
  public final BaseTitleBinding title1;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind after every reference has been checked as non-null.
   */
  private ActivityCampusFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedbackContent, @NonNull ImageView ivBtnUploadPic,
      @NonNull ImageView ivBtnUploadVideo, @NonNull ImageView ivBtnUploadVoice,
      @NonNull LinearLayout llReply, @NonNull RecyclerView rvAttachment, @NonNull RecyclerView rvPic,
      @NonNull RecyclerView rvReply, @NonNull RecyclerView rvVideo, @NonNull RecyclerView rvVoice,
      @NonNull BaseTitleBinding title1, @NonNull TextView tvBtn, @NonNull TextView tvContent,
      @NonNull TextView tvReplyTitle, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.ivBtnUploadPic = ivBtnUploadPic;
    this.ivBtnUploadVideo = ivBtnUploadVideo;
    this.ivBtnUploadVoice = ivBtnUploadVoice;
    this.llReply = llReply;
    this.rvAttachment = rvAttachment;
    this.rvPic = rvPic;
    this.rvReply = rvReply;
    this.rvVideo = rvVideo;
    this.rvVoice = rvVoice;
    this.title1 = title1;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvReplyTitle = tvReplyTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampusFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampusFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params of the root here. With attachToParent true and
    // a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_campus_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampusFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so breaking out of this labeled block leaves id on
    // the ID that failed. Lookups stop at the first miss: if both tvStatus and tvType are absent,
    // only tvStatus is reported.
    missingId: {
      id = R.id.etFeedbackContent;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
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

      id = R.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rvAttachment;
      RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rvReply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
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
      // Taken as a plain View because it is passed to BaseTitleBinding.bind rather than stored
      // directly.
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so a failure inside the title binding
      // surfaces before any later ID is checked.
      BaseTitleBinding binding_title1 = BaseTitleBinding.bind(title1);

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReplyTitle;
      TextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityCampusFeedbackDetailBinding((LinearLayout) rootView, etFeedbackContent,
          ivBtnUploadPic, ivBtnUploadVideo, ivBtnUploadVoice, llReply, rvAttachment, rvPic, rvReply,
          rvVideo, rvVoice, binding_title1, tvBtn, tvContent, tvReplyTitle, tvStatus, tvTime,
          tvTitle, tvType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. The message then
    // reads like "Missing required view with ID: ...:id/tvType" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
