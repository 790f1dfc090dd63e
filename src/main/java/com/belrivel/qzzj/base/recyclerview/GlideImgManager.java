/*
 * Static shortcuts around Glide. Each starts from Glide.with(context) and applies one set of
 * options: fixed sizes, cache choices, GIF handling, rounded corners, listeners, custom targets or
 * preloading. Two methods clear Glide's caches. The two loadImage methods return the request
 * unfinished so the caller picks the target; every other loader starts its request itself.
 */
package com.belrivel.qzzj.base.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;

public class GlideImgManager {

    public static RequestBuilder<Bitmap> loadImage(Context context, String url) {
        // Decodes as a Bitmap and skips the transition animation; nothing loads until the caller
        // calls into on the returned builder.
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate();
    }

    public static RequestBuilder<Bitmap> loadImage(Context context, String url, int defaultResID) {
        // defaultResID covers both the loading state and the failed state.
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(defaultResID)
                .error(defaultResID)
                .dontAnimate();
    }


    public static void loadImageViewSize(Context context, String url, int width, int height, ImageView imageView) {
        // override makes Glide decode for the given pixel size instead of the view's measured
        // size.
        Glide.with(context).load(url).override(width, height).into(imageView);
    }

    public static void loadImageViewCache(Context context, String url, ImageView imageView) {
        // Only the memory cache is skipped; the disk cache still applies, so each load decodes
        // again but may not download again.
        Glide.with(context).load(url).skipMemoryCache(true).into(imageView);
    }

    public static void loadGifImage(Context context, String url, ImageView imageView) {
        // RESOURCE keeps the decoded result on disk rather than the original bytes.
        Glide.with(context)
                .asGif()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    public static void loadStaticGifImage(Context context, String url, ImageView imageView) {
        // asBitmap on a GIF yields one still frame, the first, instead of the animation.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    public static void loadRoundCornerImage(Context context, String url, ImageView imageView, int radius) {
        // The rounding itself is done by GlideRoundTransform with the given radius.
        Glide.with(context)
                .load(url)
                .transform(new GlideRoundTransform(radius))
                .into(imageView);
    }

    public static void loadRoundCornerImage(Context context, String url, ImageView imageView, int width, int height, int radius) {
        // Combines the fixed decode size of loadImageViewSize with the same rounding transform.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .transform(new GlideRoundTransform(radius))
                .into(imageView);
    }

    public static void loadBitmap(Context context, String url, SimpleTarget target) {
        // The bitmap goes to the caller's target callback instead of a view.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(target);
    }

    public static void loadImageViewListener(Context context, String url, ImageView imageView, RequestListener<Drawable> listener) {
        Glide.with(context)
                .load(url)
                .listener(listener)
                .into(imageView);
    }

    public static void loadImageViewContent(Context context, String url, SimpleTarget<Drawable> target) {
        // Center-crops before handing the Drawable to the target.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .into(target);
    }

    public static void preload(Context context, String url) {
        // Fetches and decodes into the caches without a target, so a later load with the same URL
        // and options can be served from cache.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .preload();
    }

    public static void clearDiskCache(Context context) {
        // Glide requires this call on a background thread and throws if it is made on the main
        // thread.
        Glide.get(context).clearDiskCache();
    }

    public static void clearMemory(Context context) {
        // Glide requires this call on the main thread.
        Glide.get(context).clearMemory();
    }

}
