// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: shows a system notification or vibrates for a new message.
package com.hyphenate.easeui.model;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseNotifier {
    private static final String CHANNEL_ID = "ease_messages";

    private final Context context;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    /** One notification per conversation, showing the newest message. */
    public void notify(EMMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(EaseCommonUtils.getDisplayName(message.getFrom()))
                .setContentText(EaseCommonUtils.getMessageDigest(message))
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        String conversationId = message.conversationId();
        // Each conversation gets its own notification id from its hash, whereas the kit's notifier
        // posts under one fixed id with a count of messages and senders.
        manager.notify(conversationId != null ? conversationId.hashCode() : 0, builder.build());
    }

    /** A short vibration for a message from someone else (needs the VIBRATE permission). */
    public void vibrateAndPlayTone(EMMessage message) {
        // This stub only vibrates, while the kit's version also plays the notification sound.
        if (message.direct() != EMMessage.Direct.RECEIVE
                || context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
        }
    }
}
