/*
 * Builds the study home screen: a banner carousel filled by the presenter's StudyHome callback,
 * and a two-page ViewPager2 that two radio buttons switch between. The banner is requested in
 * initResView and again on a "jinjiehome" event with pos 0. Each reply builds a new entity list
 * and passes it to banner(), which sets the pages, the click handler and auto-turning; the pager
 * pages are created only once.
 */
package com.belrivel.qzzj.fragment.advance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.widget.banner.RBanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.bean.StudyHomeBean;
import com.belrivel.qzzj.contract.HomeStudyView;
import com.belrivel.qzzj.databinding.FragmentHomeStudyBinding;
import com.belrivel.qzzj.present.HomeStudyPresent;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.HomeBannerEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeStudyFragment extends BaseRxFragment<HomeStudyPresent> implements HomeStudyView {
    private FragmentHomeStudyBinding binding;
    private RBanner cb;
    private HomeBannerEntity entity;
    /**
     * Replaced, not cleared, on each reply, so each click listener reads the list it was given.
     */
    private List<HomeBannerEntity> list;

    @Override
    protected HomeStudyPresent createPresenter() {
        return new HomeStudyPresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup parent) {
        EventBus.getDefault().register(this);
        binding = FragmentHomeStudyBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        cb = view.findViewById(R.id.banner);
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        // Both request sites send page "1"; this fragment keeps no page counter.
        map.put("page", "1");
        mPresenter.StudyHome(map);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new VideoStudyFragment());
        fragmentList.add(new MaterialStudyRootFragment());
        // List order sets the page indexes used below: 0 is the video page, 1 the material page.
        FragmentForVp2Adapter fragmentForVp2Adapter = new FragmentForVp2Adapter(requireActivity(), fragmentList);
        binding.viewPage2.setAdapter(fragmentForVp2Adapter);
        binding.viewPage2.setSaveEnabled(false);
        // Swiping is off, so only the radio buttons change pages and the pager stays in step with
        // the bold button.
        binding.viewPage2.setUserInputEnabled(false);

        // Only the video button has a listener, so its unchecked state is read as choosing page 1;
        // the two buttons must be mutually exclusive for this to hold.
        binding.rbVideoStudy.setOnCheckedChangeListener((view1, isChecked) -> {
            if (isChecked) {
                binding.rbVideoStudy.setTypeface(Typeface.DEFAULT_BOLD); //   //字体加粗
                binding.rbVideoStudy.setTextSize(16);
                binding.rbMaterialStudy.setTypeface(Typeface.DEFAULT); //   //字体正常

                binding.rbMaterialStudy.setTextSize(14);
                binding.viewPage2.setCurrentItem(0, false);
            } else {
                binding.rbVideoStudy.setTypeface(Typeface.DEFAULT); //   //字体正常
                binding.rbVideoStudy.setTextSize(14);
                binding.rbMaterialStudy.setTypeface(Typeface.DEFAULT_BOLD); //   //字体加粗
                binding.rbMaterialStudy.setTextSize(16);
                binding.viewPage2.setCurrentItem(1, false);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType eventBus) {
        if (eventBus.getType().equals("jinjiehome")) {
            // pos 0 of the shared "jinjiehome" event reloads only this fragment's banner.
            if (eventBus.getPos() == 0) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("page", "1");
                mPresenter.StudyHome(map);
            }
        }
    }

    //轮播图
    private void banner(RBanner cb, List<HomeBannerEntity> list) {
        // createView makes a bare ImageView per page and updateUI loads the image into it; the
        // cast in updateUI depends on that.
        RBanner.ViewCreator<HomeBannerEntity> viewCreator = new RBanner.ViewCreator<HomeBannerEntity>() {
            @Override
            public View createView(Context context, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                return imageView;
            }

            @Override
            public void updateUI(Context context, View view, int position, HomeBannerEntity bean) {
                // Crops first, then rounds the corners with a radius of 15 pixels; the same
                // drawable shows while loading and on error.
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(15));
                Glide.with(context)
                        .load(bean.getBannerUrl())
                        .apply(options)
                        .error(R.mipmap.icon_long_chang_zhan)
                        .placeholder(R.mipmap.icon_long_chang_zhan)
                        .into((ImageView) view);
            }
        };
        cb.setPages(viewCreator, list);
        cb.setOnPageClickListener((position, bean) -> {
            // Banners with an empty link ignore clicks; others open BaseWebActivity tagged
            // "banner".
            if (!list.get(position).getLinkUrl().equals("")) {
                startActivity(new Intent(getActivity(), BaseWebActivity.class).
                        putExtra("type", "banner").
                        putExtra("url", list.get(position).getLinkUrl()));
            }
        });
        cb.startTurning(2000);
    }


    @Override
    public void HomeStudy(StudyHomeBean bean) {
        // Each entity takes picurl and web_url from the matching banner_list item; an empty
        // banner_list still reaches banner() as an empty list.
        list = new ArrayList<>();
        for (int i = 0; i < bean.getData().getBanner_list().size(); i++) {
            entity = new HomeBannerEntity();
            entity.setPicurl(bean.getData().getBanner_list().get(i).getPicurl());
            entity.setLinkurl(bean.getData().getBanner_list().get(i).getWeb_url());
            list.add(entity);
        }
        banner(cb, list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in bindLayoutView.
        EventBus.getDefault().unregister(this);

    }
}
