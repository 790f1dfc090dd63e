package com.belrivel.qzzj.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide shortcuts for network images.
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** sizeMultiplier scales the decoded size (1.0 = the view's size). */
    public static void loadImage(Context context, String url, float sizeMultiplier, ImageView imageView) {
        Glide.with(context).load(url).sizeMultiplier(sizeMultiplier).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** placeholderRes also shows when the url is empty or fails. */
    public static void loadCircleImage(Context context, String url, int placeholderRes, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes).into(imageView);
    }
}
