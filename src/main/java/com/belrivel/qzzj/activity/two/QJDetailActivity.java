/*
 * Shows the details of one leave request and lets the viewer approve or reject it. On start it
 * reads the stored token and the "id" intent extra, turns them into JSON, encrypts that with
 * AesUtils.encryptECB and sends it under the single key "param" to fetch the details. It then
 * fills the layout from the response data, and the status code decides the status labels, their
 * colours and which remark view is shown. The two bottom buttons call next with status "2" or "3".
 * next sends the same token and id plus the typed remark by the same encrypt-and-wrap path, and
 * closes the screen when the server replies with code 200.
 */
package com.belrivel.qzzj.activity.two;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseResult;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.SignPicAdapter;
import com.belrivel.qzzj.bean.TeacherSignDetailBean;
import com.belrivel.qzzj.databinding.ActivityTwoDetailBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;

public class QJDetailActivity extends BaseRxActivity {
    /**
     * Set in bindLayoutView and read by initResView, both callbacks and next, so bindLayoutView
     * must run before any of them.
     */
    private ActivityTwoDetailBinding binding;

    @Override
    protected View bindLayoutView() {
        // Resets any earlier bar settings, then makes the status bar transparent with dark icons
        // before the layout is inflated.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        // The root of this binding is the view this method returns for the screen.
        binding = ActivityTwoDetailBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {

        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Plain request fields before encryption. The same two values are read again from SPUtil
        // and the intent when a button is tapped, so the "id" extra must stay on the intent. With
        // no stored token the empty default is sent, and a missing extra puts null into leave_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("leave_id", getIntent().getStringExtra("id"));


        HashMap<String, Object> mapTwo = new HashMap<>();
        // Only the encrypted JSON string is sent, wrapped under "param". next builds its body the
        // same way.
        mapTwo.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice()
                .getTeacherSignDetail(mapTwo)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<TeacherSignDetailBean>() {
                    @Override
                    public void onSuccess(TeacherSignDetailBean teacherSignDetailBean) {
                        // Only code 200 fills the screen. Any other code shows the server's msg
                        // and leaves the layout as it was inflated.
                        if (teacherSignDetailBean.getCode() == 200) {
                            binding.title.tvTitle.setText(teacherSignDetailBean.getData().getTruename() + "的请假");
                            binding.tvUserName.setText(teacherSignDetailBean.getData().getTruename() + "的请假详情");
                            Glide.with(QJDetailActivity.this)
                                    .load(teacherSignDetailBean.getData().getAvatar())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .error(R.mipmap.icon_touxiang_no)
                                    .placeholder(R.mipmap.icon_touxiang_no)
                                    .into(binding.ivUser);

                            Glide.with(QJDetailActivity.this)
                                    .load(teacherSignDetailBean.getData().getTeacher_avatar())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .error(R.mipmap.icon_touxiang_no)
                                    .placeholder(R.mipmap.icon_touxiang_no)
                                    .into(binding.ivSpr);

                            binding.tvSprName.setText(teacherSignDetailBean.getData().getTeacher_name());

                            // Status 1 (pending) is the only branch that makes llBottom visible,
                            // and llBottom holds the decision buttons. Statuses 2, 3 and 4 hide
                            // the editable etYj and show the stored remark in tvYj instead. For
                            // example, with status 3 tvYj shows the remark, both labels read as
                            // rejected and tvType gets the red background. Any other status value
                            // leaves all these views unchanged.
                            if (teacherSignDetailBean.getData().getStatus() == 1) {
                                binding.tvDownType.setText("（未审批）");
                                binding.tvDownType.setTextColor(getResources().getColor(R.color.cpb_red));
                                binding.tvType.setText("待处理");
                                binding.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_orange_4));
                                binding.llBottom.setVisibility(View.VISIBLE);
                            } else if (teacherSignDetailBean.getData().getStatus() == 2) {
                                binding.etYj.setVisibility(View.GONE);
                                binding.tvYj.setVisibility(View.VISIBLE);
                                binding.tvYj.setText(teacherSignDetailBean.getData().getRemark());
                                binding.tvDownType.setText("（已审批）");
                                binding.tvDownType.setTextColor(getResources().getColor(R.color.cpb_green));
                                binding.tvType.setText("已处理");
                                binding.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_4));
                            } else if (teacherSignDetailBean.getData().getStatus() == 3) {
                                binding.etYj.setVisibility(View.GONE);
                                binding.tvYj.setVisibility(View.VISIBLE);
                                binding.tvYj.setText(teacherSignDetailBean.getData().getRemark());
                                binding.tvDownType.setText("（已驳回）");
                                binding.tvDownType.setTextColor(getResources().getColor(R.color.cpb_red));
                                binding.tvType.setText("已驳回");
                                binding.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_4));
                            } else if (teacherSignDetailBean.getData().getStatus() == 4) {
                                binding.etYj.setVisibility(View.GONE);
                                binding.tvYj.setVisibility(View.VISIBLE);
                                binding.tvYj.setText(teacherSignDetailBean.getData().getRemark());
                                binding.tvDownType.setText("（已取消）");
                                binding.tvDownType.setTextColor(getResources().getColor(R.color.cpb_red));
                                binding.tvType.setText("已取消");
                                binding.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_4));
                            }

                            // These fields are copied as plain strings whatever the status is.
                            binding.tvTime.setText(teacherSignDetailBean.getData().getCreate_time());
                            binding.tvLx.setText(teacherSignDetailBean.getData().getName());
                            binding.tvStartTime.setText(teacherSignDetailBean.getData().getStart_time());
                            binding.tvEndTime.setText(teacherSignDetailBean.getData().getEnd_time());
                            binding.tvSc.setText(teacherSignDetailBean.getData().getRest_time());
                            binding.tvQjsy.setText(teacherSignDetailBean.getData().getReason());

                            // A non-empty attachment list is shown in a horizontal RecyclerView
                            // backed by SignPicAdapter, and an empty list shows tvNoPic instead.
                            // Each successful load builds a new layout manager and a new adapter.
                            if (teacherSignDetailBean.getData().getFile().size() > 0) {
                                binding.tvNoPic.setVisibility(View.GONE);
                                binding.rvPic.setVisibility(View.VISIBLE);
                                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                binding.rvPic.setLayoutManager(manager);
                                SignPicAdapter adapter = new SignPicAdapter(mContext, teacherSignDetailBean.getData().getFile());
                                binding.rvPic.setAdapter(adapter);
                            } else {
                                binding.tvNoPic.setVisibility(View.VISIBLE);
                                binding.rvPic.setVisibility(View.GONE);

                            }


                        } else {
                            ToastUtils.showShort(teacherSignDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Handling is left to ResponseSubscriber's default, and nothing on screen
                        // changes here.
                        super.onError(e);
                    }
                });


        // reject: status "3"
        binding.rlBh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token and id are read when the button is clicked, not when the listener is
                // set. Whatever etYj holds at that moment becomes the remark, and next reads it.
                next(SPUtil.getString(mContext, "token", ""), getIntent().getStringExtra("id"), "3");
            }
        });

        // approve: status "2"
        binding.rlTy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same path as reject, differing only in the status string, so the server tells
                // the two decisions apart by this value alone.
                next(SPUtil.getString(mContext, "token", ""), getIntent().getStringExtra("id"), "2");
            }
        });


    }

    /**
     * Posts the decision for one leave request. The listeners pass status "2" to approve and "3"
     * to reject. The request body has the same encrypted "param" shape as the detail request, with
     * status and remark added.
     */
    private void next(String token, String leaveId, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("leave_id", leaveId);
        map.put("status", status);
        // Read from etYj even if that view is hidden. An empty field sends an empty remark, not
        // null.
        map.put("remark", binding.etYj.getText().toString());
        HashMap<String, Object> mapTwo = new HashMap<>();
        mapTwo.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice()
                .getQJNext(mapTwo)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // On code 200 the server message is shown and the screen finishes. Any
                        // other code keeps the screen open with the message shown, so the user can
                        // edit the remark and tap again.
                        if (result.getCode() == 200) {
                            showToast(result.getMsg());
                            finish();
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Returns null, so no presenter is made for this screen. Both requests are built and
     * subscribed directly in this class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
