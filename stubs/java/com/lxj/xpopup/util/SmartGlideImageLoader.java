// Stand-in for XPopup 2.x (not served here): an image loader over Glide.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errorImage;

    public SmartGlideImageLoader() {
        this(false, 0);
    }

    /** bigImage asks for subsampling of large images, which is not done here. */
    public SmartGlideImageLoader(boolean bigImage, int errorImage) {
        this.errorImage = errorImage;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(uri);
        if (errorImage != 0) {
            request = request.error(errorImage);
        }
        request.into(imageView);
    }

    /** Blocks, so call it off the main thread. Returns null when the download fails. */
    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
