/*
 * Shows a paged, searchable list inside a pull-to-refresh layout. The first setup, the search key,
 * refresh, load-more and a "jinjiehome" event with pos 1 all build the same token/page/search_name
 * map and send it to the presenter. The shared page field then decides how DownLoadHome merges the
 * reply: page 1 replaces the rows and a later page appends them.
 */
package com.belrivel.qzzj.fragment.advance;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomeDownLoadAdapter;
import com.belrivel.qzzj.bean.DownLoadHomeBean;
import com.belrivel.qzzj.contract.HomeDownLoadView;
import com.belrivel.qzzj.databinding.FragmentHomeDownBinding;
import com.belrivel.qzzj.present.HomeDownLoadPresent;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.KeyboardUtils;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeDownLoadFragment extends BaseRxFragment<HomeDownLoadPresent> implements HomeDownLoadView, OnRefreshLoadMoreListener, OnRefreshListener {
    private FragmentHomeDownBinding binding;
    private HomeDownLoadAdapter adapter;

    /**
     * Sent with each request and read again in DownLoadHome to choose replace or append; search,
     * refresh and the event reset it to 1, and onLoadMore raises it.
     */
    private int page = 1;
    private SmartRefreshLayout sm;
    private EditText et_name;

    /**
     * Looked up by the same id as et_name, so both fields refer to one EditText.
     */
    private EditText etSearch;

    @Override
    protected HomeDownLoadPresent createPresenter() {
        return new HomeDownLoadPresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup parent) {
        // Registers with EventBus before inflating; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        binding = FragmentHomeDownBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        sm=view.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        RecyclerView mRecyclerView = view.findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        adapter = new HomeDownLoadAdapter(getActivity(), null);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        et_name=view.findViewById(R.id.et_name);
        etSearch = view.findViewById(R.id.et_name);

        HashMap map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        map.put("search_name", et_name.getText().toString());
        mPresenter.DownLoadHome(map);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the keyboard's send action or on an Enter key event; event is null
                // for plain IME actions, hence the check. Returning true consumes the action, and
                // false leaves other actions to the system.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    // The search restarts at page 1 so its result replaces the list instead of
                    // being appended.
                    page = 1;
                    HashMap map = new HashMap<>();
                    map.put("token", SPUtil.getString(mContext, "token", ""));
                    map.put("page", page + "");
                    map.put("search_name", et_name.getText().toString());
                    mPresenter.DownLoadHome(map);
                    KeyboardUtils.hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType eventBus) {
        // The study and tool fragments listen for the same type too; pos 1 selects this one.
        if (eventBus.getType().equals("jinjiehome")) {
            if (eventBus.getPos() == 1) {
                page = 1;
                HashMap map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("page", page + "");
                map.put("search_name", et_name.getText().toString());
                mPresenter.DownLoadHome(map);
            }
        }
    }

    @Override
    public void DownLoadHome(DownLoadHomeBean bean) {
        binding.tvNo.setVisibility(View.GONE);
        // Example: page 3 with five rows appends them; page 1 with zero rows shows the empty hint
        // and sets the empty list; page 3 with zero rows changes nothing but ends the animations.
        if (bean.getData().size() > 0) {
            if (page == 1) {
                adapter.setData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
        } else {
            if (page == 1) {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            }
        }

        //刷新或加载完成
        sm.finishLoadMore();
        // Both finish calls run on every reply, because this one callback serves refresh and
        // load-more alike.
        sm.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载
        page += 1;
        // page is raised before the request, so the reply is appended; the search text is sent
        // again so paging stays within the current search.
        HashMap map1 = new HashMap<>();
        map1.put("token", SPUtil.getString(mContext, "token", ""));
        map1.put("page", page + "");
        map1.put("search_name", et_name.getText().toString());
        mPresenter.DownLoadHome(map1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        HashMap map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        map.put("search_name", et_name.getText().toString());
        mPresenter.DownLoadHome(map);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in bindLayoutView; EventBus would otherwise keep referencing
        // this fragment.
        EventBus.getDefault().unregister(this);
    }
}
