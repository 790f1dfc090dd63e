/*
 * Shows a post's pictures in the feed grid, loading each through the holder's Glide helper with a
 * corner value of 15. The constructor builds a LocalMedia entry for each URL, in list order.
 * Tapping a picture opens PictureSelector's full-screen preview at that position, so the user can
 * swipe through all of the post's pictures.
 */
package com.belrivel.qzzj.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.util.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子图片adapter
 */
public class TieBanPicAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Kept in the same order as the adapter's list, so position i in the preview is the i-th
     * picture.
     */
    private final List<LocalMedia> picList = new ArrayList<>();

    public TieBanPicAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_tieba_pic);
        // Built once from the list given to the constructor; TieBaListAdapter makes a new instance
        // on every bind, which keeps the two in step.
        for (int i = 0; i < list.size(); i++) {
            LocalMedia localMedia = new LocalMedia();//大图查看
            localMedia.setAndroidQToPath(list.get(i));
            localMedia.setPath(list.get(i));
            localMedia.setRealPath(list.get(i));
            picList.add(localMedia);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, final String item) {
        holder.setImageByGlide(mContext, R.id.iv, item, 15);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity for this cast; TieBaListAdapter passes its own
                // mContext down when it creates this adapter.
                PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(holder.getLayoutPosition(), picList);
            }
        });

    }
}
