/*
 * Pages a fixed list of prebuilt Views in a ViewPager. Each page's key object is the View itself:
 * it is added to the container on instantiate and removed on destroy. Because the key is the View,
 * the identity check in isViewFromObject matches each page to its key.
 */
package com.belrivel.qzzj.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;         //要展示的布局集合

    public MyViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;         //在构造函数里赋值
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        if (mViewList == null){
            return 0;
        }
        return mViewList.size();
    }

    /**
     * 滑动切换的时候销毁当前的组件
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    /**
     * 每次滑动的时候生成的组件
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A View can have only one parent, so this relies on destroyItem having removed it before
        // the same position is instantiated again.
        container.addView(mViewList.get(position));

        return mViewList.get(position);
    }

    /**
     * 判断视图是否为上面生成的组件
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
