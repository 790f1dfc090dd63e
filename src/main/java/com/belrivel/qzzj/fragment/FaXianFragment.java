/*
 * Builds the discover page: on view setup, and again whenever the fragment is shown, it asks
 * FindHomePresent for home data using the stored token. The FindHome callback then fills the hot,
 * single-page and carousel lists, two RBanner carousels and a paged icon grid. The search button
 * sends the typed text through FindHomeSearch, and its FindSearch callback fills a five-column
 * grid. Every clickable entry is routed through gotoApp, except the cb carousel's. gotoApp uses
 * url_type and nb_type to open an inner web page, open WebActivity, launch an installed app, or
 * show a toast when no target is set.
 */
package com.belrivel.qzzj.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.widget.banner.RBanner;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.mine.WebActivity;
import com.belrivel.qzzj.adapter.FindDownAdapter;
import com.belrivel.qzzj.adapter.FindDownTwoAdapter;
import com.belrivel.qzzj.adapter.FindHotAdapter;
import com.belrivel.qzzj.adapter.FindSearchAdapter;
import com.belrivel.qzzj.adapter.GridViewAdapter;
import com.belrivel.qzzj.adapter.MyViewPagerAdapter;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.bean.FindHomeBean;
import com.belrivel.qzzj.bean.FindSearchBean;
import com.belrivel.qzzj.contract.FindHomeView;
import com.belrivel.qzzj.databinding.FragmentActivityBinding;
import com.belrivel.qzzj.present.FindHomePresent;
import com.belrivel.qzzj.present.HeaderViewBean;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.HomeBannerEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaXianFragment extends BaseRxFragment<FindHomePresent> implements FindHomeView, View.OnClickListener {
    /**
     * cb is the carousel driven by carous_list and iv_top the one driven by banner_list; both are
     * rebuilt on every FindHome callback.
     */
    private RBanner cb,iv_top;
    /**
     * Scratch object reused while building list (from carous_list) and listtop (from banner_list);
     * each FindHome callback replaces both lists with new ones.
     */
    private HomeBannerEntity entity;
    private List<HomeBannerEntity> list,listtop;
    private RecyclerView rv_hot, rv_down, rv_search, rv_down_banner;
    private FindHotAdapter adapterHot;
    private FindDownAdapter findDownAdapter;
    private FindDownTwoAdapter findDownTwoAdapter;
    private FindSearchAdapter adapterS;
    private ViewPager id_vp;
    private GridViewAdapter adapterGoods;
    /**
     * Flat copy of tools_list shared by every grid page adapter; cleared and refilled on each
     * topTitle call, so it never mixes items from an older response.
     */
    private List<HeaderViewBean> mDatas = new ArrayList<>();
    /**
     * One GridView per page of ten tools, recreated on each topTitle call and handed to the pager.
     */
    private List<View> mViewPagerGridList;
    private GridView grid;
    /**
     * Result of the installed-app check in gotoApp; reset to null before each check so an earlier
     * lookup can't carry into the next.
     */
    private ApplicationInfo info;
    private TextView tv_search;
    private RelativeLayout rl_search;
    private EditText et_search;
    private ImageView iv_del_search;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Kept in the field so initResView and topTitle can reach the page indicator and pager
        // through it.
        binding = FragmentActivityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private FragmentActivityBinding binding;

    @Override
    protected void initResView(View v) {
        id_vp = (ViewPager) v.findViewById(R.id.id_vp);
        iv_top=(RBanner) v.findViewById(R.id.iv_top);
        tv_search = (TextView) v.findViewById(R.id.tv_search);
        iv_del_search = (ImageView) v.findViewById(R.id.iv_del_search);
        tv_search.setOnClickListener(this);
        iv_del_search.setOnClickListener(this);
        rl_search = (RelativeLayout) v.findViewById(R.id.rl_search);
        et_search = (EditText) v.findViewById(R.id.et_search);
        // Local layout manager for the search results, five spans wide; it shadows the grid field,
        // which holds GridView pages.
        GridLayoutManager grid = new GridLayoutManager(getActivity(), 5);
        adapterS = new FindSearchAdapter(getActivity());
        rv_search = (RecyclerView) v.findViewById(R.id.rv_search);
        rv_search.setAdapter(adapterS);
        rv_search.setLayoutManager(grid);
        cb = v.findViewById(R.id.banner);
        rv_hot = (RecyclerView) v.findViewById(R.id.rv_hot);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // These three adapters start with null data; the FindHome callback later supplies their
        // lists with setData.
        adapterHot = new FindHotAdapter(getActivity(), null);
        rv_hot.setAdapter(adapterHot);

        rv_down = (RecyclerView) v.findViewById(R.id.rv_down);
        LinearLayoutManager myg = new LinearLayoutManager(getActivity());
        findDownAdapter = new FindDownAdapter(getActivity(), null);
        rv_down.setLayoutManager(myg);
        rv_down.setAdapter(findDownAdapter);

        rv_down_banner = (RecyclerView) v.findViewById(R.id.rv_down_banner);
        LinearLayoutManager managerbanner = new LinearLayoutManager(getActivity());
        findDownTwoAdapter = new FindDownTwoAdapter(getActivity(), null);
        rv_down_banner.setLayoutManager(managerbanner);
        rv_down_banner.setAdapter(findDownTwoAdapter);
        // The request is sent only after all three adapters exist, because the FindHome callback
        // writes straight into them.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        mPresenter.FindHome(params);

        // Indicator colours and selected-dot width are set once here; topTitle later tells it the
        // page count.
        binding.indicator.getIndicatorConfig().setNormalColor(Color.parseColor("#D8D8D8"));
        binding.indicator.getIndicatorConfig().setSelectedColor(Color.parseColor("#2B72E4"));
        binding.indicator.getIndicatorConfig().setSelectedWidth(ConvertUtils.dp2px(15));

        adapterS.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FindSearchBean.Data item = adapterS.getItem(position);
                gotoApp(item.getAndroid_app(), item.getAndroid_url(), item.getWeb_url(), item.getTitle(), item.getNb_type(), item.getUrl_type());
            }
        });
    }

    /**
     * Reloads the page data whenever the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // After super, isHidden() reflects the new state, so the reload runs only when the
        // fragment is being shown, not when it is hidden.
        if (!isHidden()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtil.getString(mContext, "token", ""));
            mPresenter.FindHome(params);
        }
    }

    /**
     * Carousel for carous_list: each page is a centre-cropped ImageView with a white background,
     * and Glide loads the banner image into it; 2000 is passed to startTurning for auto-paging.
     */
    private void banner(RBanner cb, List<HomeBannerEntity> list) {
        cb.setPages(new RBanner.ViewCreator<HomeBannerEntity>() {
                        @Override
                        public View createView(Context context, int position) {
                            ImageView holder = new ImageView(context);
                            holder.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            holder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                            return holder;
                        }

                        @Override
                        public void updateUI(Context context, View view, int position, HomeBannerEntity data) {
                            Glide.with(context).load(data.getBannerUrl()).into((ImageView) view);
                        }
                    }, list)
                //点击事件
                .setOnPageClickListener(new RBanner.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position, Object target) {

                        // Pages with an empty link do nothing on click; others open
                        // BaseWebActivity with type "banner" and the link as url, bypassing
                        // gotoApp.
                        if (!list.get(position).getLinkUrl().equals(""))
                        startActivity(new Intent(getActivity(), BaseWebActivity.class)
                                .putExtra("type", "banner")
                                .putExtra("url", list.get(position).getLinkUrl()));

                    }
                }).startTurning(2000);
    }
    /**
     * Same page views as banner, but for banner_list; clicks go through gotoApp, so url_type and
     * inout_type (passed as nb_type) decide the target.
     */
    private void banner1(RBanner cb, List<HomeBannerEntity> list) {
        cb.setPages(new RBanner.ViewCreator<HomeBannerEntity>() {
                        @Override
                        public View createView(Context context, int position) {
                            ImageView holder = new ImageView(context);
                            holder.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            holder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                            return holder;
                        }

                        @Override
                        public void updateUI(Context context, View view, int position, HomeBannerEntity data) {
                            Glide.with(context).load(data.getBannerUrl()).into((ImageView) view);
                        }
                    }, list)
                //点击事件
                .setOnPageClickListener(new RBanner.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position, Object target) {
                        // The link fills both the web_url and android_url slots and android_app is
                        // empty. With url_type 1, a non-empty link opens in BaseWebActivity and an
                        // empty one shows the toast.
                        gotoApp("",list.get(position).getLinkUrl(), list.get(position).getLinkUrl(),"",
                                list.get(position).getInout_type(), list.get(position).getUrl_type());
                    }
                }).startTurning(2000);
    }
    /**
     * Copies tools_list into mDatas, then splits it into pages of ten icons, one GridView each,
     * shown in id_vp with the dot indicator following the selected page.
     */
    private void topTitle(List<FindHomeBean.Data.ToolsList> list) {
        mDatas.clear();
        for (int i = 0; i < list.size(); i++) {
            HeaderViewBean bean = new HeaderViewBean();
            bean.setTitle(list.get(i).getTitle());
            bean.setAndroid_app(list.get(i).getAndroid_app());
            bean.setAndroid_url(list.get(i).getAndroid_url());
            bean.setPicurl(list.get(i).getPicurl());
            bean.setUrl_type(list.get(i).getUrl_type());
            bean.setWeb_url(list.get(i).getWeb_url());
            bean.setInout_type(list.get(i).inout_type);
            mDatas.add(bean);
        }

        mViewPagerGridList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // Example: 23 tools give ceil(2.3) = 3 pages; 0 tools give 0 pages, so the pager gets an
        // adapter with no pages.
        int pageCount = (int) Math.ceil(mDatas.size() * 1.0 / 10);//每页10条记录，pageCount为总页数
        // Column width is a fifth of the screen width, rounded up; a 1080 px wide screen gives 216
        // px. The same value is passed as the height in each GridView's layout params.
        int pageWidth = (int) Math.ceil(getResources().getDisplayMetrics().widthPixels * 1.0 / 5);//获取每个项的宽度
        for (int i = 0; i < pageCount; i++) {
            grid = (GridView) inflater.inflate(R.layout.gridview_layout, id_vp, false);
            grid.setColumnWidth(pageWidth);
            grid.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, pageWidth));
            // Each page's adapter receives the whole mDatas plus its page index i, not a sublist.
            adapterGoods = new GridViewAdapter(getActivity(), mDatas, i);
            grid.setAdapter(adapterGoods);
            mViewPagerGridList.add(grid);//将GridView作为一个View对象添加到ViewPager集合中
            // Tool clicks reported by the adapter are forwarded unchanged to gotoApp.
            adapterGoods.setClick(new GridViewAdapter.click() {
                @Override
                public void click(String android_app, String web_url, String android_url,String title, int nb_type,int url_type) {
                    gotoApp(android_app, web_url, android_url,title, nb_type,url_type);
                }
            });
        }
        id_vp.setAdapter(new MyViewPagerAdapter(mViewPagerGridList));//将GridView集合的引用传到Adapter中
        // Starts the indicator at page 0 with the page count. binding.idVp is the binding's
        // reference to the same id_vp pager, so its adapter is the one just set.
        binding.indicator.onPageChanged(binding.idVp.getAdapter().getCount(), 0);
        id_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot in step with the page the user swipes to.
                binding.indicator.onPageChanged(binding.idVp.getAdapter().getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * url_type 1 means a web target and 2 means an external app with a web fallback; any other
     * value does nothing.
     */
    private void gotoApp(String android_app, String web_url, String android_url, String title,int nb_type,int url_type) {
        if (url_type == 1) {
            // A non-empty web_url always wins and opens in BaseWebActivity regardless of nb_type.
            // Only when it is empty does android_url decide: nb_type 1 opens BaseWebActivity, any
            // other value opens WebActivity with the title. With both empty, a toast reports that
            // no jump target is set.
            if (TextUtils.isEmpty(web_url)) {
                if (TextUtils.isEmpty(android_url)) {
                    showToast("暂未设置跳转路径");
                } else {
                    if (nb_type==1){
                        startInnerWebActivity(android_url);
                    }else{
                        startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", title).putExtra("url", android_url));
                    }
                }
            } else {
                startInnerWebActivity(web_url);
            }
        }
        // This is a separate if rather than an else, but a url_type can match only one of the two
        // checks.
        if (url_type == 2) {
            //判断目标应用是否已安装
            info = null;
            try {
                // A package that isn't found throws NameNotFoundException, which is caught and
                // leaves info null, so the fallback below runs.
                info = getActivity().getPackageManager().getApplicationInfo(android_app, PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (info != null) {
                PackageManager packageManager = getActivity().getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage(android_app);
                startActivity(intent);
            } else {
                // Not installed: nb_type 1 opens android_url in BaseWebActivity. Otherwise
                // WebActivity gets web_url if set, else android_url, and the toast shows if both
                // are empty.
                if (nb_type==1){
                    startInnerWebActivity(android_url);
                }else {
                    if (TextUtils.isEmpty(web_url)) {
                        if (TextUtils.isEmpty(android_url)) {
                            showToast("暂未设置跳转路径");
                        } else {
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", title).putExtra("url", android_url));

                        }
                    } else {
                        startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", title).putExtra("url", web_url));
                    }
                }

            }
        }

    }
    /**
     * Opens BaseWebActivity with type "url", distinct from the "banner" type that the carous_list
     * carousel sends.
     */
    private void startInnerWebActivity(String url) {
        Intent intent = new Intent(requireContext(), BaseWebActivity.class);
        intent.putExtra("type","url");
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    protected FindHomePresent createPresenter() {
        return new FindHomePresent();
    }

    @Override
    public void FindHome(FindHomeBean bean) {
        // Hot and single-page items pass web_url in both URL slots with no package name, so
        // whichever web branch gotoApp takes opens that same web_url.
        adapterHot.setData(bean.getData().getHot_list());
        adapterHot.setOnItemClickListener(new FindHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, FindHomeBean.Data.HotList list) {
                gotoApp("", list.getWeb_url(), list.getWeb_url(),"", list.getInout_type(),list.getUrl_type());
            }
        });
        findDownAdapter.setData(bean.getData().getDanye_list());
        findDownAdapter.setOnItemClickListener(new FindDownAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, FindHomeBean.Data.DanyeList list) {
                gotoApp("",
                        list.getWeb_url(),
                        list.getWeb_url(),
                        "",
                        list.getInout_type(),
                        list.getUrl_type());
            }
        });

        // Carousel entries map android_url to type, web_url to linkurl and android_app to id; no
        // url_type is set here, since banner's click handler uses only the link.
        list = new ArrayList<>();
        for (int i = 0; i < bean.getData().getCarous_list().size(); i++) {
            entity = new HomeBannerEntity();
            entity.setPicurl(bean.getData().getCarous_list().get(i).getPicurl());
            entity.setType(bean.getData().getCarous_list().get(i).getAndroid_url());
            entity.setLinkurl(bean.getData().getCarous_list().get(i).getWeb_url());
            entity.setId(bean.getData().getCarous_list().get(i).getAndroid_app());
            list.add(entity);
        }

        banner(cb, list);

        listtop = new ArrayList<>();
        for (int i = 0; i < bean.getData().getBanner_list().size(); i++) {
            entity = new HomeBannerEntity();

            entity.setPicurl(bean.getData().getBanner_list().get(i).getPicurl());
            entity.setType(bean.getData().getBanner_list().get(i).getAndroid_url());
            entity.setLinkurl(bean.getData().getBanner_list().get(i).getWeb_url());
            entity.setId(bean.getData().getBanner_list().get(i).getAndroid_app());
            entity.setInout_type(bean.getData().getBanner_list().get(i).getInout_type());
            // For banner_list, url_type arrives as a string; Integer.parseInt throws
            // NumberFormatException if it isn't a plain integer, which ends this callback before
            // the remaining lists are filled.
            entity.setUrl_type(Integer.parseInt(bean.getData().getBanner_list().get(i).getUrl_type()));
            listtop.add(entity);
        }

        banner1(iv_top, listtop);

        // carous_list feeds both the cb carousel above and this vertical list; clicks here go
        // through gotoApp, unlike clicks on that carousel.
        findDownTwoAdapter.setData(bean.getData().getCarous_list());
        findDownTwoAdapter.setOnItemClickListener(new FindDownTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, FindHomeBean.Data.CarousList list) {
                gotoApp("", list.getWeb_url(), list.getWeb_url(), "",list.getInout_type(),list.getUrl_type());
            }
        });

        topTitle(bean.getData().getTools_list());
    }

    @Override
    public void FindSearch(FindSearchBean bean) {
        // Replaces the search grid contents with the results returned for the query sent from
        // onClick.
        adapterS.setList(bean.getData());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Shows the result panel at once and sends the token plus the edit text's current content
        // as search_name; an empty box still sends a request.
        if (id == R.id.tv_search) {
            rl_search.setVisibility(View.VISIBLE);
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtil.getString(mContext, "token", ""));
            params.put("search_name", et_search.getText().toString());
            mPresenter.FindHomeSearch(params);
        } else if (id == R.id.iv_del_search) {
            // Clearing the text and hiding the panel leaves the previous results in adapterS until
            // the next search.
            et_search.setText("");
            rl_search.setVisibility(View.GONE);
        }
    }

}
