/*
 * Receives JPush SDK callbacks for tag, alias, mobile number, custom message, notification,
 * command and in-app events. Most overrides log the payload under the tag "===" and then defer to
 * the base receiver. Only a tap on a notification adds behavior: after the base handling it opens
 * SplashActivity. The SDK calls these methods, and the receiver keeps no state between calls.
 */
package com.belrivel.qzzj.jg;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.belrivel.qzzj.activity.login.SplashActivity;

import org.litepal.util.LogUtil;

public class JGReceiver extends JPushMessageReceiver{

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The result of a tag operation arrives here, and the whole JPushMessage is logged through
        // its toString.
        Log.i("===","极光"+jPushMessage.toString());
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("===","极光"+jPushMessage.toString());
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("===","极光"+jPushMessage.toString());
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i("===","极光"+jPushMessage.toString());
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom messages are only logged; nothing in this class displays them.
        Log.i("===","极光"+customMessage.toString());
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // The base receiver handles the tap first, and only then is SplashActivity launched.
        Log.i("===","极光--点击"+notificationMessage.toString());
        super.onNotifyMessageOpened(context, notificationMessage);
        Intent intent = new Intent(context, SplashActivity.class);
        // Starting an Activity from a receiver's Context needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP
        // removes any activities above an existing SplashActivity in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.i("===","极光"+notificationMessage.toString());
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        // Dismissal, registration, connection and multi-action callbacks only defer to the base
        // receiver and log nothing.
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        // Only the msg field of the command result is logged, not the whole object.
        Log.i("===","极光+onCommandResult"+cmdMessage.msg);
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
    }


    private void playAudio(Context context) {
        LogUtil.d("jService", "Start");
        Intent intent =new Intent(context,JGPlayService.class);
        context.startService(intent);
    }

    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Only a fixed marker is logged for in-app events, not the message itself.
        Log.i("===","极光+onInAppMessageArrived");
        super.onInAppMessageArrived(context, notificationMessage);
    }

    @Override
    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
        Log.i("===","极光+onPullInAppResult");
        super.onPullInAppResult(context, jPushMessage);
    }

}
