/*
 * Shows a wrapping grid of picked images followed by an add tile, and keeps the picks in
 * picMediaList, the one list that the gallery, camera, preview, setters and adapter all read and
 * write. Tapping the add tile calls the OnClick listener, which is expected to call openGallery or
 * openCamera. Tapping an image opens a preview at its index, and its delete badge removes it. Each
 * change to the list is followed by notifyDataSetChanged so the grid rebuilds. The picker calls
 * cast the context to Activity, so the view must be created with an Activity context.
 */
package com.belrivel.qzzj.util.picselect;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.ExtraClickUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PicSelector extends LinearLayoutCompat {

    private OnClick listener;
    private Context mContext;
    private RecyclerView mRecV;
    private List<LocalMedia> picMediaList = new ArrayList<>();
    /**
     * Limits both the gallery selection count and whether the add tile is shown.
     */
    private int max = 8;

    public PicSelector(Context context) {
        super(context);
        init(context);
    }

    public PicSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PicSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    public void init(Context context) {
        mContext = context;
        inflate(context, R.layout.layout_pic_select, this);

        mRecV = findViewById(R.id.rv_list);

        // Only adds a layout manager or divider when none exists yet, so calling init again does
        // not stack duplicates.
        if (mRecV.getLayoutManager() == null){
            FlexboxLayoutManager manager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP);
            mRecV.setLayoutManager(manager);
        }
        if (mRecV.getItemDecorationCount() == 0) {
            FlexboxItemDecoration decoration = new FlexboxItemDecoration(mContext);
            decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_pic_selector));
            mRecV.addItemDecoration(decoration);
        }
        mRecV.setAdapter(new PicAdapter());
    }

    /**
     * Passes the current list as the selection record so earlier picks appear checked, and
     * replaces the whole list with the result, since the result holds every selected image.
     */
    public void openGallery() {
        PictureSelector.create((Activity) mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(max)
                .imageSpanCount(3)
                .isCamera(true)
                .selectionData(picMediaList)//选择记录
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(80)//图片压缩后输出质量
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        picMediaList.clear();
                        picMediaList.addAll(result);
                        Objects.requireNonNull(mRecV.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Appends the captured photo to the existing list instead of replacing it, because a camera
     * result holds only the new shot.
     */
    public void openCamera() {
        PictureSelector.create((Activity) mContext)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(80)//图片压缩后输出质量
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        picMediaList.addAll(result);
                        Objects.requireNonNull(mRecV.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Opens a full-screen preview of picMediaList starting at index p, with downloading turned
     * off.
     */
    public void show(int p) {

        PictureSelector.create((Activity) mContext)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(p, picMediaList);

    }

    public List<LocalMedia> getPicList() {
        return picMediaList;
    }

    /**
     * Prefers the Android Q copy path when one is set and falls back to the original path, keeping
     * one entry per image in list order.
     */
    public List<String> getPicPathList() {
        List<String> picPathList = new ArrayList<>();
        for (int i = 0; i < picMediaList.size(); i++) {
            if (picMediaList.get(i).getAndroidQToPath() != null){
                picPathList.add(picMediaList.get(i).getAndroidQToPath());
            }else {
                picPathList.add(picMediaList.get(i).getPath());
            }
        }
        return picPathList;
    }

    /**
     * Replaces all picks with media built from plain paths, so these entries carry a path only.
     */
    public void setData(List<String> paths) {
        picMediaList.clear();
        for (int i=0; i < paths.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(paths.get(i));
            picMediaList.add(localMedia);
        }
        Objects.requireNonNull(mRecV.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Same as setData but appends to the current picks.
     */
    public void addData(List<String> paths) {
        for (int i=0; i < paths.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(paths.get(i));
            picMediaList.add(localMedia);
        }
        Objects.requireNonNull(mRecV.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Binds one tile per picked image plus a trailing ADD tile while fewer than max images are
     * held; both types use the same item layout.
     */
    private class PicAdapter extends RecyclerView.Adapter<PicAdapter.PicViewHolder> {
        private static final int NORMAL = 11;
        private static final int ADD = 12;

        @NonNull
        @Override
        public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pics, parent, false);
            return new PicViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final PicViewHolder holder, final int position) {
            // The ADD tile shows a fixed icon; other tiles load the picked image by its path.
            if (getItemViewType(position) == ADD) {
                holder.iv_pic.setImageResource(R.mipmap.icon_pic);
            } else {
                Glide.with(mContext).load(picMediaList.get(position).getPath()).into(holder.iv_pic);
            }

            // The add tile never shows the delete badge.
            holder.iv_del.setVisibility(getItemViewType(position) == ADD ? GONE : VISIBLE);
            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExtraClickUtil.set(v);
                    // Uses the position captured at bind time; notifyDataSetChanged after each
                    // change rebinds every tile, so these positions are refreshed.
                    if (getItemViewType(position) == ADD) {
                        if (listener != null) {
                            listener.onAddClick();
                        } else {
                            Log.e("picSelector", "listener null");
                        }
                    } else {
                        show(position);
                    }
                }
            });

            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExtraClickUtil.set(v);
                    // Removing an image can bring back the add tile, for example going from 8 to 7
                    // picks with max 8.
                    picMediaList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // With max 8, three picks give 4 tiles, the last being ADD; eight picks give 8 tiles
            // and no ADD.
            return picMediaList != null ? picMediaList.size() + (picMediaList.size() >= max ? 0 : 1) : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position is ADD, and only while below max, matching the extra tile
            // counted in getItemCount.
            return picMediaList.size() < max && position == getItemCount() - 1 ? ADD : NORMAL;
        }

        private class PicViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_pic, iv_del;

            public PicViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_pic = itemView.findViewById(R.id.iv_pic);
                iv_del = itemView.findViewById(R.id.iv_del);
            }
        }
    }

    /**
     * Called when the add tile is tapped; without a listener the tap is only logged.
     */
    public interface OnClick {
        void onAddClick();
    }
}
