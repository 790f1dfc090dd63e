/*
 * Lists the user's own posts in a paged pull-to-refresh list. Refresh resets the page field to 1
 * and load-more advances it, and both then call getPositList. On a 200 reply, getPositList fills
 * or extends the adapter and re-installs its row callbacks: delete with a confirmation dialog, zan
 * toggling, opening the detail screen and full-screen image preview. The fragment is registered on
 * the default EventBus while it lives, so a matching DefaultEvent reloads the current page.
 */
package com.belrivel.qzzj.fragment.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.SchoolTiebaDetailActivity;
import com.belrivel.qzzj.adapter.TieBaListAdapter;
import com.belrivel.qzzj.base.DefaultEvent;
import com.belrivel.qzzj.bean.PostbarListBean;
import com.belrivel.qzzj.databinding.FragmentPostItBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.picselect.GlideEngine;
import com.belrivel.qzzj.view.dialog.TieBaDeleteDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostItFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {

    private FragmentPostItBinding binding;
    private TieBaListAdapter adapter1;
    /**
     * Points at the adapter's data list after each successful fetch; the delete and zan callbacks
     * edit it by position and then re-bind it.
     */
    private List<PostbarListBean.DataBean> list;
    int page = 1;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentPostItBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        // Paired with the unregister in onDestroy, so onEvent can receive DefaultEvent posts only
        // between these two calls.
        EventBus.getDefault().register(this);
        // Nothing is fetched here, so the empty view stays visible until a refresh, load-more or
        // event returns a non-empty page 1.
        binding.emptyList.getRoot().setVisibility(View.VISIBLE);
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter1 = new TieBaListAdapter(getActivity(), new ArrayList<>());
        adapter1.setType(2);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter1);
    }

    //删除帖子
    private void deleteDraft(String postId) {
        // Sends the post id with type 1. On success the list is reloaded from page 1, replacing
        // whatever pages were loaded with the server's first page.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", postId);
        map.put("type", 1);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().delete_postbar(map2)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseBean>(){

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() == 200) {
                            page = 1;
                            getPositList(page);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }

                    }
                });
    }

    /**
     * Same request shape as the other calls: token and page as JSON, encrypted into param.
     */
    private void getPositList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().my_postbar(maps)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<PostbarListBean>() {
                    @Override
                    public void onSuccess(PostbarListBean bean) {
                        if (bean.getCode() == 200) {
                            // An empty page 1 shows the empty view; an empty later page keeps the
                            // rows already shown.
                            if (bean != null && bean.data.size() > 0) {
                                if (page == 1) {
                                    adapter1.setData(bean.data);
                                } else {
                                    adapter1.addData(bean.data);
                                }
                                binding.emptyList.getRoot().setVisibility(View.GONE);
                            } else {
                                if (page == 1) {
                                    binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                                }
                            }
                            // Captured so the callbacks below work on the list the adapter is
                            // currently showing.
                            list = adapter1.getData();
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();

                            // All listeners are set again on every successful page, each replacing
                            // the previous one; they read list and adapter1 from the fields when
                            // clicked.
                            adapter1.setDel(new TieBaListAdapter.del() {
                                @Override
                                public void del(String tiebaId, int position) {
                                    TieBaDeleteDialog.Builder builder = new TieBaDeleteDialog.Builder(mContext, "确定要删除此条贴吧？");
                                    builder.sure(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Only the element whose index equals position is
                                            // removed; a position outside the list removes
                                            // nothing.
                                            list = adapter1.getData();
                                            for (int j = 0; j < list.size(); j++) {
                                                if (j == position) {
                                                    list.remove(j);
                                                }
                                            }
                                            // The row disappears before the server call;
                                            // deleteDraft then reloads page 1 only if the server
                                            // answers 200.
                                            adapter1.setData(list);
                                            adapter1.notifyDataSetChanged();
                                            deleteDraft(tiebaId);
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    builder.exit(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    builder.create().show();
                                }
                            });

                            adapter1.setZan(new TieBaListAdapter.zan() {
                                @Override
                                public void zan(String tiebaId, int fabulous, int position, int statu) {
                                    // Builds the request from the post id with the type sent as
                                    // the string "1".
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("token", SPUtil.getString(mContext, "token", ""));
                                    map.put("id", tiebaId);
                                    map.put("type", "1");
                                    HashMap<String, Object> maps = new HashMap<>();
                                    maps.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
                                    RetrofitUtils.getInstance().getservice().zan(maps)
                                            .compose(RxUtils.applySchedulers())
                                            .subscribe(new ResponseSubscriber<BaseBean>() {
                                                @Override
                                                public void onSuccess(BaseBean bean) {
                                                    if (bean.getCode() == 200) {
                                                        // statu is the row's state when clicked: 1 sets
                                                        // if_fabulous to 2 and lowers the count, and any
                                                        // other value sets it to 1 and raises it. Example:
                                                        // statu 1 with fabulous 5 stores 4; statu 2 with
                                                        // fabulous 5 stores 6. The base count is the
                                                        // adapter's argument, not the item's current field.
                                                        for (int i = 0; i < list.size(); i++) {
                                                            if (position == i) {
                                                                if (statu == 1) {
                                                                    list.get(i).if_fabulous = 2;
                                                                    list.get(i).fabulous = fabulous - 1;
                                                                } else {
                                                                    list.get(i).if_fabulous = 1;
                                                                    list.get(i).fabulous = fabulous + 1;
                                                                }
                                                            }
                                                        }
                                                        // The whole list is re-bound so the changed row
                                                        // redraws.
                                                        adapter1.setData(list);
                                                        adapter1.notifyDataSetChanged();
                                                    } else {
                                                        ToastUtils.showShort(bean.getMsg());
                                                    }

                                                }
                                            });
                                }
                            });

                            adapter1.setGuanzhu(new TieBaListAdapter.guanzhu() {
                                @Override
                                public void guanzhu(String tiebaId, int reviews, int position) {

                                }
                            });

                            adapter1.setGotoDetail(new TieBaListAdapter.gotoDetail() {
                                @Override
                                public void gotoDetail(String tiebaId) {
                                    // Opens the detail screen for result with request code 1,
                                    // passing the post id under the extra key id.
                                    startActivityForResult(new Intent(mContext, SchoolTiebaDetailActivity.class)
                                            .putExtra("id", tiebaId), 1);
                                }
                            });

                            adapter1.setBig(new TieBaListAdapter.big() {
                                @Override
                                public void big(String imgUrl) {
                                    // This local list shadows the field. The one URL fills every
                                    // path of a single LocalMedia, and the preview opens at index
                                    // 0; mContext must be an Activity for the cast to succeed.
                                    List<LocalMedia> list = new ArrayList<>();
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setAndroidQToPath(imgUrl);
                                    localMedia.setPath(imgUrl);
                                    localMedia.setRealPath(imgUrl);
                                    list.add(localMedia);
                                    PictureSelector.create((Activity) mContext)
                                            .themeStyle(R.style.picture_default_style)
                                            .isNotPreviewDownload(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .openExternalPreview(0, list);
                                }
                            });

                            adapter1.setCollect(new TieBaListAdapter.collect() {
                                @Override
                                public void collect(String tiebaId, int collect, int Position) {
                                }
                            });
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                        } else {
                            // On a non-200 reply, both indicators stop and the server's message is
                            // shown; the adapter and its callbacks stay as they were.
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                            ToastUtils.showShort(bean.getMsg());
                        }

                    }
                });

    }

    /**
     * Runs on the main thread, so it can start a fetch that touches views; it reloads the tracked
     * page only when event.equals matches the marker string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {
        if (event.equals("updateMsg_tie")) {
            getPositList(page);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the default bus would keep a reference to the destroyed fragment and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the field first means the next load-more asks for page 2.
        page = 1;
        getPositList(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 1 the field becomes 2, and page 2 is requested and appended by
        // addData.
        page++;
        getPositList(page);
    }
}
