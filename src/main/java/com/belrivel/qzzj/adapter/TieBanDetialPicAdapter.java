/*
 * Shows a post's pictures on the detail page. Each picture is loaded with Glide, cropped to fill
 * its view with rounded corners, and uses a fixed image as both placeholder and error image. The
 * constructor builds a LocalMedia entry for each URL in the same order as the list. Tapping a
 * picture opens PictureSelector's full-screen preview at that picture's position.
 */
package com.belrivel.qzzj.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.util.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子详情图片adapter
 */
public class TieBanDetialPicAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Index i here matches item i of the adapter list, and the preview position depends on that
     * match. The list is filled once, so later changes to the data are not reflected here.
     */
    private final List<LocalMedia> picList = new ArrayList<>();

    public TieBanDetialPicAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_tieba_detail_pic);
        // The same URL is stored as the path, the real path and the Android Q path, so the preview
        // can find it whichever of these it reads.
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
        ImageView imageView=holder.itemView.findViewById(R.id.iv);
        // Center-crop runs before rounding, so the 15-pixel corners are cut from the cropped
        // bitmap and sit at the view's edges.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(),new RoundedCorners(15));
        Glide.with(mContext).load(item).apply(options).error(R.mipmap.icon_chang_zhan).placeholder(R.mipmap.icon_chang_zhan).into(imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity, or this cast fails. The layout position is the
                // index passed into picList, so tapping the third picture opens the preview at
                // index 2.
                PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(holder.getLayoutPosition(), picList);
            }
        });

    }
}
