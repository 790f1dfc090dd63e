/*
 * Handles taps on notice and question chat rows by opening the notice page in an in-app web
 * screen. onBubbleClick keeps only CUSTOM messages with a NOTICE or QUESTION event. showNotice
 * then reads the NOTICE_URL param, adds the stored token and user type as query parameters, and
 * starts the web activity by class name. Both values come from the "config" shared preferences.
 */
package com.hyphenate.easeui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowNotice;

import java.util.Map;

/**
 * 消息列表通知
 */
public class ChatNoticeViewHolder extends EaseChatRowViewHolder {


  public ChatNoticeViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView, itemClickListener);
  }

  /**
   * Factory that builds its own notice row instead of taking one from the delegate.
   */
  public static ChatNoticeViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
    EaseChatRowNotice baseChatRow = new EaseChatRowNotice(parent.getContext(), isSender);
    return new ChatNoticeViewHolder(baseChatRow, itemClickListener);
  }


  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    if (message.getType() == EMMessage.Type.CUSTOM) {
      EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
      String event = body.event();
      if (event.equals("NOTICE") || event.equals("QUESTION")) {
        showNotice(body);
      }
    }

  }

  /**
   * 点击通知
   */
  private void showNotice(EMCustomMessageBody body) {
    Map<String, String> params = body.getParams();
    String url = params.get("NOTICE_URL");
    // Chooses the separator so the new params extend any existing query: "a/b?id=5" becomes
    // "a/b?id=5&token=…&type=2" and "a/b" becomes "a/b?token=…&type=2". When unset, the type
    // defaults to 2 and the token to an empty string.
    if (url.contains("?")) {    //已带参数时用&拼接
      url = url + "&token=" + getSpString(context, "token", "") + "&type=" + getSpInt(context, "userType", 2);
    } else {
      url = url + "?token=" + getSpString(context, "token", "") + "&type=" + getSpInt(context, "userType", 2);
    }
    try {
      // The class is found by name at run time; if it is not found, the stack trace is printed and
      // no screen opens.
      Class aClass = Class.forName("com.belrivel.qzzj.base.BaseWebActivity");
      Intent intent = new Intent(context, aClass);
      intent.putExtra("type", "url");
      intent.putExtra("url", url);
      context.startActivity(intent);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
  }


  //获取Sp string
  public String getSpString(Context context, String key, String value) {
    SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    return preferences.getString(key, value);
  }

  //获取Sp int
  public int getSpInt(Context context, String key, int value) {
    SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    return preferences.getInt(key, value);
  }
}
