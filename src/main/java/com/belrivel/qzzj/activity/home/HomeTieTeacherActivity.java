/*
 * Lists exam reports for a teacher, filtered by term, class and subject, with pull-to-refresh and
 * paging. Loading runs as a chain: the term list picks its first term, which loads the classes,
 * which loads the subjects, which loads page 1 of exams. Each stage resets the filters below it to
 * the "all" entry, and picking a term, class or subject restarts the chain from that stage. Exam
 * rows build up in mList across pages, and mNum holds the server's total so load-more knows when
 * to stop. Every request sends a JSON map through AesUtils.encryptECB under the key "param".
 */
package com.belrivel.qzzj.activity.home;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.adapter.ChooseClassNewAdapter;
import com.belrivel.qzzj.adapter.ChooseSubjectAdapter;
import com.belrivel.qzzj.adapter.ScoreTeacherAdapter;
import com.belrivel.qzzj.bean.ScoreTeamBean;
import com.belrivel.qzzj.bean.TeacherClassListBean;
import com.belrivel.qzzj.bean.TeacherExamListBean;
import com.belrivel.qzzj.bean.TeacherSubjectListBean;
import com.belrivel.qzzj.databinding.ActivityHomeTieTeacherBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.wheel.WheelDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeTieTeacherActivity extends BaseRxActivity implements OnRefreshLoadMoreListener, OnRefreshListener {
    private ActivityHomeTieTeacherBinding binding;
    /**
     * Subject choices shown in the picker; index 0 is the locally added entry with id 0, followed
     * by the server's subjects.
     */
    private List<TeacherSubjectListBean.DataBean.ListBean> mSubjectList = new ArrayList<>();
    /**
     * Class choices shown in the picker, laid out the same way: the local id-0 entry first, then
     * the server's classes.
     */
    private List<TeacherClassListBean.DataBean.ListBean> mClassList = new ArrayList<>();
    private List<TeacherSubjectListBean.DataBean.ListBean> mSubList;
    /**
     * Empty string means no subject filter; otherwise it holds the chosen subject's id as text and
     * is sent as subject_id.
     */
    private String mSubjectId;
    private String mClassId;
    /**
     * Page number for the exam list, starting at 1; set back to 1 whenever a filter changes or the
     * list is refreshed.
     */
    private int page = 1;
    /**
     * Total exam count from the last exam-list response, compared with mList's size to decide
     * whether more pages exist.
     */
    private int mNum;
    /**
     * Exam rows for all pages loaded so far; the ranking adapter is built on this same list, so
     * appending to it and notifying the adapter is enough to show a new page.
     */
    private List<TeacherExamListBean.DataBean.ListBean> mList = new ArrayList<>();
    private ScoreTeacherAdapter mAdapterRanking;
    /**
     * Terms from the first page of the term list; null until that request succeeds, which the term
     * picker checks.
     */
    private List<ScoreTeamBean.Data.TeamBean> mTeamList;
    /**
     * Id of the selected term, sent as team_id by every later request.
     */
    private int mTeamid;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityHomeTieTeacherBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();

    }

    @Override
    protected void initResView() {
        binding.title.iv.setVisibility(View.GONE);
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.tvTitle.setText("测验报告");
        binding.smLayout.setOnLoadMoreListener(this);
        binding.smLayout.setOnRefreshListener(this);
        // Only page 1 of terms is requested, so the term picker offers only those terms.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", 1);
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance()
                .getservice().getScoreTeamList(objectMap)
                .compose(RxUtils.<ScoreTeamBean>applySchedulers())
                .subscribe(new ResponseSubscriber<ScoreTeamBean>() {
                    @Override
                    public void onSuccess(ScoreTeamBean data) {
                        mTeamList = data.getData().getList();
                        // With an empty or missing term list the chain stops here, and no classes,
                        // subjects or exams are loaded.
                        if (null != mTeamList && !mTeamList.isEmpty()) {
                            mTeamid = mTeamList.get(0).getId();
                            getClassList();
                        }
                    }
                });
        // Tapping the class or subject header shows that picker and hides the other, so at most
        // one picker is open; tapping a picker's own area closes both.
        binding.liClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.liChooseClass.setVisibility(View.VISIBLE);
                binding.liChooseSubject.setVisibility(View.GONE);
            }
        });
        binding.liSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.liChooseSubject.setVisibility(View.VISIBLE);
                binding.liChooseClass.setVisibility(View.GONE);
            }
        });
        binding.liChooseSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.liChooseSubject.setVisibility(View.GONE);
                binding.liChooseClass.setVisibility(View.GONE);
            }
        });
        binding.liChooseClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.liChooseSubject.setVisibility(View.GONE);
                binding.liChooseClass.setVisibility(View.GONE);
            }
        });
        binding.liChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // term list not loaded yet
                if (mTeamList == null || mTeamList.isEmpty()) {
                    return;
                }
                // The wheel rows are the term names in list order, so the selected index maps
                // straight back to mTeamList.
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                for (int i = 0; i < mTeamList.size(); i++) {
                    list.add(mTeamList.get(i).getName());
                }
                new WheelDialog(mContext, list).DialogShow("选择学期",  new WheelDialog.OnDialogResult(){
                    @Override
                    public void Result(int select, String string) {
                        // Both choice lists are cleared before reloading because getClassList and
                        // getSubjectList append to them; without this the "all" entries and old
                        // items would pile up.
                        mTeamid = mTeamList.get(select).getId();
                        mSubjectList.clear();
                        mClassList.clear();
                        getClassList();
                    }
                });
            }
        });
    }

    /**
     * Requests subjects for the current term and class (an empty class id for the all-classes
     * choice), then rebuilds the subject picker and resets the subject filter to all.
     */
    private void getSubjectList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("team_id", mTeamid);
        map.put("class_id", mClassId);

        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance()
                .getservice().getTeacherSubList(objectMap)
                .compose(RxUtils.<TeacherSubjectListBean>applySchedulers())
                .subscribe(new ResponseSubscriber<TeacherSubjectListBean>() {
                    @Override
                    public void onSuccess(TeacherSubjectListBean data) {
                        // The local "all subjects" entry goes in before the server list, so picker
                        // position 0 means no filter.
                        TeacherSubjectListBean.DataBean.ListBean bean00 = new TeacherSubjectListBean.DataBean.ListBean();
                        bean00.setName("全部科目");
                        bean00.setId(0);
                        mSubjectList.add(bean00);
                        mSubList = data.getData().getList();
                        mSubjectList.addAll(data.getData().getList());
                        // Resetting the subject to all and reloading page 1 means every new class
                        // or term choice starts with unfiltered subjects.
                        mSubjectId = "";
                        binding.tvSubject.setText("全部科目");
                        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeTieTeacherActivity.this);
                        ChooseSubjectAdapter chooseSubjectAdapter = new ChooseSubjectAdapter(HomeTieTeacherActivity.this, mSubjectList, mSubjectId + "");
                        binding.rvChooseSubject.setLayoutManager(layoutManager);
                        binding.rvChooseSubject.setAdapter(chooseSubjectAdapter);
                        page = 1;
                        mList.clear();
                        getList();
                        chooseSubjectAdapter.setOnRecyclerViewListener(new ChooseSubjectAdapter.OnRecyclerViewListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Log.e("zbf1", "获取数据:" + position);
                                binding.tvSubject.setText(mSubjectList.get(position).getName());
                                // Position 0 is the local entry and clears the filter; any other
                                // position sends that subject's id, e.g. position 2 holding id 15
                                // sends "15".
                                if (position == 0) {
                                    mSubjectId = "";
                                } else {
                                    mSubjectId = mSubjectList.get(position).getId() + "";
                                }
                                binding.liChooseSubject.setVisibility(View.GONE);
                                // Changing the subject restarts paging from page 1 with an empty
                                // list, which makes getList build a fresh adapter.
                                page = 1;
                                mList.clear();
                                getList();
                            }
                        });
                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Requests the classes for the current term, rebuilds the class picker with a leading "all
     * classes" entry, resets the class filter, then moves on to the subjects.
     */
    private void getClassList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("team_id", mTeamid);

        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance()
                .getservice().getTeacherClassList(objectMap)
                .compose(RxUtils.<TeacherClassListBean>applySchedulers())
                .subscribe(new ResponseSubscriber<TeacherClassListBean>() {
                    @Override
                    public void onSuccess(TeacherClassListBean data) {
                        TeacherClassListBean.DataBean.ListBean bean00 = new TeacherClassListBean.DataBean.ListBean();
                        bean00.setTitle("全部班级");
                        bean00.setId(0);
                        mClassList.add(bean00);
                        mClassList.addAll(data.getData().getList());
                        mClassId = "";
                        binding.tvClass.setText("全部班级");
                        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeTieTeacherActivity.this);
                        ChooseClassNewAdapter chooseClassNewAdapter = new ChooseClassNewAdapter(HomeTieTeacherActivity.this, mClassList, mSubjectId + "");
                        binding.rvChooseClass.setLayoutManager(layoutManager);
                        binding.rvChooseClass.setAdapter(chooseClassNewAdapter);
                        // Subjects are requested only after classes arrive, so their request
                        // already carries the reset class id.
                        getSubjectList();
                        chooseClassNewAdapter.setOnRecyclerViewListener(new ChooseClassNewAdapter.OnRecyclerViewListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Log.e("zbf1", "获取数据:" + position);
                                binding.tvClass.setText(mClassList.get(position).getTitle());
                                if (position == 0) {
                                    mClassId = "";
                                } else {
                                    mClassId = mClassList.get(position).getId() + "";
                                }
                                binding.liChooseClass.setVisibility(View.GONE);
                                // Choosing a class clears only the subject list, since
                                // getSubjectList appends to it; the class list stays as loaded for
                                // this term.
                                mSubjectList.clear();
                                getSubjectList();
                            }
                        });
                    }
                });
    }

    /**
     * Fetches one page of exams for the current term, subject, class and page number, and appends
     * the rows to mList.
     */
    private void getList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("team_id", mTeamid);
        map.put("subject_id", mSubjectId);
        map.put("class_id", mClassId);
        map.put("page", page);

        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance()
                .getservice().getTeacherExamList(objectMap)
                .compose(RxUtils.<TeacherExamListBean>applySchedulers())
                .subscribe(new ResponseSubscriber<TeacherExamListBean>() {
                    @Override
                    public void onSuccess(TeacherExamListBean data) {
                        List<TeacherExamListBean.DataBean.ListBean> list = data.getData().getList();
                        // The total is taken from every response, so it follows the current
                        // filters.
                        mNum = data.getData().getTotalNum();
                        mList.addAll(list);
                        Log.e("zbf", "数组:" + mList.size());
                        // page is read when the response arrives. On page 1 a new adapter wraps
                        // mList and the refresh indicator is finished; on later pages the existing
                        // adapter is notified and the load-more indicator is finished. A later
                        // page therefore relies on page 1 having loaded first to set
                        // mAdapterRanking.
                        if (page == 1) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(HomeTieTeacherActivity.this);
                            mAdapterRanking = new ScoreTeacherAdapter(HomeTieTeacherActivity.this, mList, mTeamid);
                            binding.rv.setLayoutManager(layoutManager);
                            binding.rv.setAdapter(mAdapterRanking);
                            binding.smLayout.finishRefresh();
                        } else {
                            mAdapterRanking.notifyDataSetChanged();
                            binding.smLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Another page is fetched only while fewer rows are held than the total; e.g. with mNum 25
        // and 20 rows loaded, page goes from 1 to 2, and with 25 rows the toast is shown instead.
        if (mList.size() < mNum) {
            page++;
            getList();
        } else {
            ToastUtils.showShort("已加载全部");
            // Both indicators are finished here because no response will come back to finish them.
            binding.smLayout.finishLoadMore();
            binding.smLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh keeps the current term, class and subject filters and reloads from page 1,
        // clearing the old rows first.
        page = 1;
        mList.clear();
        getList();
    }
}
