/*
 * Shows the details of one leave request. The leave id comes from the launching intent, and it is
 * sent to LeavePresenter once the views are set up. The presenter answers through onGetDetails,
 * which fills the binding. In that method the status code chooses the badge text, the badge
 * background, the colour of the approval label, and whether the approver and note rows are shown.
 * The other LeaveContract.View callbacks take no action on this screen.
 */
package com.belrivel.qzzj.activity.two;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.SignPicAdapter;
import com.belrivel.qzzj.bean.BackSignResult;
import com.belrivel.qzzj.bean.LeaveDetailsResult;
import com.belrivel.qzzj.bean.LeaveResult;
import com.belrivel.qzzj.contract.LeaveContract;
import com.belrivel.qzzj.databinding.ActivityMineQjDetailBinding;
import com.belrivel.qzzj.present.LeavePresenter;
import com.belrivel.qzzj.view.GlideUtil;

public class MineLeaveDetailActivity extends BaseRxActivity<LeavePresenter> implements LeaveContract.View {

    /**
     * Intent extra key under which callers pass the id of the leave to show; read as an int.
     */
    public static final String EXTRA_LEAVE_ID = "extra_leave_id";

    /**
     * Created in bindLayoutView; initResView and onGetDetails reach every view through it, so both
     * rely on it being set first.
     */
    private ActivityMineQjDetailBinding binding;

    /**
     * Taken from the intent, or 0 when the extra is absent; that value is still sent to the
     * presenter unchanged.
     */
    private int mLeaveId;

    @Override
    protected View bindLayoutView() {
        // Status bar is made transparent with dark icons; reset() comes first so that only the
        // settings chained after it apply.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityMineQjDetailBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        mLeaveId = getIntent().getIntExtra(EXTRA_LEAVE_ID, 0);

        binding.title.back.setOnClickListener(view -> finish());
        // Asked only after the back button is wired, so the user can leave while the request runs;
        // the reply arrives in onGetDetails.
        mPresenter.getLeaveDetails(mLeaveId);
    }

    @Override
    protected LeavePresenter createPresenter() {
        return new LeavePresenter();
    }

    @Override
    public void onQueryDate(LeaveResult result) {

    }

    @Override
    public void onLeaveCancel(int leaveId) {

    }

    @Override
    public void onGetDetails(LeaveDetailsResult result) {
        // A null result or null data leaves the screen as it was inflated, with no status or
        // fields filled.
        if (result != null) {
            LeaveDetailsResult.LeaveDetailsBean data = result.data;
            if (data == null) {
                return;
            }

            // Title and user label both build on data.truename, so a null name shows as the text
            // "null" followed by the suffix.
            binding.title.tvTitle.setText(data.truename + "的请假");
            GlideUtil.loadCircleImage(this, data.avatar, binding.ivUserAvatar);
            binding.tvUserName.setText(data.truename + "的请假详情");
            // Codes 1 to 4 mean pending, approved, rejected and cancelled. Any other value matches
            // no case, so the status views keep their layout defaults while the common fields
            // below are still filled.
            switch (data.status) {
                case 1: //待审批
                    binding.tvLeaveStatus.setText("待审批");
                    binding.tvLeaveStatus.setBackgroundResource(R.drawable.bg_orange_4);
                    binding.tvApproveStatus.setText("（待审批）");
                    binding.tvApproveStatus.setTextColor(Color.parseColor("#FFAA58"));
                    // Pending has no approver yet, so avatar, name and note rows are hidden. Each
                    // case sets all four visibilities itself, so a second call with a new status
                    // never keeps rows from the previous one.
                    binding.ivApproveAvatar.setVisibility(View.GONE);
                    binding.tvApproveTeacher.setVisibility(View.GONE);
                    binding.tvNoteLabel.setVisibility(View.GONE);
                    binding.tvApproveNote.setVisibility(View.GONE);
                    break;
                case 2: //同意
                    binding.tvLeaveStatus.setText("已审批");
                    binding.tvLeaveStatus.setBackgroundResource(R.drawable.bg_green_4);
                    binding.tvApproveStatus.setText("（已审批）");
                    binding.tvApproveStatus.setTextColor(Color.parseColor("#80CB68"));
                    binding.ivApproveAvatar.setVisibility(View.VISIBLE);
                    binding.tvApproveTeacher.setVisibility(View.VISIBLE);
                    // Approver avatar and name are filled only for approved and rejected leaves,
                    // the two cases that show those views.
                    GlideUtil.loadCircleImage(this, data.teacher_avatar, binding.ivApproveAvatar);
                    binding.tvApproveTeacher.setText(data.teacher_name);
                    // The note label and text appear together only when the remark has characters;
                    // an empty remark hides both.
                    if (data.remark.isEmpty()) {
                        binding.tvNoteLabel.setVisibility(View.GONE);
                        binding.tvApproveNote.setVisibility(View.GONE);
                    } else {
                        binding.tvNoteLabel.setVisibility(View.VISIBLE);
                        binding.tvApproveNote.setVisibility(View.VISIBLE);
                        binding.tvApproveNote.setText(data.remark);
                    }
                    break;
                case 3: //拒绝
                    binding.tvLeaveStatus.setText("已驳回");
                    binding.tvLeaveStatus.setBackgroundResource(R.drawable.bg_red_4);
                    binding.tvApproveStatus.setText("（已驳回）");
                    binding.tvApproveStatus.setTextColor(Color.parseColor("#DE3D3D"));
                    binding.ivApproveAvatar.setVisibility(View.VISIBLE);
                    binding.tvApproveTeacher.setVisibility(View.VISIBLE);
                    GlideUtil.loadCircleImage(this, data.teacher_avatar, binding.ivApproveAvatar);
                    binding.tvApproveTeacher.setText(data.teacher_name);
                    if (data.remark.isEmpty()) {
                        binding.tvNoteLabel.setVisibility(View.GONE);
                        binding.tvApproveNote.setVisibility(View.GONE);
                    } else {
                        binding.tvNoteLabel.setVisibility(View.VISIBLE);
                        binding.tvApproveNote.setVisibility(View.VISIBLE);
                        binding.tvApproveNote.setText(data.remark);
                    }
                    break;
                case 4: //已取消
                    binding.tvLeaveStatus.setText("已取消");
                    binding.tvLeaveStatus.setBackgroundResource(R.drawable.bg_grey_4);
                    // Cancelled sets the same gray colour and hides the same approver rows as
                    // pending, differing only in text and badge.
                    binding.tvApproveStatus.setTextColor(Color.parseColor("#BBBBBB"));
                    binding.tvApproveStatus.setText("（已取消）");
                    binding.ivApproveAvatar.setVisibility(View.GONE);
                    binding.tvApproveTeacher.setVisibility(View.GONE);
                    binding.tvNoteLabel.setVisibility(View.GONE);
                    binding.tvApproveNote.setVisibility(View.GONE);
                    break;
            }
            // Runs after the switch, so the badge is made visible for every status code, including
            // unmatched ones.
            binding.tvLeaveStatus.setVisibility(View.VISIBLE);
            binding.tvApproveNumber.setText(data.number_id);
            binding.tvCreateTime.setText(data.create_time);
            binding.tvSchoolName.setText(data.school_name);
            binding.tvLeaveType.setText(data.name);
            binding.tvStartTime.setText(data.start_time);
            binding.tvEndTime.setText(data.end_time);
            binding.tvLeaveDuration.setText(data.rest_time);
            binding.tvLeaveReason.setText(data.reason);

            // A null or empty attachment list shows "无" as text and hides the picture list;
            // otherwise the text is cleared and the list shown.
            if (data.file == null || data.file.isEmpty()) {
                binding.tvLeaveAttachment.setText("无");
                binding.rvLeaveAttachment.setVisibility(View.GONE);
            } else {
                binding.tvLeaveAttachment.setText(null);
                binding.rvLeaveAttachment.setVisibility(View.VISIBLE);
                // Each call builds a new horizontal layout manager and SignPicAdapter, replacing
                // any list set by an earlier call.
                binding.rvLeaveAttachment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                binding.rvLeaveAttachment.setAdapter(new SignPicAdapter(this, data.file));
            }
        }
    }

    @Override
    public void onBackSign(int leaveId) {

    }

    @Override
    public void onGetBackInfo(BackSignResult backResult) {

    }
}
