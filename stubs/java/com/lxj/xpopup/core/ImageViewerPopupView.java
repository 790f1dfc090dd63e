// Stand-in for XPopup 2.x (not served here): a full-screen pager over the images, with page indicator and save button.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.widget.HackyViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the app's layout _xpopup_image_viewer_popup_view (looked up by name; the app overrides the
 * library's layout of that name) with the ids pager, tv_pager_indicator and tv_save; without it a
 * bare pager is made in code. A tap on an image dismisses.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls = new ArrayList<>();
    private int position;
    private ImageView srcView;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private XPopupImageLoader imageLoader;
    private boolean showSaveButton = true;
    private boolean showIndicator = true;
    private int bgColor = Color.BLACK;
    private TextView indicator;
    private TextView saveButton;

    /**
     * No opening animation from srcView runs in this stub, unlike XPopup, where the image grows
     * out of the source view when the viewer opens.
     */
    public ImageViewerPopupView(Context context) {
        super(context);
        popupPosition = POSITION_FULL;
        // Inflated now, so callers can find the layout's views before show().
        getPopupImplView();
    }

    @Override
    protected int getImplLayoutId() {
        return getResources().getIdentifier("_xpopup_image_viewer_popup_view", "layout", getContext().getPackageName());
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<?> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.showSaveButton = show;
        updateViews();
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean show) {
        this.showIndicator = show;
        updateViews();
        return this;
    }

    /** The source view is where a closing animation would go; none is run here. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBackgroundColor(bgColor);
        ViewPager pager = (ViewPager) byName("pager");
        if (pager == null) {
            pager = new HackyViewPager(getContext());
            addView(pager, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        indicator = (TextView) byName("tv_pager_indicator");
        saveButton = (TextView) byName("tv_save");
        if (saveButton != null) {
            saveButton.setOnClickListener(v -> save());
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                // Each page is a plain ImageView, so pinch zoom is not available in this stub,
                // unlike XPopup, which pages zoomable PhotoView images.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                if (imageLoader != null) {
                    imageLoader.loadImage(index, urls.get(index), image);
                }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                updateViews();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        updateViews();
    }

    private void updateViews() {
        if (indicator != null) {
            indicator.setVisibility(showIndicator && urls.size() > 1 ? VISIBLE : GONE);
            indicator.setText((position + 1) + "/" + urls.size());
        }
        if (saveButton != null) {
            saveButton.setVisibility(showSaveButton ? VISIBLE : GONE);
        }
    }

    private View byName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** Copies the current image into the app's pictures folder. */
    private void save() {
        // This stub writes the file into the app's own pictures folder without asking for any
        // permission, whereas XPopup saves the image to the device's photo album.
        if (imageLoader == null || urls.isEmpty()) {
            return;
        }
        final Context context = getContext();
        final Object url = urls.get(position);
        new Thread(() -> {
            String message;
            try {
                File source = imageLoader.getImageFile(context, url);
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File target = new File(dir != null ? dir : context.getFilesDir(), "img_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                message = "已保存到 " + target.getAbsolutePath();
            } catch (Exception e) {
                message = "保存失败";
            }
            final String text = message;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
