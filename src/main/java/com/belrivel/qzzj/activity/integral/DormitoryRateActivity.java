/*
 * Lets the user browse dormitories building by building for a chosen week period and, when the
 * module is enabled, mark dormitories as red-flag or culture dormitories. A left list holds
 * buildings and a right list holds the dormitories of the checked building. Both lists are
 * refilled by getDormitoryList, which runs after the period list loads, on every period change,
 * and after a save or cancel. Setting mode pre-checks the dormitories already marked and keeps the
 * number of checked ones in choosedSettingCount, updated through ClickEvent callbacks from the
 * right adapter. Saving sends the checked ids, comma-joined, to the flag or culture endpoint
 * depending on which mode the right adapter is in.
 */
package com.belrivel.qzzj.activity.integral;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseResult;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.DormBuildingAdapter;
import com.belrivel.qzzj.adapter.DormBuildingDetailInAdapter;
import com.belrivel.qzzj.bean.CheckModulePermissionBeanResult;
import com.belrivel.qzzj.bean.DormitoryListBean;
import com.belrivel.qzzj.bean.TeamWeekListBean;
import com.belrivel.qzzj.databinding.ActivityDormitoryRateBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.wheel.WheelDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DormitoryRateActivity extends BaseRxActivity {
    private ActivityDormitoryRateBinding binding;
    private DormBuildingAdapter mLeftAdapter = new DormBuildingAdapter();
    /**
     * Declared before mRightAdapter because field initializers run in textual order; the right
     * adapter receives this object to report check changes.
     */
    private ClickEvent mClickEvent = new ClickEvent();
    private DormBuildingDetailInAdapter mRightAdapter = new DormBuildingDetailInAdapter(mClickEvent);

    /**
     * The selected period; null until the period list loads. Its id goes into the dormitory list
     * and save requests and is handed to the right adapter.
     */
    private TeamWeekListBean.Data.bean mTeamBean;
    private List<TeamWeekListBean.Data.bean> mTeamList;
    /**
     * Built once, with the labels present at the first open; later opens reuse the same dialog.
     */
    private WheelDialog mWheelDialog;
    //设置模式下已经选择了的宿舍数目
    private int choosedSettingCount = 0;

    @Override
    protected View bindLayoutView() {

        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityDormitoryRateBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
        binding.tvTitle.setText("宿舍管理");
        binding.back.setOnClickListener(view -> {
            finish();
        });
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLeft.setAdapter(mLeftAdapter);
        // Checking a building replaces the right list with that building's dormitories for the
        // current period.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            mLeftAdapter.setPositionChecked(position);
            mRightAdapter.setWeekIdData("" + mTeamBean.getId(), mLeftAdapter.getItem(position).getDormitoryList());//设置周id和所选宿舍楼的宿舍
            // Scrolling back to the top makes the newly shown building start at its first
            // dormitory.
            if (mLeftAdapter.getItemCount() > 0) {
                binding.rvRight.scrollToPosition(0);
            }
        });

        binding.rvRight.setAdapter(mRightAdapter);
        //正常模式下初始化
        getWeekList();//获取学期列表
        // Both requests start here independently; the permission reply only toggles the bottom
        // settings area and does not depend on the period list.
        onCheckModulePermission();//监测模块状态显示隐藏下方设置模块

        //选择周：
        binding.tvSubTitle.setOnClickListener(v -> {
            // Nothing to choose until the period list response has been stored.
            if (mTeamList == null) {
                return;
            }
            ArrayList<String> list = new ArrayList<>();
            list.clear();
            for (int i = 0; i < mTeamList.size(); i++) {
                list.add(mTeamList.get(i).getTitle());
            }
            if (mWheelDialog == null) {
                mWheelDialog = new WheelDialog(mContext, list);
            }
            mWheelDialog.DialogShow("请选择", (position, msg) -> {
                // The picker position indexes mTeamList directly. The reload that follows also
                // leaves setting mode, because getDormitoryList ends in resumeSettingBtn.
                mTeamBean = mTeamList.get(position);
                String s = mTeamList.get(position).getTitle();
                binding.tvSubTitle.setText(s);//显示所选的周
                getDormitoryList();
            });
        });

        //设置模式点击事件
        binding.tvFlagSetting.setOnClickListener(v -> {//设置红旗
            // Reset first so that the loop below counts only the dormitories pre-checked for this
            // mode.
            choosedSettingCount = 0;
            settingDormHideSettingBtn();
            // Puts the right adapter into flag mode; setFlagOrCulture later reads getSetFlag to
            // pick the flag endpoint.
            mRightAdapter.settingFlag(true);
            binding.tvSetingSave.setBackgroundResource(R.drawable.bg_cuture_dorm);
            //遍历数据设置默认已选中
            for (DormitoryListBean.Data.Dormitory dormitory : mLeftAdapter.getData()) {//遍历左侧宿舍楼
                List<DormitoryListBean.Data.Dormitory.DormitoryList> dromitoryList = dormitory.getDormitoryList();
                for (DormitoryListBean.Data.Dormitory.DormitoryList bean : dromitoryList) {//右侧宿舍
                    if (bean.getIs_red() == 1) {//是红旗宿舍
                        bean.setChecked(true);
                        choosedSettingCount++;
                    }
                }
            }
            setChooseDormNumbers();
        });
        binding.tvCultureSetting.setOnClickListener(v -> {//设置文化
            choosedSettingCount = 0;
            settingDormHideSettingBtn();
            //进入文化宿舍设置模式
            mRightAdapter.settingCultureDorm(true);
            binding.tvSetingSave.setBackgroundResource(R.drawable.login_btn_shape);
            //遍历数据设置默认已选中
            for (DormitoryListBean.Data.Dormitory dormitory : mLeftAdapter.getData()) {//遍历左侧宿舍楼
                List<DormitoryListBean.Data.Dormitory.DormitoryList> dromitoryList = dormitory.getDormitoryList();
                for (DormitoryListBean.Data.Dormitory.DormitoryList bean : dromitoryList) {//右侧宿舍
                    if (bean.getIs_culture() == 1) {//是文化宿舍
                        bean.setChecked(true);
                        choosedSettingCount++;
                    }
                }
            }
            setChooseDormNumbers();
        });
        binding.tvSetingSave.setOnClickListener(v -> {//保存
            // Each checked id is prefixed with a comma, e.g. ids 5 and 9 build ",5,9";
            // setFlagOrCulture drops the first character. An empty builder means nothing is
            // checked, so no request is sent.
            StringBuilder stringBuilder = new StringBuilder();
            for (DormitoryListBean.Data.Dormitory dormitory : mLeftAdapter.getData()) {//遍历左侧宿舍楼
                List<DormitoryListBean.Data.Dormitory.DormitoryList> dromitoryList = dormitory.getDormitoryList();
                for (DormitoryListBean.Data.Dormitory.DormitoryList bean : dromitoryList) {//右侧宿舍
                    if (bean.isChecked()) {
                        stringBuilder.append(",");
                        stringBuilder.append(bean.getId());//保存所有选中的宿舍id
                    }
                }
            }
            if (stringBuilder.length() == 0) {
                ToastUtils.showShort("你没有选择要设置的宿舍");
                return;
            }
            setFlagOrCulture(stringBuilder.toString());
        });
        //清空：确认后提交空的宿舍id集
        binding.tvCancelClear.setOnClickListener(v -> {
            // Confirming submits a lone comma, which setFlagOrCulture reduces to no ids at all for
            // the current mode and period.
            new XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm("", "确定要清空吗？", () -> {
                setFlagOrCulture(",");
            }).show();
        });
        binding.tvCancelSave.setOnClickListener(v -> {//取消
            // An empty message skips the toast. The reload replaces the data, which discards any
            // local check changes.
            settingDormShowSettingBtn("");
        });

    }

    /**
     * Entering setting mode hides the setting buttons and shows the save and cancel row.
     */
    private void settingDormHideSettingBtn() {//点击设置后隐藏设置按钮显示保存
        settingDormShowOrHideSettingBtn(View.GONE, View.VISIBLE);
    }

    /**
     * Used after a successful save with a message, and on cancel without one; both paths reload
     * the list from the server.
     */
    private void settingDormShowSettingBtn(String msg) { //恢复显示设置按钮并隐藏保存
        resumeSettingBtn();

        if (!msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
        getDormitoryList();//获取宿舍列表并刷新页面
    }

    /**
     * Resets the counter and its label, restores the setting buttons and turns off both adapter
     * modes. It runs after every successful dormitory list load, so any reload ends setting mode.
     */
    private void resumeSettingBtn() {
        choosedSettingCount = 0;
        setChooseDormNumbers();
        settingDormShowOrHideSettingBtn(View.VISIBLE, View.GONE);
        mRightAdapter.settingFlag(false);
        mRightAdapter.settingCultureDorm(false);
    }

    /**
     * The two containers receive opposite visibilities, so only one of them is shown at a time.
     */
    private void settingDormShowOrHideSettingBtn(int visibleSetting, int visibleSettingSave) {
        binding.llSetting.setVisibility(visibleSetting);
        binding.llSettingSave.setVisibility(visibleSettingSave);
    }

    /**
     * Receives a dormitory whose checked state has just changed. A checked item adds one to the
     * count and an unchecked item removes one, e.g. a count of 3 with one item unchecked becomes
     * 2.
     */
    public class ClickEvent {
        public void onItemClick(DormitoryListBean.Data.Dormitory.DormitoryList data) {
            if (data.isChecked()) {
                choosedSettingCount++;
            } else {
                choosedSettingCount--;
            }
            setChooseDormNumbers();
        }
    }

    /**
     * 获取时间周期（日期）
     * 显示默认第一个
     */
    private void getWeekList() {
        // The period request carries only the token; the first period returned becomes the
        // selection.
        HashMap<String, Object> data = new HashMap<>();
        data.put("token", SPUtil.getString(mContext, "token", ""));

        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(data)));

        RetrofitUtils.getInstance().getservice().teamWeekList(map1).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<TeamWeekListBean>() {
                    @Override
                    public void onSuccess(TeamWeekListBean result) {
                        // A null data object leaves mTeamList null, which keeps the period picker
                        // disabled.
                        if (result.getData() != null) {
                            mTeamList = result.getData().getList();
                            if (mTeamList.size() != 0) {
                                mTeamBean = mTeamList.get(0);
                                binding.tvSubTitle.setText(mTeamBean.getTitle());
                                getDormitoryList();
                            }
                        }

                    }
                });
    }

    /**
     * 获取宿舍列表(宿舍楼)
     */
    private void getDormitoryList() {
        // Both lists are cleared before the request, so rows from the previous period are not
        // shown while it loads.
        mLeftAdapter.getData().clear();
        mRightAdapter.getData().clear();
        mLeftAdapter.notifyDataSetChanged();
        mRightAdapter.notifyDataSetChanged();
        HashMap<String, Object> data = new HashMap<>();
        data.put("token", SPUtil.getString(mContext, "token", ""));
        data.put("week_id", mTeamBean.getId());

        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(data)));

        RetrofitUtils.getInstance().getservice().dormitoryList(map1)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<DormitoryListBean>() {
                    @Override
                    public void onSuccess(DormitoryListBean listBean) {
                        List<DormitoryListBean.Data.Dormitory> list = listBean.getData().getList();

                        Log.e("zbf-list", "获取数据:" + list.size());
                        // The previously checked building index is kept, so after a reload the
                        // same building's dormitories are shown for the new data.
                        mLeftAdapter.setList(list);

                        if (list.size() > 0) {//显示当前选中宿舍楼的宿舍
                            mRightAdapter.setWeekIdData(mTeamBean.getId() + "", list.get(mLeftAdapter.getPositionChecked()).getDormitoryList());
                            mLeftAdapter.setPositionChecked(mLeftAdapter.getPositionChecked());
                        }
                        // Runs on every successful load, so the counter and buttons return to
                        // normal mode even if setting mode was active.
                        resumeSettingBtn();
                    }
                });
    }

    /**
     * 监测模块状态显示隐藏下方设置模块
     */
    private void onCheckModulePermission() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("token", SPUtil.getString(mContext, "token", ""));
        // type 2 selects which module's permission is checked; the boolean reply alone decides
        // visibility.
        data.put("type", 2);

        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(data)));

        RetrofitUtils.getInstance().getservice().checkModulePermission(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<CheckModulePermissionBeanResult>() {
                    @Override
                    public void onSuccess(CheckModulePermissionBeanResult result) {
                        // True shows the bottom settings area; false hides it, so setting mode
                        // cannot be entered.
                        if (result.getData()) {
                            binding.rlBottom.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlBottom.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 设置红旗宿舍或文化宿舍
     */
    private void setFlagOrCulture(String ids) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("token", SPUtil.getString(mContext, "token", ""));
        data.put("week_id", mTeamBean.getId());
        // substring(1) removes the leading comma added by the save and clear paths, e.g. ",5,9"
        // becomes "5,9".
        data.put("id", ids.substring(1));//要选中的宿舍id集，逗号分隔

        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(data)));

        //1.红色锦旗
        if (mRightAdapter.getSetFlag()) {
            RetrofitUtils.getInstance().getservice().setDormFlag(map1)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // On success the page shows the message, leaves setting mode and
                            // reloads the dormitory list with the server's new marks.
                            settingDormShowSettingBtn("设置成功");
                        }

                    });
        }else if(mRightAdapter.getSetCulture()){
            RetrofitUtils.getInstance().getservice().setDormCulture(map1)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            settingDormShowSettingBtn( "设置成功");
                        }

                    });
        }

    }

    /**
     * Refreshes the selected-count label from choosedSettingCount; called after every change to
     * that counter.
     */
    private void setChooseDormNumbers() {
        binding.tvChoosedDormNumber.setText("已选择" + choosedSettingCount + "个宿舍");
    }

}
