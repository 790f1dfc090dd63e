/*
 * Lists the user's drafts for one status chosen by whoever creates the fragment, with
 * pull-to-refresh and load-more paging. setType stores that status in the arguments under PARAM,
 * and the first load, refresh and load-more read it back, using 0 when no arguments are set. The
 * fragment registers with EventBus when its view is set up and unregisters in onDestroy. A
 * matching event in onEvent reloads the current page.
 */
package com.belrivel.qzzj.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.adapter.MyCallForPapersAdapter;
import com.belrivel.qzzj.base.DefaultEvent;
import com.belrivel.qzzj.bean.MyDraftBean;
import com.belrivel.qzzj.databinding.FragmentCallForPapersBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCallForPapersFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {
    private FragmentCallForPapersBinding binding;
    private MyCallForPapersAdapter adapter1;
    /**
     * Next page to request: reset to 1 on refresh, advanced by load-more.
     */
    private int page = 1;


    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCallForPapersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View v) {
        // Registration lets onEvent receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);

        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        binding.sm.autoRefresh();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter1 = new MyCallForPapersAdapter(getActivity(), new ArrayList<>());
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter1);

        // Requests the first page for the type in the arguments; autoRefresh above also triggers
        // onRefresh, which asks for page 1 again.
        getMessage(page, getArguments() == null ? 0 : getArguments().getInt("PARAM"));

    }

    /**
     * Puts the status into a new arguments Bundle and returns this for chaining. Call it before
     * the fragment is added, because setArguments is not allowed once the fragment's state has
     * been saved.
     */
    public MyCallForPapersFragment setType(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM", type);
        this.setArguments(bundle);
        return this;
    }

    /**
     * Runs on the main thread, so the views and adapter can be touched directly. The event is
     * compared with the string through its equals method. On a match, the current page is
     * requested for status 0 and then for the fragment's own type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {
        if (event.equals("updateMsgList")) {
            getMessage(page, 0);
            getMessage(page, getArguments() == null ? 0 : getArguments().getInt("PARAM"));
        }
    }

    /**
     * Sends token, page and status as JSON encrypted with AesUtils.encryptECB under the key param.
     * The callback uses the page argument, so each response is placed by the page it asked for.
     */
    private void getMessage(int page, int status) {
        HashMap<String, Object> mAP = new HashMap<>();
        mAP.put("token", SPUtil.getString(mContext, "token", ""));
        mAP.put("page", page);
        mAP.put("status", status);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(mAP)));

        RetrofitUtils.getInstance().getservice().my_draft(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<MyDraftBean>() {

                    @Override
                    public void onSuccess(MyDraftBean bean) {
                        if (bean.getCode() == 200) {
                            // An empty page 1 clears the adapter and shows the empty layout; an
                            // empty later page changes nothing.
                            if (bean.data.size() <= 0) {
                                if (page == 1) {
                                    adapter1.setData(bean.data);
                                    binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Page 1 replaces the rows and later pages append them, so 10 rows
                                // then 5 more give 15.
                                if (page == 1) {
                                    adapter1.setData(bean.data);
                                } else {
                                    adapter1.addData(bean.data);
                                }
                                binding.emptyList.getRoot().setVisibility(View.GONE);
                            }

                            // Stops both indicators on success and on error, whichever one started
                            // the request.
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initResView so that the bus stops holding this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getMessage(page, getArguments() == null ? 0 : getArguments().getInt("PARAM"));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before requesting it, so the load-more after page 1 asks for page 2.
        page++;
        getMessage(page, getArguments() == null ? 0 : getArguments().getInt("PARAM"));
    }
}
