/*
 * Runs a teacher's attendance statistics screen. It shows the teacher's profile, summary counts
 * and a paged list of records, filtered by period type (day or month), record status, a date range
 * and a building/dormitory choice, and it exports the same filter set as an Excel file or as a
 * server-made image. Every request puts the saved token and the filter fields into a HashMap,
 * turns it into JSON, passes it through AesUtils.encryptECB and sends it under the single key
 * "param". The fields type, status, page, startDate, endDate, chooseBuilding and chooseDormitory
 * hold the shared filter state. refreshList restarts paging at 1, getList moves page forward after
 * each response, and ClickEvent lets the make-up dialog act on a record and then refresh the list.
 */
package com.belrivel.qzzj.activity.two;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.BaseResult;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.SignTeacherAdapter;
import com.belrivel.qzzj.bean.CheckModulePermissionBeanResult;
import com.belrivel.qzzj.bean.DormitoryListBean;
import com.belrivel.qzzj.bean.ShareImageResultBean;
import com.belrivel.qzzj.bean.TeacherSignInfoBean;
import com.belrivel.qzzj.bean.UserInfoBean;
import com.belrivel.qzzj.databinding.ActivitySignTeacherBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.dialog.BottomBuKaDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Acts as its own click listener for the tab views and as the refresh and load-more listener for
 * the SmartRefreshLayout, so both gestures lead to getList.
 */
public class SignTeacherActivity extends BaseRxActivity implements View.OnClickListener, OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Created in bindLayoutView. Every other method reaches its views through it, so it must be
     * inflated before initResView runs.
     */
    private ActivitySignTeacherBinding binding;

    /**
     * The next page to request. refreshList sets it to 1, and getList's success path sets it to
     * the requested page plus one. For example, after page "1" loads it holds 2, which onLoadMore
     * then sends.
     */
    int page = 1;

    //1：日 2：月
    String type = "1";
    //0:全部  1：缺卡  2：请假 3：正常
    String status = "1";
    /**
     * Its status is set before each request and again when a response arrives, so rows are drawn
     * for the filter that produced them.
     */
    private SignTeacherAdapter adapter = new SignTeacherAdapter();
    /**
     * Handed to each BottomBuKaDialog so the dialog can call back into buKa or undoAttendance.
     */
    private ClickEvent mClickEvent = new ClickEvent();

    @Override
    protected View bindLayoutView() {
        // Sets up a transparent status bar with dark icons before the layout is inflated and
        // returned as the content view.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivitySignTeacherBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    /**
     * Null until getDormitoryList succeeds and chooseBuilding runs. chooseBuilding sets it
     * together with chooseDormitory, which is why code that checks chooseDormitory for null then
     * reads this field directly.
     */
    private DormitoryListBean.Data.Dormitory chooseBuilding;
    private DormitoryListBean.Data.Dormitory.DormitoryList chooseDormitory;
    private OptionsPickerView<DormitoryListBean.Data.Dormitory> buildingPicker;
    private OptionsPickerView<DormitoryListBean.Data.Dormitory.DormitoryList> dormitoyPicker;
    /**
     * Index 0 holds a locally made "全部" (all) entry, followed by the server's buildings, so a
     * picker index maps straight into this list.
     */
    private List<DormitoryListBean.Data.Dormitory> buildingList = new ArrayList<>();
    /**
     * Rebuilt on every building choice, with a "全部" entry of id 0 first and then that building's
     * dormitories.
     */
    private List<DormitoryListBean.Data.Dormitory.DormitoryList> dormitoryList = new ArrayList<>();
    /**
     * Held as yyyy-MM-dd strings and set to today in initResView, then replaced by the date
     * pickers.
     */
    private String startDate;
    private String endDate;

    @Override
    protected void initResView() {
        // 设置回调 ：监听刷新 、加载更多、双向刷新
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, which calls refreshList for the first page.
        binding.sm.autoRefresh();
        // Load-more stays off until refreshList calls resetNoMoreData at the start of each
        // refresh.
        binding.sm.setNoMoreData(true);

        binding.title.tvTitle.setText("考勤统计");
        binding.title.blueText.setVisibility(View.VISIBLE);
        binding.title.blueText.setText("请假审批");
        //宿舍号选择
        dormitoyPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            if (!dormitoryList.isEmpty()) {
                chooseDormitory = dormitoryList.get(options1);
                binding.tvChooseDorm.setText(chooseDormitory.getTitle());
            }
        }).build();

        //楼号选择
        buildingPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Sets the building and rebuilds the dormitory choices for it.
            chooseBuilding(options1);
        }).build();
        binding.tvChooseBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the buildings have not loaded yet, this click only fetches them again and
                // does not open a picker. On success, getDormitoryList selects the "全部" building
                // itself.
                if (buildingList.isEmpty()) {
                    getDormitoryList();
                } else {
                    buildingPicker.show();
                }
            }
        });

        binding.tvChooseDorm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dormitory picker gets its items only inside chooseBuilding, so it has
                // nothing to show until a building is chosen.
                if (chooseBuilding == null) {
                    ToastUtils.showShort("请先选择楼号");
                } else {
                    dormitoyPicker.show();
                }
            }
        });

        //筛选
        //选择开始时间
        binding.tvChooseStartDate.setOnClickListener(view -> {
            // Builds a new picker on each click. The setType flags show year, month and day only,
            // the picker starts at the current date, and the callback replaces startDate and the
            // visible label.
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                startDate = TimeUtils.date2String(date, "yyyy-MM-dd");
                binding.tvChooseStartDate.setText(startDate);
            }).setType(new boolean[]{true, true, true, false, false, false}).setTitleText("请选择开始时间").setDate(Calendar.getInstance()).build();
            timePickerView.show();
        });
        //选择结束时间
        binding.tvChooseEndDate.setOnClickListener(view -> {
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                endDate = TimeUtils.date2String(date, "yyyy-MM-dd");
                binding.tvChooseEndDate.setText(endDate);
            }).setType(new boolean[]{true, true, true, false, false, false}).setTitleText("请选择结束时间").setDate(Calendar.getInstance()).build();
            timePickerView.show();
        });
        //查询
        binding.tvFind.setOnClickListener(view -> {
            // chooseDormitory is null only while the building list has not arrived, because
            // chooseBuilding always selects index 0.
            if (chooseDormitory == null) {
                ToastUtils.showShort("请选择宿舍");
                return;
            }
            refreshList();
        });
        //导出
        binding.tvSaveExcel.setOnClickListener(view -> {
            // Position 0 asks the server for an image, and any other position asks for an Excel
            // file.
            new XPopup.Builder(this).asBottomList("导出数据", new String[]{"导出图片数据", "导出Excel数据"}, (position, text) -> {
                if (position == 0) {
                    saveDataPic();
                } else {
                    saveExcel();
                }
            }).show();

        });

        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.title.blueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SignTeacherActivity.this, StudentQingJiaActivity.class));
            }
        });
        // The make-up dialog opens only after the permission check has returned true and when the
        // status filter is 0, 1 or 2, so rows under the normal filter "3" do nothing on click.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (hasPermission) {
                if (status.equals("0") || status.equals("1") | status.equals("2")) {
                    TeacherSignInfoBean.Data.OtherList dad = this.adapter.getItem(position);
                    new XPopup.Builder(SignTeacherActivity.this).isDestroyOnDismiss(true).asCustom(new BottomBuKaDialog(status, this, dad,mClickEvent)).show();
                }

            }


        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setAdapter(adapter);

        binding.viewToday.setOnClickListener(this);
        binding.viewMonth.setOnClickListener(this);
        binding.rlZc.setOnClickListener(this);
        binding.rlQk.setOnClickListener(this);
        binding.rlQj.setOnClickListener(this);
        binding.rlAll.setOnClickListener(this);

        // Both dates default to today, so the first list request covers one day.
        startDate = endDate = TimeUtils.date2String(new Date(), "yyyy-MM-dd");
        binding.tvChooseStartDate.setText(startDate);
        binding.tvChooseEndDate.setText(endDate);

        // Fetches the profile once. The avatar is loaded circle-cropped, with the same icon as
        // placeholder and error image, and a non-200 code only shows the server message.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> param = new HashMap<>();
        param.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));
        RetrofitUtils.getInstance().getservice().getUserInfo(param).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean.getCode() == 200) {
                    Glide.with(SignTeacherActivity.this).load(userInfoBean.data.user_show.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_touxiang_no).placeholder(R.mipmap.icon_touxiang_no).into(binding.ivUser);
                    binding.tvName.setText(userInfoBean.data.user_show.username);
                    binding.tvSchool.setText(userInfoBean.data.user_show.school_name);

                } else {
                    ToastUtils.showShort(userInfoBean.getMsg());
                }
            }
        });
        // The building list and the permission check are requested alongside the profile.
        // hasPermission stays false until its response arrives.
        getDormitoryList();
        onCheckModulePermission();
    }

    /**
     * Resets the dormitory choices for the building at index. For example, a building with three
     * dormitories gives a four-entry picker whose index 0 is "全部" with id 0. A null dormitory list
     * leaves only "全部". The selection always returns to that first entry.
     */
    private void chooseBuilding(int index) {
        chooseBuilding = buildingList.get(index);
        binding.tvChooseBuilding.setText(chooseBuilding.getBuilding());
        dormitoryList.clear();
        DormitoryListBean.Data.Dormitory.DormitoryList all = new DormitoryListBean.Data.Dormitory.DormitoryList();
        all.setTitle("全部");
        all.setId(0);
        dormitoryList.add(all);
        if (chooseBuilding.getDormitoryList() != null) {
            dormitoryList.addAll(chooseBuilding.getDormitoryList());
        }
        chooseDormitory = dormitoryList.get(0);
        binding.tvChooseDorm.setText(chooseDormitory.getTitle());
        dormitoyPicker.setPicker(dormitoryList);
    }

    //导出Excel数据
    private void saveExcel() {
        // startDate and endDate are set to today in initResView, so the date checks below only
        // stop a call that happens before that.
        if (chooseDormitory == null) {
            ToastUtils.showShort("请选择宿舍");
            return;
        }
        if (startDate == null) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }
        if (endDate == null) {
            ToastUtils.showShort("请选择结束时间");
            return;
        }

        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        // Sends the status filter (0 to 3) as "type", not the day/month type. writeFileToSDCard
        // builds the file label from the same status.
        hashMap.put("type", status);
        hashMap.put("start_time", startDate);
        hashMap.put("end_time", endDate);
        hashMap.put("dormitoryId", chooseDormitory.getId());
        String bd;
        // The "全部" building is sent as an empty building string, and the "全部" dormitory as
        // dormitoryId 0.
        if (chooseBuilding.getBuilding().equals("全部")) {
            bd = "";
        } else {
            bd = chooseBuilding.getBuilding();
        }
        hashMap.put("building", bd);

        HashMap<String, Object> param = new HashMap<>();
        param.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        RetrofitUtils.getInstance().getservice().saveExcel(param).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                writeFileToSDCard(responseBody);

            }
        });
    }

    //导出图片数据
    private void saveDataPic() {
        // Runs the same checks and request fields as saveExcel, but asks for an image of the data.
        if (chooseDormitory == null) {
            ToastUtils.showShort("请选择宿舍");
            return;
        }
        if (startDate == null) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }
        if (endDate == null) {
            ToastUtils.showShort("请选择结束时间");
            return;
        }

        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        hashMap.put("type", status);
        hashMap.put("start_time", startDate);
        hashMap.put("end_time", endDate);
        hashMap.put("dormitoryId", chooseDormitory.getId());
        String bd;
        if (chooseBuilding.getBuilding().equals("全部")) {
            bd = "";
        } else {
            bd = chooseBuilding.getBuilding();
        }
        hashMap.put("building", bd);

        HashMap<String, Object> param = new HashMap<>();
        param.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        // Uses BaseObserver, which shows loading again in onHandlePrepare. onHandleComplete does
        // nothing, so on success the loading view stays until onSuccessGetImageData shows the
        // viewer.
        RetrofitUtils.getInstance().getservice().saveDataPic(param).compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<ShareImageResultBean>() {
            @Override
            protected void onHandlePrepare(Disposable d) {
                showLoading();
            }

            @Override
            protected void onHandleSuccess(ShareImageResultBean resultBean) {
                onSuccessGetImageData(resultBean);
            }

            @Override
            protected void onHandleError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            protected void onHandleComplete() {

            }
        });

    }

    /**
     * On a worker thread, gets a local File for the image in resultBean.getData() through
     * SmartGlideImageLoader and renames it with a ".jpg" suffix. On the UI thread it then opens a
     * one-image viewer on that renamed file. The loading view is hidden only after the viewer is
     * shown.
     */
    private void onSuccessGetImageData(ShareImageResultBean resultBean) {
        new Thread(() -> {
            SmartGlideImageLoader loader = new SmartGlideImageLoader(true, R.drawable.picture_image_placeholder);
            File file = loader.getImageFile(this, resultBean.getData());
            File rename = new File(file.getAbsolutePath() + ".jpg");
            file.renameTo(rename);
            runOnUiThread(() -> {
                List<Object> list = new ArrayList<>();
                list.add(UriUtils.file2Uri(rename));
                ImageViewerPopupView imageViewerPopupView = new XPopup.Builder(SignTeacherActivity.this).isDestroyOnDismiss(true).asImageViewer(null, 0, list, false, true, -1, -1, -1, true, Color.rgb(32, 36, 46), (popupView, position) -> {

                }, loader, null);
                // tvShare comes from the viewer's own layout and is made visible here. Its click
                // shares the renamed file on a separate thread.
                TextView tvShare = imageViewerPopupView.findViewById(R.id.tvShare);
                tvShare.setVisibility(View.VISIBLE);
                tvShare.setOnClickListener(v -> {
                    new Thread(() -> shareImageFile(rename)).start();
                });
                imageViewerPopupView.show();
                hideLoading();
            });
        }).start();
    }

    /**
     * Inserts the bitmap into MediaStore with a title built from "IMG" and the current time. It
     * then shares the content Uri that the insert returns through a chooser.
     */
    private void shareImage(Bitmap bitmap) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), null));
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "分享考勤数据"));
    }

    /**
     * Sends plain text through the system share chooser.
     */
    private void shareText(String content) {
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(textIntent, "分享考勤数据"));
    }

    /**
     * A null file is ignored. Otherwise file2Uri turns the file into a Uri that other apps can
     * receive as EXTRA_STREAM.
     */
    public void shareImageFile(File file) {
        if (file == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        Uri uri = UriUtils.file2Uri(file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "分享考勤数据"));
    }


    /**
     * Streams the Excel body into getExternalFilesDir/sharedata. The name is building + dormitory
     * title (with "全部" removed) + "_" + start + "至" + end + "_" + status label + ".xlsx". For
     * example, the "全部" building and dormitory with status "1" give "全部_<start>至<end>_缺卡记录.xlsx".
     * Returns true once written and false after an IOException.
     */
    private boolean writeFileToSDCard(ResponseBody body) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            File outFile = null;
            try {
                String temp = "";
                // Status "0", or any value outside 1 to 3, takes the "全部记录" label.
                switch (status) {
                    case "1":
                        temp = "缺卡记录";
                        break;
                    case "2":
                        temp = "请假记录";
                        break;
                    case "3":
                        temp = "正常打卡记录";
                        break;
                    default:
                        temp = "全部记录";
                        break;
                }

                // Copies in 4 KB chunks. contentLength is used only in the progress log and can be
                // -1 when the size is unknown.
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                File file = new File(getExternalFilesDir(null) + File.separator + "sharedata");
                // mkdir creates only the single "sharedata" level inside the app's external files
                // directory.
                if (!file.exists()) {
                    file.mkdir();
                }
                File futureStudioIconFile = new File(file.getAbsolutePath() + File.separator + chooseBuilding.getBuilding() + chooseDormitory.getTitle().replace("全部", "") + "_" + startDate + "至" + endDate + "_" + temp + ".xlsx");
                outputStream = new FileOutputStream(futureStudioIconFile);
                outFile = futureStudioIconFile;

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Log.e("msg", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();
                Log.e("1234", "writeFileToSDCard: " + futureStudioIconFile.getAbsolutePath());
                // A zero-length result is reported as "no data to export" and the confirm dialog
                // is skipped. The empty file stays on disk.
                if (futureStudioIconFile.length() == 0) {
                    ToastUtils.showShort("数据为空，无法导出");
                } else {
                    //显示保存成功
                    new XPopup.Builder(this).asConfirm("保存成功", "位置：" + futureStudioIconFile.getAbsolutePath(), () -> {
                        //分享文件
                        shareFile(futureStudioIconFile);
                    }).setConfirmText("分享考勤数据").show();
                }

                return true;
            } catch (IOException e) {
                Log.e("1234", "writeFileToSDCard: " + e);
                ToastUtils.showShort("导出失败");
                // outFile is set only after the output stream opens, so the delete removes only a
                // file this call created.
                if (outFile != null) {
                    outFile.delete();
                }
                return false;
            } finally {
                // Closing can throw an IOException. It then escapes to the outer catch, which
                // returns false even when the inner try had already reached return true.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            Log.e("1234", "IOException: " + e);
            return false;
        }
    }

    /**
     * Shares the exported workbook through a chooser after the user confirms the save dialog. A
     * null file is ignored.
     */
    public void shareFile(File file) {
        if (file == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/vnd.ms-excel");
        Uri uri = UriUtils.file2Uri(file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "分享考勤数据"));
    }

    /**
     * Filled by onCheckModulePermission and read by the item click listener to decide whether
     * records open the make-up dialog.
     */
    private boolean hasPermission;

    /**
     * The parameters hide the fields of the same names, so the callbacks see the type, status and
     * page of this request even if a tab changes the fields before the response arrives.
     */
    private void getList(String type, String status, String page) {
        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        hashMap.put("type", type);
        hashMap.put("status", status);
        hashMap.put("page", page);
        hashMap.put("start_time", startDate);
        hashMap.put("end_time", endDate);

        // Before the building list arrives, requests go out without dormitoryId and building.
        if (chooseDormitory != null) {
            hashMap.put("dormitoryId", chooseDormitory.getId());
            String bd;
            if (chooseBuilding.getBuilding().equals("全部")) {
                bd = "";
            } else {
                bd = chooseBuilding.getBuilding();
            }
            hashMap.put("building", bd);
        }

        HashMap<String, Object> param = new HashMap<>();
        param.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));
        RetrofitUtils.getInstance().getservice().getTeacherSignInfo(param).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<TeacherSignInfoBean>() {
            @Override
            public void onSuccess(TeacherSignInfoBean teacherSignInfoBean) {
                adapter.setStatus(status);
                hideLoading();
                if (teacherSignInfoBean.getCode() == 200) {
                    binding.tvHavePeople.setText(teacherSignInfoBean.getData().getSign_number() + "");
                    binding.tvShouldNum.setText(teacherSignInfoBean.getData().getTotal_number() + "");
                    // Expected attendance is people_number minus leave_number. For example, 40
                    // people with 3 on leave shows 37.
                    binding.tvShouldPeople.setText(teacherSignInfoBean.getData().getPeople_number() - teacherSignInfoBean.getData().getLeave_number() + "");
                    binding.tvSqnum.setText("请假申请(" + teacherSignInfoBean.getData().getApply_number() + ")");
                    binding.tvZcnum.setText(teacherSignInfoBean.getData().getSign_number() + "");
                    binding.tvQknum.setText(teacherSignInfoBean.getData().getMiss_number() + "");
                    binding.tvQjnum.setText(teacherSignInfoBean.getData().getLeave_number() + "");
                    binding.tvAllNum.setText(teacherSignInfoBean.getData().getAll_number() + "");
                    String signTime = "打卡时间: " + teacherSignInfoBean.getData().getSign_time();
                    // Colours from index 5, the space after the label "打卡时间:", to the end, so the
                    // time value shows in blue.
                    binding.tvSignDate.loadOrigin(signTime).setForeground(5, signTime.length(), Color.parseColor("#147BFF"));
                    // Only the empty case acts here. An empty first page clears the rows and ends
                    // the refresh with no more data, and an empty later page ends load-more with
                    // no more data.
                    if (teacherSignInfoBean != null && teacherSignInfoBean.getData().getOther_list() != null && !teacherSignInfoBean.getData().getOther_list().isEmpty()) {
                    } else {
                        if ("1".equals(page)) {
                            binding.sm.finishRefreshWithNoMoreData(); //完成刷新并标记没有更多数据
                            adapter.setList(new ArrayList<>());
                        } else {
                            binding.sm.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多数据
                        }
                    }
                    // A non-empty page "1" replaces the adapter's rows, and a later page appends
                    // to them.
                    if (teacherSignInfoBean != null && teacherSignInfoBean.getData().getOther_list() != null && teacherSignInfoBean.getData().getOther_list().size() > 0) {
                        binding.tvNo.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        if ("1".equals(page)) {
                            adapter.setList(teacherSignInfoBean.getData().getOther_list());
                        } else {
                            adapter.addData(teacherSignInfoBean.getData().getOther_list());
                        }

                    } else {
                        // An empty later page keeps the rows already shown instead of switching to
                        // the empty view.
                        if ("1".equals(page)) {
                            binding.tvNo.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // A non-200 code clears the list and shows the empty view, whatever page was
                    // asked for.
                    ToastUtils.showShort(teacherSignInfoBean.getMsg());
                    adapter.setList(new ArrayList<>());
                    binding.tvNo.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                }

                // Moves forward even after an empty or non-200 response. For example, a response
                // to page "1" leaves the field at 2.
                SignTeacherActivity.this.page = Integer.parseInt(page) + 1;
                // Both finish calls run because the same callback serves pull-to-refresh and
                // load-more.
                binding.sm.finishLoadMore();
                binding.sm.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
                // The field has not moved on yet, so this is 1 only when the failed request was
                // for the first page. The empty view then replaces the list.
                if (SignTeacherActivity.this.page == 1) {
                    binding.tvNo.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                }
                binding.sm.finishLoadMore();
                binding.sm.finishRefresh();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, and every request is made straight from this activity.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns, for example after coming back from the
        // leave-approval screen.
        refreshList();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

        refreshList();

    }

    private void refreshList() {
        // Turns load-more back on, restarts at page 1 and updates the adapter's status before the
        // request.
        binding.sm.resetNoMoreData();
        page = 1;
        adapter.setStatus(status);
        getList(type, status, page + "");
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Asks for the page that the last successful response stored.
        getList(type, status, page + "");

    }

    @Override
    public void onClick(View v) {
        // Each status tab sets status, reloads and shows just one of viewOne to viewFour as its
        // marker. For example, rl_qk sets status "1" and shows viewTwo. The day and month tabs set
        // type and swap the llDay background. The reload is asynchronous, so the order against the
        // view changes does not matter.
        switch (v.getId()) {
            case R.id.rl_all:
                status = "0";
                refreshList();
                binding.viewOne.setVisibility(View.GONE);
                binding.viewTwo.setVisibility(View.GONE);
                binding.viewThree.setVisibility(View.GONE);
                binding.viewFour.setVisibility(View.VISIBLE);

                break;
            case R.id.view_today:
                type = "1";

                refreshList();
                binding.llDay.setBackground(getResources().getDrawable(R.mipmap.icon_today));
                break;
            case R.id.view_month:
                type = "2";
                refreshList();
                binding.llDay.setBackground(getResources().getDrawable(R.mipmap.icon_month));
                break;
            case R.id.rl_zc:
                status = "3";

                refreshList();
                binding.viewOne.setVisibility(View.VISIBLE);
                binding.viewTwo.setVisibility(View.GONE);
                binding.viewThree.setVisibility(View.GONE);
                binding.viewFour.setVisibility(View.GONE);
                break;
            case R.id.rl_qk:
                status = "1";

                refreshList();
                binding.viewOne.setVisibility(View.GONE);
                binding.viewTwo.setVisibility(View.VISIBLE);
                binding.viewThree.setVisibility(View.GONE);
                binding.viewFour.setVisibility(View.GONE);
                break;
            case R.id.rl_qj:
                status = "2";

                refreshList();
                binding.viewOne.setVisibility(View.GONE);
                binding.viewTwo.setVisibility(View.GONE);
                binding.viewThree.setVisibility(View.VISIBLE);
                binding.viewFour.setVisibility(View.GONE);
                break;

        }

    }

    /**
     * Sends an empty week_id. Only a non-empty result replaces buildingList, by putting "全部" first
     * and then selecting it, which also resets the dormitory to "全部". A null or empty list leaves
     * the earlier buildings as they were.
     */
    private void getDormitoryList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        hashMap.put("week_id", "");
        HashMap<String, Object> param = new HashMap<>();
        param.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));
        RetrofitUtils.getInstance().getservice().dormitoryList(param).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<DormitoryListBean>() {
            @Override
            public void onSuccess(DormitoryListBean result) {
                // result.getData() is read without a null check, and only the list inside it is
                // checked.
                List<DormitoryListBean.Data.Dormitory> dormitories = result.getData().getList();
                Log.e("zbf-list", "获取数据:" + (dormitories == null ? 0 : dormitories.size()));
                if (dormitories != null && dormitories.size() > 0) {
                    buildingList.clear();
                    DormitoryListBean.Data.Dormitory all = new DormitoryListBean.Data.Dormitory();
                    all.setBuilding("全部");
                    buildingList.add(all);
                    buildingList.addAll(dormitories);
                    buildingPicker.setPicker(buildingList);
                    chooseBuilding(0);
                }

            }
        });
    }

    private void onCheckModulePermission() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        // Asks for module type 1. The boolean result decides whether attendance rows open the
        // make-up dialog.
        hashMap.put("type", 1);
        HashMap<String, Object> param = new HashMap<>();
        param.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));
        RetrofitUtils.getInstance().getservice().checkModulePermission(param).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<CheckModulePermissionBeanResult>() {
                    @Override
                    public void onSuccess(CheckModulePermissionBeanResult result) {
                        hasPermission = result.getData();
                    }
                });
    }

    /**
     * An inner class, so its callbacks can reach mContext and refreshList on this activity.
     */
    public class ClickEvent {
        // Called by BottomLeaveChangeDialog (1 or 2), which nothing shows; the code gives the mode no use.
        public void changeLeaveMode(int mode) {
        }

        /**
         * Sends the date argument as "remark" and forwards type and other_id as given. On success
         * it shows the server's message and reloads from page 1.
         */
        public void buKa(String userId, String date, int type, String other_id) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("token", SPUtil.getString(mContext, "token", ""));
            hashMap.put("user_id", userId);
            hashMap.put("type", type);
            hashMap.put("remark", date);
            hashMap.put("other_id", other_id);
            HashMap<String, Object> param = new HashMap<>();
            param.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));
            RetrofitUtils.getInstance().getservice().onBuKa(param).compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            ToastUtils.showShort(result.getMsg());
                            refreshList();
                        }
                    });
        }

        /**
         * Sends noAttendanceDate under the "other_id" key together with a remark. On success it
         * shows the server's message and reloads from page 1.
         */
        public void undoAttendance(String userId, String noAttendanceDate, String remark) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("token", SPUtil.getString(mContext, "token", ""));
            hashMap.put("user_id", userId);
            hashMap.put("other_id", noAttendanceDate);
            hashMap.put("remark", remark);
            HashMap<String, Object> param = new HashMap<>();
            param.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));
            RetrofitUtils.getInstance().getservice().undoAttendance(param).compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            ToastUtils.showShort(result.getMsg());
                            refreshList();
                        }
                    });
        }

    }

}
