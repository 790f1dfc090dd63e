// Stand-in for JPush's push service (a server and device service, not served here): delivers a push it is handed
// to the app's receivers registered in the manifest for that action, as the real service does when a push
// arrives or its notification is tapped.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushDelivery {

    public static final String NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    /** Broadcasts the push (action and JPush extras) to this app's receivers, by the manifest's filters. */
    public static void deliver(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras);
        context.sendBroadcast(intent);
    }
}
