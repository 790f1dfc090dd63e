/*
 * Shows a grid of image paths with rounded thumbnails. Tapping one opens a full-screen preview
 * from PictureSelector at that image's index. It builds a parallel list of LocalMedia once, from
 * the same paths, for the preview to page through.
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

public class SignPicAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Built only in the constructor, so entry i lines up with row i of the list as it stood then.
     * Later changes to that list are not reflected here.
     */
    private final List<LocalMedia> picList = new ArrayList<>();

    public SignPicAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_sign_pic);
        for (int i = 0; i < list.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            // The same path string goes into the Android Q path, the path and the real path, so
            // the preview can find the file whichever field it reads.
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
    public void convert(BaseViewHolder holder, String item) {
        holder.setImageByGlide(mContext, R.id.iv, item, 15);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the adapter must be created with an Activity
                // context. The layout position indexes picList, and the download button is hidden
                // in the preview.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(holder.getLayoutPosition(), picList);
            }
        });


    }
}
