/*
 * Shows the signed-in user's own lost-and-found posts in a paged list, filtered by review status,
 * and lets the user delete one. Tab selection, pull-to-refresh and load-more each set the shared
 * page and status fields and then call getData. For page 1 the response replaces the adapter rows,
 * and for later pages it appends them. A delete tap stores the row position in pos1 and asks for
 * confirmation; deleteDraft then removes that position from list once the server answers 200.
 */
package com.belrivel.qzzj.fragment.mine;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belrivel.qzzj.adapter.MyShiWuListAdapter;
import com.belrivel.qzzj.bean.MyLostBean;
import com.belrivel.qzzj.bean.TabEntity;
import com.belrivel.qzzj.databinding.FragmentGoodsLoseBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.dialog.TieBaDeleteDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsLoseFragment extends BaseRxFragment implements OnRefreshListener, OnRefreshLoadMoreListener {


    private FragmentGoodsLoseBinding binding;
    /**
     * Next page to request. A tab change or a refresh resets it to 1, and load-more increments it,
     * so a load-more after page 1 asks for page 2.
     */
    int page = 1;

    private MyShiWuListAdapter adapter;
    /**
     * Rows as last reported by adapter.getData(), reassigned after every load and every delete;
     * deleteDraft removes from this list by position.
     */
    List<MyLostBean.DataBean> list = new ArrayList<>();
    /**
     * Adapter position of the row whose delete button was last tapped, read later when the delete
     * response arrives.
     */
    private int pos1;

    /**
     * Tab labels in display order; onTabSelect turns the tab index into the status value that is
     * sent.
     */
    private String[] mTitles = {"全部", "待审核", "已审核", "审核失败"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Status filter sent with every list request: an empty string for the first tab, otherwise
     * "0", "1" or "2" for tabs 1 to 3.
     */
    private String status = "";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentGoodsLoseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View v) {

        // Requests page 1 with the initial empty status before the tabs and the adapter are set
        // up.
        getData(page);

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        binding.tablayout.setTabData(mTabEntities);
        binding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab index to a status, so tab 2 sends "1"; any other index leaves
                // status unchanged. The list then restarts at page 1 so the filtered rows replace
                // the old ones.
                if (position==0){
                    status = "";

                }else if (position==1){
                    status = "0";
                }else if (position==2){
                    status = "1";
                }else if (position==3){
                    status = "2";
                }
                page = 1;
                getData(page);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // autoRefresh triggers onRefresh, which loads page 1 again once the refresh layout starts.
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        binding.sm.autoRefresh();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        adapter = new MyShiWuListAdapter(mContext, new ArrayList<>());
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);

        // Stores the tapped position in pos1 and shows a confirmation dialog. Only the sure button
        // calls deleteDraft with the row id; exit just closes the dialog.
        adapter.setDel(new MyShiWuListAdapter.del() {
            @Override
            public void del(int pos, String id1) {
                pos1 = pos;
                TieBaDeleteDialog.Builder builder = new TieBaDeleteDialog.Builder(mContext, "确定要删除此条失物招领?");
                builder.sure(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDraft(id1);
                        dialog.dismiss();
                    }
                });
                builder.exit(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Builds the request from token, page and status, serialises it to JSON with GsonUtil and
     * sends it encrypted by AesUtils.encryptECB as the single field param. The page parameter
     * shadows the field, so the callback judges the response by the page it asked for, even if the
     * field has changed since.
     */
    private void getData(int page) {
        HashMap<String, Object> mAP = new HashMap<>();
        mAP.put("token", SPUtil.getString(mContext, "token", ""));
        mAP.put("page", page);
        mAP.put("status", status);

        Map<String, Object> map = new HashMap();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(mAP)));


        RetrofitUtils.getInstance().getservice().my_lost(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<MyLostBean>() {

                    @Override
                    public void onSuccess(MyLostBean bean) {
                        if (bean.getCode() == 200) {
                            // An empty result changes the view only on page 1, where the empty
                            // layout replaces the list; an empty later page leaves the loaded rows
                            // alone.
                            if (bean == null || bean.data.size() <= 0) {
                                if (page == 1) {
                                    binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                                    binding.rv.setVisibility(View.GONE);
                                }
                            } else {
                                binding.rv.setVisibility(View.VISIBLE);
                                // Page 1 replaces the rows and later pages append, so 10 rows from
                                // page 1 plus 10 from page 2 give 20.
                                if (page == 1) {
                                    adapter.setData(bean.data);
                                } else {
                                    adapter.addData(bean.data);
                                }
                                binding.emptyList.getRoot().setVisibility(View.GONE);
                            }
                            // Keeps list in step with the adapter so that deleteDraft works
                            // against the rows currently shown.
                            list = adapter.getData();
                            // Both finish calls run on the success path and the error path, so the
                            // header and the footer stop spinning whichever action started the
                            // request.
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before requesting it; the field is not moved back when the server
        // returns no rows or an error.
        page++;
        getData(page);
    }

    /**
     * Sends token, id and type 3 through delete_postbar, encrypted the same way as the list
     * request.
     */
    private void deleteDraft(String id) {
        HashMap<String, Object> mAP = new HashMap<>();
        mAP.put("token", SPUtil.getString(mContext, "token", ""));
        mAP.put("id", id);
        mAP.put("type", 3);

        Map<String, Object> map = new HashMap();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(mAP)));

        RetrofitUtils.getInstance().getservice().delete_postbar(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() == 200) {
                            // Removes the element at index pos1 by scanning all indexes. With pos1
                            // = 2 in a five-row list, the third row is removed and 4 rows remain.
                            // If pos1 is past the end, nothing is removed.
                            for (int i = 0; i < list.size(); i++) {
                                if (pos1 == i) {
                                    list.remove(i);
                                }
                            }
                            // Pushes the shortened list back into the adapter, then shows the
                            // empty layout only if no rows remain.
                            adapter.setData(list);
                            list = adapter.getData();
                            if (list.size() == 0) {
                                binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyList.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }

                    }
                });
    }
}
