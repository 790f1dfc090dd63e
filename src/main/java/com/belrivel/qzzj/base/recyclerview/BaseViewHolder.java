/*
 * ViewHolder with a per-row cache of child views and setters for text, visibility, images and
 * click listeners. getView looks a child up once with findViewById and reuses it afterward; the
 * setters that target a child view go through it, and most return this so calls can be chained.
 * The radius-taking Glide setters share one rule: -1 gives a circle crop, and any other value a
 * center crop with corners rounded by that many pixels. Each variant uses its own placeholder and
 * error image.
 */
package com.belrivel.qzzj.base.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.qzzj.R;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Row position written by BaseRecyclerAdapter in onBindViewHolder; it changes only when the
     * holder is bound again.
     */
    private int                  mTag;
    /**
     * Maps view id to child view. It is filled lazily by getView and kept for the holder's
     * lifetime, which spans many rebinds.
     */
    private SparseArray<View> mViews;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    public int getTag() {
        return mTag;
    }

    public void setTag(int tag) {
        this.mTag = tag;
    }

    /**
     * 获取item的子View
     *
     * */
    public <T extends View> T getView(int viewId) {
        View v = mViews.get(viewId);
        // A miss falls back to findViewById; if the id is not in this row, null is stored and the
        // lookup repeats on the next call, because get returns null again.
        if (v == null) {
            v = itemView.findViewById(viewId);
            mViews.put(viewId, v);
        }
        // The cast is unchecked, so a wrong expected type fails with ClassCastException where the
        // caller assigns the result.
        return (T) v;
    }

    /**
     * 设置文本
     *
     * */
    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 设置文本
     *
     **/
    public BaseViewHolder setText(int viewId, CharSequence text, String content, boolean addBefore) {
        TextView textView = (TextView) getView(viewId);
        // With text 12 and content ¥, addBefore true shows ¥12 and false shows 12¥.
        if (addBefore) {
            textView.setText(new StringBuilder(content).append(text));
        } else {
            textView.setText(new StringBuilder(text).append(content));
        }
        return this;
    }

    /**
     * 设置文本字体样式
     *
     **/
    public BaseViewHolder setTextWithLine(int viewId, CharSequence text, boolean line) {
        TextView textView = (TextView) getView(viewId);
        if (line) {
            // setFlags replaces the whole paint flag set, so strike-through and underline each
            // clear the other and any other flags; that is why anti-aliasing is set again below.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        textView.getPaint().setAntiAlias(true);
        textView.setText(text);
        return this;
    }


    public BaseViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /**
     * 设置ImageView资源
     *
     * */
    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    /**
     * 显示返回图片
     *
     **/
    public BaseViewHolder setImageByGlide(Context mContext, int viewId, String imgUrl) {
        ImageView mImageView = getView(viewId);
        // The same image serves as placeholder while loading and as error image, and dontAnimate
        // turns off the transition when the image arrives.
        Glide.with(mContext)
                .load(imgUrl)
                .dontAnimate()
                .error(R.mipmap.icon_zhanwei_zheng)
                .placeholder(R.mipmap.icon_zhanwei_zheng)
                .into(mImageView);
        return this;
    }

    /**
     * 显示返回图片
     *
     **/
    public BaseViewHolder setImageByGlide(Context mContext, int viewId, int resDefault, String imgUrl) {
        ImageView mImageView = getView(viewId);
        // The view's current drawable is the placeholder, so the previous image stays visible
        // until the new one loads; resDefault shows only on failure.
        Glide.with(mContext)
                .load(imgUrl)
                .dontAnimate()
                .error(resDefault)
                .placeholder(mImageView.getDrawable())
                .into(mImageView);
        return this;
    }

    /**
     * 显示返回图片
     *
     **/
    public BaseViewHolder setImageByGlide(Context mContext, int viewId, String imgUrl, int radius) {
        ImageView mImageView = getView(viewId);
        // -1 uses a circle crop with the avatar image as placeholder; any other value center-crops
        // first and then rounds the corners by radius pixels, so the corners follow the cropped
        // shape.
        if (radius == -1)
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.icon_touxiang_no)
                    .placeholder(R.mipmap.icon_touxiang_no)
                    .into(mImageView);
        else
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(radius)))
                    .error(R.mipmap.icon_chang_zhan)
                    .placeholder(R.mipmap.icon_chang_zhan)
                    .into(mImageView);
        // Runs right after the load starts and clears any background color the layout gave the
        // view.
        mImageView.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * 显示返回图片
     *
     **/
    public BaseViewHolder setImageByGlideChang(Context mContext, int viewId, String imgUrl, int radius) {
        ImageView mImageView = getView(viewId);
        // Same radius rule as setImageByGlide, but both branches use the same placeholder and
        // error image.
        if (radius == -1)
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.icon_chang_zhan)
                    .placeholder(R.mipmap.icon_chang_zhan)
                    .into(mImageView);
        else
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(radius)))
                    .error(R.mipmap.icon_chang_zhan)
                    .placeholder(R.mipmap.icon_chang_zhan)
                    .into(mImageView);
        mImageView.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }



    /**
     * 显示长图片
     *
     * */
    public BaseViewHolder setImageByGlideLongChang(Context mContext, int viewId, String imgUrl, int radius) {
        ImageView mImageView = getView(viewId);
        // Same radius rule, with the long placeholder image in both branches.
        if (radius == -1)
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.icon_long_chang_zhan)
                    .placeholder(R.mipmap.icon_long_chang_zhan)
                    .into(mImageView);
        else
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(radius)))
                    .error(R.mipmap.icon_long_chang_zhan)
                    .placeholder(R.mipmap.icon_long_chang_zhan)
                    .into(mImageView);
        mImageView.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * 显示正方形图片
     *
     **/
    public BaseViewHolder setImageByGlideZheng(Context mContext, int viewId, String imgUrl, int radius) {
        ImageView mImageView = getView(viewId);
        // Differs from the setters above only in its placeholder and error image.
        if (radius == -1)
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.icon_zheng_zhan)
                    .placeholder(R.mipmap.icon_zheng_zhan)
                    .into(mImageView);
        else
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(radius)))
                    .error(R.mipmap.icon_zheng_zhan)
                    .placeholder(R.mipmap.icon_zheng_zhan)
                    .into(mImageView);
        mImageView.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * 显示返回圆形图片
     *
     **/
    public BaseViewHolder setImageByGlideYuan(Context mContext, int viewId, String imgUrl, int radius) {
        ImageView mImageView = getView(viewId);
        // Differs from the setters above only in its placeholder and error image.
        if (radius == -1)
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.icon_yuan_zhan)
                    .placeholder(R.mipmap.icon_yuan_zhan)
                    .into(mImageView);
        else
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(radius)))
                    .error(R.mipmap.icon_yuan_zhan)
                    .placeholder(R.mipmap.icon_yuan_zhan)
                    .into(mImageView);
        mImageView.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * 设置ImageView资源(Glide 加载Uri)
     *
     * */
    public BaseViewHolder setImageByGlide(Context context, int viewId, Uri uri, int radius) {
        ImageView mImageView = getView(viewId);
        // Loads from a Uri with the same radius rule but sets no placeholder or error image.
        if (radius == -1)
            Glide.with(context)
                    .load(uri)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mImageView);
        else
            Glide.with(context)
                    .load(uri)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(radius)))
                    .into(mImageView);
        mImageView.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * 设置子View点击事件
     *
     **/
    public void setClickListener(int id, View.OnClickListener onClickListener) {
        // The id must exist in this row: otherwise getView returns null and setting the listener
        // throws.
        getView(id).setOnClickListener(onClickListener);
    }

    /**
     * 设置Item点击事件
     *
     **/
    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        // Targets the whole row rather than a child, and replaces any click listener set earlier
        // on it.
        this.itemView.setOnClickListener(onClickListener);
    }

    /**
     * 设置Item长点击事件
     *
     * */
    public void setOnItemLongClickListener(View.OnLongClickListener itemLongClickListener) {
        this.itemView.setOnLongClickListener(itemLongClickListener);
    }

}
