/*
 * Fills grid cells from FindSearchBean.Data through the BaseQuickAdapter library, which provides
 * the view holder, getContext and the data list.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.FindSearchBean;
import com.belrivel.qzzj.view.GlideUtil;

//定义适配器,继承BaseQuickAdapter，可以有两个范型<第一个是数据源的类型,第二个是BaseViewHolder>
public class FindSearchAdapter extends BaseQuickAdapter<FindSearchBean.Data, BaseViewHolder> {

    /**
     * The context argument is not stored: binding uses the library's getContext(), and the data
     * list starts empty under this constructor.
     */
    public FindSearchAdapter(Context context) {
        super(R.layout.girdview_item);

    }

    //这个方法中对视图中控件进行适配
    @Override
    protected void convert(BaseViewHolder helper, FindSearchBean.Data item) {
        helper.setText(R.id.tv_name,item.getTitle());//设置文字
        // The title and picture are the only fields bound; the picture goes through GlideUtil into
        // the cell's icon view.
        GlideUtil.loadImage(getContext(),item.getPicurl(),1.0F,(ImageView) helper.getView(R.id.id_iv_icon));//设置图片
    }


}
