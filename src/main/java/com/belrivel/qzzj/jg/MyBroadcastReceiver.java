/*
 * Handles JPush broadcasts. Registration IDs, custom messages, connection changes and rich-push
 * callbacks are only logged, and a tapped notification opens MainActivity. For a received
 * notification, processCustomMessage parses the JSON extras. Only when their "sound" field equals
 * "trade_mall" does it post the app's own notification, with the default sound, which opens
 * MainActivity carrying the message ID and the original extras. The receiver keeps no state across
 * broadcasts.
 */
package com.belrivel.qzzj.jg;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches JPush broadcasts by action string. Any exception, such as a null bundle or bad
 * extras, is caught and logged.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {
    private static String TAG = "MyBroadcastReceiver";
    private static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private final String EXTRA = "cn.jpush.android.EXTRA";
    private final String NOTIFI_ID = "cn.jpush.android.NOTIFICATION_ID";
    private final String MSG_ID = "MSG_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras may return null. Then every branch that reads bundle throws, and the catch
            // below logs it and ends onReceive.
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction());

            // Each branch compares the action with one JPush action string. An action that matches
            // none of them reaches the final "Unhandled" log.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, " 获取推送下来的通知");
                // getInt returns 0 when the ID extra is absent.
                int myID = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "获取推送下来的通知的ID: " + myID);
                bundle.getString("cn.jpush.android.ALERT");
                // The boolean result is ignored. A JSONException thrown inside ends onReceive
                // after it is logged.
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "打开了通知");
                // NEW_TASK is required because this Context is not an Activity. CLEAR_TOP removes
                // activities above an existing MainActivity in the task.
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.putExtra("data", "msgId");
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The value defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive failed", e);
        }

    }


    /**
     * Returns true only when a notification was posted. JSONException from parsing or from a
     * missing msgId propagates to onReceive, which logs it.
     */
    private boolean processCustomMessage(Context context, Bundle bundle) throws JSONException {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setAutoCancel(true)
                .setSmallIcon(R.mipmap.logo);
        String extrasJson = bundle.getString("cn.jpush.android.EXTRA");
        //消息标题
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        //消息内容
        String message = bundle.getString("cn.jpush.android.ALERT");
        // If the extras are not a valid JSON object, this throws before anything is built, so no
        // notification is posted.
        JSONObject extrasObj = new JSONObject(extrasJson);
        // has() guards getString, which would throw on a missing key. Any other sound value, or no
        // sound at all, posts nothing and returns false.
        if (extrasObj.has("sound") && extrasObj.getString("sound").equals("trade_mall")) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            //准备实例化Notification
            Intent intent = new Intent(context, MainActivity.class);
            // getString throws JSONException when msgId is absent, so a trade_mall message without
            // msgId also posts nothing.
            intent.putExtra("msgId", extrasObj.getString("msgId"));
            // Every JPush extra from the broadcast is copied into the launch intent alongside
            // msgId.
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A null or empty title falls back to the literal "title".
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 0))
                    .setAutoCancel(true)
                    .setContentText(message)
                    .setContentTitle(title == null || title.equals("") ? "title" : title)
                    .setSmallIcon(R.mipmap.logo);
            // JPush's notification ID serves as the notify ID, so a later notify with the same ID
            // replaces this one. A missing ID gives 0.
            int notifyId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notifyId, builder.build());
            return true;
        }
        return false;
    }

}
