/*
 * Center-crops each image Glide loads to the requested size, then draws it as a rounded rectangle
 * whose corner radius is fixed in pixels when the object is built. transform does the crop and
 * passes the result to roundCrop, which paints it through a clamped shader into a pooled or new
 * ARGB_8888 bitmap. updateDiskCacheKey folds the radius into the cache key, so images with
 * different corners are stored apart.
 */
package com.belrivel.qzzj.base.recyclerview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * @Simple:圆角转换
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels, set once by a constructor and read by both roundCrop and the cache
     * key.
     */
    private float radius = 0f;

    public GlideRoundTransform() {
        // Defaults to 4 dp.
        this(4);
    }

    public GlideRoundTransform(int dp) {
        // Converts dp to pixels with the system density, e.g. 4 dp at density 3.0 gives 12 px;
        // using system resources means no Context is needed.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // ARGB_8888 keeps an alpha channel, so the area outside the rounded corners stays
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The radius is appended as text, e.g. "...GlideRoundTransform12.0", so transforms with
        // different radii yield different keys.
        messageDigest.update(("com.belrivel.qzzj.base.recyclerview.GlideRoundTransform" + radius).getBytes(CHARSET));
    }
}
