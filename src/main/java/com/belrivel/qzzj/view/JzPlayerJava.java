/*
 * A JzvdStd video player that picks its fullscreen orientation from the shape of the video once
 * its size is known, and resizes the start button and the loading spinner together to one square
 * size.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.jzvd.JzvdStd;

public class JzPlayerJava extends JzvdStd {


    public JzPlayerJava(Context context) {
        super(context);

    }

    public JzPlayerJava(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onVideoSizeChanged(int width, int height){
        super.onVideoSizeChanged(width,height);
        // Example: a 720x1280 video is taller than wide and goes portrait; a 1920x1080 video, or a
        // square one where height equals width, goes landscape.
        if (height > width){
            FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }else {
            FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public  void changeStartButtonSize(int size) {
        // Both views get the same width and height in pixels, so the spinner covers the same
        // square as the start button it shows in place of.
        ViewGroup.LayoutParams lp;
        lp =  startButton.getLayoutParams();
        lp.height = size;
        lp.width  = size;
        startButton.setLayoutParams(lp);

        lp = loadingProgressBar.getLayoutParams();
        lp.height = size;
        lp.width  = size;
        loadingProgressBar.setLayoutParams(lp);
    }
}
