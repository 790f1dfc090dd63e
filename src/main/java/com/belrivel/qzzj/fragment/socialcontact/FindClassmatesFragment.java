/*
 * Searches for classmates by name and shows paged results in a pull-to-refresh list. Refresh,
 * load-more, the keyboard search key, clearing the search box and an EventBus "update" event all
 * end in findClassMates with a page number and the trimmed search text. The request carries token,
 * page and search_name, encrypted into one "param" field. Page 1 replies replace the adapter
 * contents and later pages append. The page field is shared by all these triggers, and each of
 * them except load-more restarts paging at 1.
 */
package com.belrivel.qzzj.fragment.socialcontact;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.adapter.FindClassmatessAdapter;
import com.belrivel.qzzj.bean.StudentListBean;
import com.belrivel.qzzj.databinding.FragmentFindClassmatesBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类注解或描述：找同学
 */
public class FindClassmatesFragment extends BaseRxFragment implements OnRefreshListener, OnRefreshLoadMoreListener {

    private FragmentFindClassmatesBinding binding;
    /**
     * Current page. Load-more increments it before requesting, and every other trigger sets it
     * back to 1.
     */
    private int page = 1;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to onGetMessage once the fragment is destroyed.
        EventBusUtils.unregister(this);
    }

    /**
     * Runs on the main thread so it can read the search box. Any action other than "update" does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(DefaultEvent event) {
        if (event.getAction().equals("update")) {
            page = 1;
            findClassMates(page, binding.etSearch.getText().toString().trim());
        }
    }

    @Override
    protected View bindLayoutView(LayoutInflater layoutInflater, ViewGroup vp) {
        binding = FragmentFindClassmatesBinding.inflate(layoutInflater, vp, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        // Registered before the first load, so an "update" event posted from this point on reloads
        // page 1 with the current search text.
        EventBus.getDefault().register(this);
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, which performs the first load with page 1 and the current
        // search text.
        binding.sm.autoRefresh();
        adapter = new FindClassmatessAdapter(mContext, new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // reload the unfiltered list once the search box is cleared
                if (TextUtils.isEmpty(editable)) {
                    page = 1;
                    findClassMates(page, editable.toString().trim());
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action key sends a query. Returning false lets the editor also
                // apply its default handling for the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    findClassMates(page, binding.etSearch.getText().toString().trim());
                }
                return false;
            }
        });
    }

    FindClassmatessAdapter adapter;

    /**
     * The page parameter shadows the field, so the reply handler uses the page value this request
     * was sent with, not what the field holds when the reply returns. Example: load-more sets the
     * field to 3 and calls with 3. If a refresh resets the field to 1 before that reply arrives,
     * the reply is still treated as page 3 and appended.
     */
    private void findClassMates(int page, String key) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        params.put("page", page);
        params.put("search_name", key);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        RetrofitUtils
                .getInstance()
                .getservice()
                .student_list(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<StudentListBean>() {
                    @Override
                    public void onSuccess(StudentListBean bean) {
                        if (bean.getCode() == 200) {
                            // A non-empty page replaces the list when it is page 1 and is appended
                            // otherwise. In both cases the empty view is hidden.
                            if (bean != null && bean.data.size() > 0) {
                                if (page == 1) {
                                    adapter.setData(bean.data);
                                } else {
                                    adapter.addData(bean.data);
                                }
                                binding.emptyList.getRoot().setVisibility(View.GONE);
                            } else {
                                // An empty first page still goes to setData, so results of an
                                // earlier search are replaced and the empty view is shown. An
                                // empty later page only ends load-more and keeps the list.
                                if (page == 1) {
                                    adapter.setData(bean.data);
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
        findClassMates(page, binding.etSearch.getText().toString().trim());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reads the search box at this moment. If the box was edited without pressing search,
        // scrolling requests the next page for the new text.
        page += 1;
        findClassMates(page, binding.etSearch.getText().toString().trim());
    }
}
