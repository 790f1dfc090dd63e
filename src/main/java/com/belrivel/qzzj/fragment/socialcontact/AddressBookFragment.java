/*
 * Shows the signed-in user's friend list in a pull-to-refresh list. Each load builds a request
 * that holds only the stored token, turns it into JSON, encrypts it into a single "param" field
 * and sends it through the shared Retrofit service. Every non-empty reply goes to the adapter.
 * Refresh and load-more both fire the same request, and the page counter they change only decides
 * whether an empty reply shows the empty-list view.
 */
package com.belrivel.qzzj.fragment.socialcontact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.adapter.BookAdapter;
import com.belrivel.qzzj.bean.FriendListBean;
import com.belrivel.qzzj.databinding.FragmentAddressBookBinding;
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

/**
 * 类注解或描述：通讯录好友列表
 */
public class AddressBookFragment extends BaseRxFragment implements OnRefreshListener, OnRefreshLoadMoreListener {

    private FragmentAddressBookBinding binding;
    private BookAdapter adapter;
    /**
     * Page counter that starts at 1, is reset by refresh and is raised by load-more. It is not
     * sent with the request, so it only gates the empty-view check in the reply handler.
     */
    private int page = 1;

    @Override
    protected View bindLayoutView(LayoutInflater layoutInflater, ViewGroup vp) {
        binding = FragmentAddressBookBinding.inflate(layoutInflater, vp, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        getFriends();
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh through the listener set above, which sends another
        // request besides the direct call at the top of this method.
        binding.sm.autoRefresh();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BookAdapter(mContext, new ArrayList<>(), "");
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The token falls back to an empty string when none is stored. The map is serialized to JSON,
     * AES-encrypted in ECB mode and wrapped under the single key "param".
     */
    private void getFriends() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        RetrofitUtils.getInstance().getservice()
                .friend_list(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<FriendListBean>() {
                    @Override
                    public void onSuccess(FriendListBean bean) {
                        // Both branches end the refresh and load-more animations, so a reply with
                        // any code stops the spinner.
                        if (bean.getCode() == 200) {
                            if (bean.data.size() > 0) {
                                binding.emptyList.getRoot().setVisibility(View.GONE);
                                // Every non-empty reply goes to setData whatever page is set,
                                // because addData is not used in this class.
                                adapter.setData(bean.data);
                            } else {
                                // page is the field as read when the reply arrives. An empty reply
                                // after a load-more leaves the current list as it is and the empty
                                // view hidden.
                                if (page == 1) {
                                    binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                                }
                            }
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
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getFriends();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getFriends();
    }

}
