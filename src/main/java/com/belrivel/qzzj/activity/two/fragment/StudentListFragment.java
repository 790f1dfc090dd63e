/*
 * Lists students' sign-in records for a teacher, with pull-to-refresh, paging and a status filter.
 * Requests go straight to the Retrofit service through RxJava rather than through a presenter.
 * Each request puts token, page and status into a map, turns it into JSON, encrypts it with
 * AesUtils.encryptECB and sends it as a single "param" field. A "student" EventBus event sets the
 * status from its position and reloads page 1; refresh and load-more reuse the current status. The
 * fragment registers with EventBus when its view is inflated and unregisters in onDestroy.
 */
package com.belrivel.qzzj.activity.two.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.StudentListAdapter;
import com.belrivel.qzzj.bean.TeacherSignListBean;
import com.belrivel.qzzj.databinding.FragmentStudentListBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//学生签到
public class StudentListFragment extends BaseRxFragment implements OnRefreshLoadMoreListener, OnRefreshListener {
    private FragmentStudentListBinding binding;
    private StudentListAdapter adapter;
    private SmartRefreshLayout sm;
    /**
     * Current page; getList's callback treats 1 as "replace the list" and anything higher as
     * "append".
     */
    int page = 1;
    /**
     * Status filter sent as "status": the empty string for event position 0, and "1" to "3" for
     * positions 1 to 3.
     */
    String type = "";

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Registering here lets filter events reach the fragment from the moment its view is
        // built; onDestroy undoes it.
        EventBus.getDefault().register(this);
        binding = FragmentStudentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; getList performs the requests.
        return null;
    }

    @Override
    protected void initResView(View view) {
        sm = view.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, which loads page 1 with the current filter.
        sm.autoRefresh();
        adapter = new StudentListAdapter(getActivity(), null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);
    }

    @Override
    public void onResume() {
        // Every resume reloads page 1 with the current filter.
        super.onResume();
        sm.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType type) {
        // Only events whose type is "student" are handled. Positions 0 to 3 choose the filter; any
        // other position keeps the previous filter but still reloads page 1.
        if (type.getType().equals("student")) {
            page = 1;
            if (type.getPos() == 0) {
                this.type = "";
            } else if (type.getPos() == 1) {
                this.type = "1";
            } else if (type.getPos() == 2) {
                this.type = "2";
            } else if (type.getPos() == 3) {
                this.type = "3";
            }
            getList(this.type, page);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Example: status "1" and page 2 become a JSON map {token, page: 2, status: "1"}, which is
     * encrypted into the one "param" value. Replace-or-append is decided from the page field, not
     * pageIndex; every caller passes page, so the two agree.
     */
    private void getList(String status, int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", pageIndex);
        map.put("status", status);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().getTeacherSignList(map1)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<TeacherSignListBean>() {
                    @Override
                    public void onSuccess(TeacherSignListBean teacherSignListBean) {
                        if (teacherSignListBean.getCode() == 200) {
                            // Rows found: show the list, and replace on page 1 or append after it.
                            // No rows on page 1 hides the list and shows the empty text; no rows
                            // on a later page keeps what is loaded.
                            if (teacherSignListBean != null && teacherSignListBean.getData().size() > 0) {
                                binding.tvNo.setVisibility(View.GONE);
                                binding.rv.setVisibility(View.VISIBLE);
                                if (page == 1) {
                                    adapter.setData(teacherSignListBean.getData());
                                } else {
                                    adapter.addData(teacherSignListBean.getData());
                                }
                            } else {
                                if (page == 1) {
                                    binding.rv.setVisibility(View.GONE);
                                    binding.tvNo.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A code other than 200 only shows the server's message; the list is
                            // left as it was.
                            ToastUtils.showShort(teacherSignListBean.getMsg());
                        }
                        // Both indicators are stopped whichever gesture started the request.
                        binding.sm.finishLoadMore();
                        binding.sm.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first; the indicators are then
                        // stopped so the spinner does not stay up.
                        super.onError(e);
                        binding.sm.finishLoadMore();
                        binding.sm.finishRefresh();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page and loads it with the current filter; the callback appends because
        // page > 1.
        page += 1;
        getList(type, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 with the current filter, so the callback replaces the list.
        page = 1;
        getList(type, page);
    }
}
