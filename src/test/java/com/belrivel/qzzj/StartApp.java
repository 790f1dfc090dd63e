package com.belrivel.qzzj;

import android.content.Intent;

import com.belrivel.qzzj.activity.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start (README): starts the server stand-in, launches SplashActivity, then carries out the steps of
 * the system property "steps" (";"-separated: "click:TEXT", "click:#view_id", "type:#view_id=TEXT", "wait"),
 * printing after each what the screen shows and saving it as target/start/NN-Screen.png.
 * Not part of the test run (surefire excludes it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        app.idle(1500);
        show(app, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 1;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (step.startsWith("click:")) {
                app.click(step.substring(6));
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                app.type(kv[0], kv[1]);
            }
            app.idle(1500);
            show(app, n++, step);
        }
    }

    private static void show(AppDriver app, int n, String step) throws Exception {
        String name = app.top() == null ? "none" : app.top().getClass().getSimpleName();
        File png = new File(String.format("target/start/%02d-%s.png", n, name));
        app.savePng(png);
        System.out.println("== " + step + " -> " + (app.dialog() != null ? "dialog over " : "") + name + "  (" + png + ")");
        for (String t : app.texts()) {
            System.out.println("   " + t);
        }
        if (app.toast() != null) {
            System.out.println("   toast: " + app.toast());
        }
    }
}
