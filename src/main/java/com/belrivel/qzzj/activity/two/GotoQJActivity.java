/*
 * Collects a leave request and submits it: a type and an approver are each picked from a list, and
 * a duration, start and end times, a free-text reason and up to nine pictures are entered. On
 * startup a single request with the encrypted token fills listType and listPeople, and every entry
 * starts with type "1". Tapping a row marks it "2" and resets the rest, then the confirm button
 * copies the marked entry's id into type or teacher_id, with popType telling which list the shared
 * bottom panel is showing. Submitting checks the fields, then either calls upQJ directly or first
 * uploads the pictures with morePicUp and passes the returned paths as imgList. A successful upQJ
 * sets RESULT_OK and finishes, which the caller uses to refresh.
 */
package com.belrivel.qzzj.activity.two;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.StringUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.MinePeopleAdapter;
import com.belrivel.qzzj.adapter.MineTypeAdapter;
import com.belrivel.qzzj.bean.MorePicUpBean;
import com.belrivel.qzzj.bean.QJBean;
import com.belrivel.qzzj.bean.QJPeopleBean;
import com.belrivel.qzzj.bean.QJTypeBean;
import com.belrivel.qzzj.databinding.ActivityGotoQjBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.picselect.PicSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GotoQJActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityGotoQjBinding binding;
    private MinePeopleAdapter adapterPeople;
    private MineTypeAdapter adapterType;
    /**
     * Set to 1 when the panel shows the type list and 2 when it shows the approver list; the
     * confirm handler reads it to decide which list to scan.
     */
    private int popType;
    private List<LocalMedia> album = new ArrayList<>();
    /**
     * Id of the confirmed leave type; the empty string means none chosen yet and blocks
     * submission.
     */
    String type = "";
    /**
     * "0" means no start time picked; once picked it holds "yyyy-MM-dd HH:mm" text, which is sent
     * as-is.
     */
    String start_time = "0";
    String end_time = "0";
    /**
     * Id of the confirmed approver; empty blocks submission, like type.
     */
    String teacher_id = "";
    /**
     * Uploaded picture paths joined with ", " by the upload callback; stays empty when no upload
     * has succeeded.
     */
    String imgList = "";
    List<QJTypeBean> listType = new ArrayList<>();
    List<QJPeopleBean> listPeople = new ArrayList<>();
    private String[] pic;

    @Override
    protected View bindLayoutView() {
        // Status bar setup runs before inflation so the transparent bar with dark icons applies to
        // this screen.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityGotoQjBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.tvTitle.setText("请假");
        binding.rlLx.setOnClickListener(this);
        binding.tvPopQx.setOnClickListener(this);
        binding.tvPopQd.setOnClickListener(this);
        binding.rlSpr.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        Glide.with(this).load(R.mipmap.icon_jia_pic)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.ivSprSign);

        PicSelector pic_selector = findViewById(R.id.pic_selector);
        pic_selector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                pic_selector.openGallery();
            }
        });
        // Caps the picture grid at 9 pictures, which bounds how many parts one upload request
        // carries.
        binding.picSelector.setMax(9);
        binding.picSelector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                binding.picSelector.openGallery();
            }
        });
        // Both adapters start with no data; they are filled by the QJtype response below.
        adapterPeople = new MinePeopleAdapter(this,null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvSpr.setLayoutManager(layoutManager);
        binding.rvSpr.setAdapter(adapterPeople);

        adapterType = new MineTypeAdapter(this,null);
        LinearLayoutManager managerType = new LinearLayoutManager(this);
        binding.rvLx.setLayoutManager(managerType);
        binding.rvLx.setAdapter(adapterType);

        // Single-choice marking: the tapped row becomes "2" and every other row "1", so at most
        // one row is marked. Example: tapping position 1 of three rows gives "1","2","1".
        adapterType.setClick(new MineTypeAdapter.click1() {
            @Override
            public void click(int position) {
                for (int i = 0; i < listType.size(); i++) {
                    if (i == position){
                        listType.get(i).setType("2");
                    }else{
                        listType.get(i).setType("1");
                    }
                    adapterType.setData(listType);
                }
            }
        });

        adapterPeople.setClick1(new MinePeopleAdapter.click1() {
            @Override
            public void click(int position) {
                for (int i = 0; i < listPeople.size(); i++) {
                    if (i == position){
                        listPeople.get(i).setType("2");
                    }else{
                        listPeople.get(i).setType("1");
                    }
                    adapterPeople.setData(listPeople);
                }
            }
        });


        // The token is put in a map, serialized to JSON, AES-encrypted and sent as the only
        // "param" field, unlike upQJ below, which sends its fields unencrypted.
        Map<String,Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        Map<String,Object> map1 = new HashMap<>();
        map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));

        // Entries are appended to listType and listPeople, not replacing them, so the lists hold
        // only what this one call returned.
        RetrofitUtils.getInstance().getservice().QJtype(map1)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<QJBean>() {
                    @Override
                    public void onSuccess(QJBean qjBean) {
                        // A code other than 200 leaves both lists empty and shows the server
                        // message instead.
                        if (qjBean.getCode() == 200){
                            if (qjBean.getData().getType_list().size()>0){
                                for (int i = 0; i < qjBean.getData().getType_list().size(); i++) {
                                    QJTypeBean qjTypeBean = new QJTypeBean();
                                    qjTypeBean.setType("1");
                                    qjTypeBean.setName(qjBean.getData().getType_list().get(i).getName());
                                    // Ids are converted to String by concatenation; for the avatar
                                    // a null value would become the text "null".
                                    qjTypeBean.setId(qjBean.getData().getType_list().get(i).getId()+"");
                                    listType.add(qjTypeBean);
                                }
                            }
                            adapterType.setData(listType);

                            if (qjBean.getData().getTeacher_list().size()>0){
                                for (int i = 0; i < qjBean.getData().getTeacher_list().size(); i++) {
                                    QJPeopleBean qjPeopleBean = new QJPeopleBean();
                                    qjPeopleBean.setType("1");
                                    qjPeopleBean.setName(qjBean.getData().getTeacher_list().get(i).getUsername());
                                    qjPeopleBean.setId(qjBean.getData().getTeacher_list().get(i).getId()+"");
                                    qjPeopleBean.setImg(qjBean.getData().getTeacher_list().get(i).getAvatar()+"");
                                    listPeople.add(qjPeopleBean);
                                }
                            }
                            adapterPeople.setData(listPeople);
                        }else{
                            ToastUtils.showShort(qjBean.getMsg());
                        }
                    }
                });

        // Picking a date stores it in start_time and darkens the label text to show it is filled.
        binding.rlStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerBuilder(GotoQJActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        start_time = format.format(date);
                        binding.tvStartTime.setText(start_time);
                        binding.tvStartTime.setTextColor(getResources().getColor(R.color.color333333));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(13)//滚轮文字大小
                        .setTitleSize(17)//标题文字大小
                        .setTitleText("选择时间")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorOut(Color.BLACK)//未选中项文字颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .setLabel("年","月","日","时","分","秒")//年月日时分秒的单位文字
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(true)
                        .build()
                        .show();
            }
        });

        // Same picker for the end time; nothing here compares it with start_time.
        binding.rlEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerBuilder(GotoQJActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        end_time = format.format(date);
                        binding.tvEndTime.setText(end_time);
                        binding.tvEndTime.setTextColor(getResources().getColor(R.color.color333333));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(13)//滚轮文字大小
                        .setTitleSize(17)//标题文字大小
                        .setTitleText("选择时间")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorOut(Color.BLACK)//未选中项文字颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .setLabel("年","月","日","时","分","秒")//年月日时分秒的单位文字
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(true)
                        .build()
                        .show();
            }
        });
    }

    /**
     * Debounce window in milliseconds for the submit button.
     */
    public static final int DELAY = 2500;
    /**
     * Static, so the last submit time is shared by every instance of this activity in the process.
     */
    private static long lastClickTime;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The empty listener makes the panel clickable, so taps on its background are consumed
            // rather than reaching views behind it.
            case R.id.rl_lx:
                popType = 1;
                binding.tvPopTitle.setText("请假类型");
                binding.rvLx.setVisibility(View.VISIBLE);
                binding.rvSpr.setVisibility(View.GONE);
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.rlBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            // The approver panel reuses the same bottom container; only the visible list and the
            // title change.
            case R.id.rl_spr:
                popType = 2;
                binding.tvPopTitle.setText("选择审批人");
                binding.rvLx.setVisibility(View.GONE);
                binding.rvSpr.setVisibility(View.VISIBLE);
                binding.rlBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_pop_qx:
                binding.rlBottom.setVisibility(View.GONE);
                break;
            // Scans the shown list for the row marked "2"; if none is marked, type or teacher_id
            // stays as it was and the panel just closes. Any popType other than 1 is treated as
            // the approver list.
            case R.id.tv_pop_qd:
                if (popType == 1){
                    for (int i = 0; i < listType.size(); i++) {
                        if (listType.get(i).getType().equals("2")){
                            type = listType.get(i).getId();
                            binding.tvLx.setText(listType.get(i).getName());
                            binding.tvLx.setTextColor(getResources().getColor(R.color.textBlack));
                        }
                    }
                }else{
                    for (int i = 0; i < listPeople.size(); i++) {
                        if (listPeople.get(i).getType().equals("2")){
                            teacher_id = listPeople.get(i).getId();
                            // The add icon is hidden and the approver's avatar is shown, falling
                            // back to the default avatar while loading or on error.
                            binding.ivSprSign.setVisibility(View.INVISIBLE);
                            binding.tvSprName.setText(listPeople.get(i).getName());
                            Glide.with(this).load(listPeople.get(i).getImg())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .error(R.mipmap.icon_touxiang_no)
                                    .placeholder(R.mipmap.icon_touxiang_no)
                                    .into(binding.ivSprImg);

                        }
                    }
                }
                binding.rlBottom.setVisibility(View.GONE);
                break;
            case R.id.tv_next:
                // Debounce runs before validation, so even a click that fails validation starts a
                // new window. Example: first click at 10000 ms is recorded; a second at 11000 ms
                // differs by 1000, not over 2500, so it only toasts.
                long curClickTime = System.currentTimeMillis();
                if (curClickTime - lastClickTime > DELAY) {
                    //非快速点击，记录本次点击时间
                    lastClickTime = curClickTime;
                } else {
                    Toast.makeText(this,"提交中请稍等",Toast.LENGTH_SHORT).show();
                    //防止快速点击的处理
                    return;
                }
                // Pictures are read at submit time, so additions or removals made up to this click
                // are included.
                album = binding.picSelector.getPicList();
                // Checks run in order type, approver, duration, start time, end time, and stop at
                // the first missing one; the reason is not checked and may be empty.
                if (type.equals("")){
                    showToast("请选择请假类型");
                    return;
                }
                if (teacher_id.equals("")){
                    showToast("请选择审批人");
                    return;
                }
                if (binding.etSc.getText().toString().trim().equals("")){
                    showToast("请填写请假时长");
                    return;
                }
                if (start_time.equals("0")){
                    showToast("请选择开始时间");
                    return;
                }
                if (end_time.equals("0")){
                    showToast("请选择结束时间");
                    return;
                }
                // With pictures, the upload callback sends upQJ itself; without, upQJ goes out at
                // once with the current imgList.
                if (album.size()>0){
                    getFileNameList(album);

                }else{
                    Map<String,Object> map = new HashMap<>();
                    map.put("token", SPUtil.getString(mContext,"token",""));
                    map.put("type",type);
                    map.put("start_time",start_time);
                    map.put("end_time",end_time);
                    map.put("rest_time",binding.etSc.getText().toString().trim());
                    map.put("reason",binding.etReason.getText().toString());
                    map.put("file",imgList);
                    map.put("teacher_id",teacher_id);

                    // On a 200 code the caller gets RESULT_OK and this screen closes; any other
                    // code only shows the message.
                    RetrofitUtils.getInstance().getservice().upQJ(map)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getCode() == 200){
                                        showToast(baseBean.getMsg());
                                        GotoQJActivity.this.setResult(Activity.RESULT_OK);
                                        finish();
                                    }else{
                                        ToastUtils.showShort(baseBean.getMsg());
                                    }
                                }
                            });
                }
                break;
        }
    }
    /**
     * Each picture path prefers getAndroidQToPath when it is non-empty and otherwise falls back to
     * getRealPath, then becomes a File for the multipart upload.
     */
    private String[] getFileNameList(List<LocalMedia> photos) {
        List<String> filePath = new ArrayList<>();
        for(LocalMedia i : photos) {
            if (!StringUtils.isEmpty(i.getAndroidQToPath())) {
                filePath.add(i.getAndroidQToPath());
            }else {
                filePath.add(i.getRealPath());
            }
        }

        List<File> file = new ArrayList<>();
        for (int a = 0; a< filePath.size(); a++){
            File newFile = new File(filePath.get(a));
            file.add(newFile);
        }

        List<MultipartBody.Part> parts = wrapFileBody(file);


        // The loading indicator shown here is hidden only on failure paths; on success the
        // activity finishes instead.
        showLoading();
        RetrofitUtils.getInstance().getservice().morePicUp(parts)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<MorePicUpBean>() {
                    @Override
                    public void onSuccess(MorePicUpBean morePicUpBean) {
                        if (morePicUpBean.getCode() == 200){
                            // Arrays.toString wraps the paths in brackets with ", " between them
                            // and substring strips the brackets. Example: {"a.jpg","b.jpg"} gives
                            // "[a.jpg, b.jpg]" and then "a.jpg, b.jpg"; an empty array gives "".
                            String tos = Arrays.toString(morePicUpBean.getData().getLc_pic());
                            imgList = tos.substring(1,tos.length()-1);

                            // Same fields as the no-picture path, with file now holding the
                            // uploaded paths.
                            Map<String,Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext,"token",""));
                            map.put("type",type);
                            map.put("start_time",start_time);
                            map.put("end_time",end_time);
                            map.put("rest_time",binding.etSc.getText().toString().trim());
                            map.put("reason",binding.etReason.getText().toString());
                            map.put("file",imgList);
                            map.put("teacher_id",teacher_id);

                            RetrofitUtils.getInstance().getservice().upQJ(map)
                                    .compose(RxUtils.applySchedulers())
                                    .subscribe(new ResponseSubscriber<BaseBean>() {
                                        @Override
                                        public void onSuccess(BaseBean baseBean) {
                                            if (baseBean.getCode() == 200){
                                                showToast(baseBean.getMsg());
                                                GotoQJActivity.this.setResult(Activity.RESULT_OK);
                                                finish();
                                            }else{
                                                hideLoading();
                                                ToastUtils.showShort(baseBean.getMsg());
                                            }
                                        }
                                    });


                        }else{
                            hideLoading();
                            ToastUtils.showShort(morePicUpBean.getMsg());
                        }
                    }
                });


        return pic;
    }

    /**
     * Each file becomes one part under the form name "file[]" with its own file name, so the
     * server receives all pictures in a single field.
     */
    private List<MultipartBody.Part> wrapFileBody(List<File> photos) {
        List<MultipartBody.Part> newPhotos = new ArrayList<>(photos.size());
        for(File file : photos) {
            RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"),
                    file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file[]",
                    file.getName(), filePart);
            newPhotos.add(part);
        }
        return newPhotos;
    }

    /**
     * No presenter is used; the network calls are made directly from this activity through
     * RetrofitUtils.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
