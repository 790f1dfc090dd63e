/*
 * Robolectric tests that hand pushes to PushDelivery using JPush's extras keys, then check what
 * the app's receivers do. An opened notification must start the splash and main screens. A
 * received push must post a local notification only when its extras name the trade_mall sound.
 * Every delivery is followed by idling the main looper so the broadcast and its effects run before
 * the checks.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.login.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.service.PushDelivery;

/** Pushes handed to the JPush stand-in reach the manifest's receivers, which open the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The Robolectric application is the context for every delivery and the source for started
     * activities and the notification service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void tappedNotificationOpensSplashAndMainScreen() {
        Bundle extras = new Bundle();
        extras.putString("cn.jpush.android.ALERT", "明天放假");
        PushDelivery.deliver(app, PushDelivery.NOTIFICATION_OPENED, extras);
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> started = new HashSet<>();
        Intent next;
        // The loop drains every activity start the shadow application recorded and keeps only the
        // class names, so neither the order nor the count of starts is checked.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(SplashActivity.class.getName()));
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
    }

    @Test
    public void onlyATradeMallPushPostsALocalNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PushDelivery.deliver(app, PushDelivery.NOTIFICATION_RECEIVED, push("{\"sound\":\"other\",\"msgId\":\"1\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // A push whose extras name a different sound must post nothing.
        assertEquals(0, shadowOf(manager).size());
        PushDelivery.deliver(app, PushDelivery.NOTIFICATION_RECEIVED, push("{\"sound\":\"trade_mall\",\"msgId\":\"2\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).size());
    }

    /**
     * The helper builds a received push under JPush's keys. The notification id, title and alert
     * are fixed, and only the EXTRA JSON varies between calls.
     */
    private static Bundle push(String extrasJson) {
        Bundle b = new Bundle();
        b.putInt("cn.jpush.android.NOTIFICATION_ID", 7);
        b.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "订单");
        b.putString("cn.jpush.android.ALERT", "您有新的订单");
        b.putString("cn.jpush.android.EXTRA", extrasJson);
        return b;
    }
}
