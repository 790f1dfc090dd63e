/*
 * Chat row view for notice and question messages. It inflates a sent or received layout, then
 * fills a type label from the message event, a title from NOTICE_TITLE and a banner image from
 * NOTICE_BANNER, which Glide loads.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.R;

import java.util.Map;

/**
 * 通知消息
 */
public class EaseChatRowNotice extends EaseChatRowCustom {

  private ImageView ivBanner;
  private TextView  tvTitle;
  private TextView  tvMessageType;

  public EaseChatRowNotice(@NonNull Context context, boolean isSender) {
    super(context, isSender);
  }

  @Override
  protected void onInflateView() {
    inflater.inflate(showSenderType ? R.layout.ease_row_sent_notice : R.layout.ease_row_received_notice, this);
  }

  @Override
  protected void onFindViewById() {
    // The banner image is found under the id iv_voice.
    ivBanner = findViewById(R.id.iv_voice);
    tvTitle = findViewById(R.id.tvTitle);
    tvMessageType = findViewById(R.id.tvMessageType);
  }

  @Override
  public void onSetUpView() {
    EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
    String event = body.event();
    // Other events leave the type label as it was; the delegate only routes NOTICE and QUESTION
    // messages to this row.
    switch (event) {
      case "NOTICE":
        tvMessageType.setText(R.string.attacth_show_notice);
        break;
      case "QUESTION":
        tvMessageType.setText(R.string.question_solitaire);
        break;
    }
    Map<String, String> params = body.getParams();
    String NOTICE_TITLE = params.get("NOTICE_TITLE");
    String NOTICE_BANNER = params.get("NOTICE_BANNER");
    tvTitle.setText(NOTICE_TITLE);
    // Glide loads the banner URL in the background and puts it into ivBanner when it arrives.
    Glide.with(context)
      .load(NOTICE_BANNER)
      .into(ivBanner);

  }
}
