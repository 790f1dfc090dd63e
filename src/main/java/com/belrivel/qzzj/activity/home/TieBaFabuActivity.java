/*
 * Lets the user publish a campus forum post: choose a category from a server list, write text, and
 * optionally attach up to nine images. The chosen category id is kept in the id field, where an
 * empty string means none. On submit, the category is checked first, then the text, and repeated
 * taps are throttled. The post is then either sent straight away with an empty picture array, or
 * the images are first uploaded in one multipart request and the post is sent with the paths the
 * server returns.
 */
package com.belrivel.qzzj.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.TieBaTypeAdapter;
import com.belrivel.qzzj.bean.MorePicUpBean;
import com.belrivel.qzzj.bean.PostBarBean;
import com.belrivel.qzzj.databinding.ActivityHomeTiebaFabuBinding;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 校园贴吧发帖
 */
public class TieBaFabuActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityHomeTiebaFabuBinding binding;
    private TieBaTypeAdapter adapter;
    /**
     * Refilled from the picker at submit time and passed on to the upload.
     */
    private List<LocalMedia> album = new ArrayList<>();
    private String[] pic;
    /**
     * An empty string means no category is chosen, which blocks submitting.
     */
    String id = "";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityHomeTiebaFabuBinding.inflate(LayoutInflater.from(mContext));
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
        binding.title.tvTitle.setText("校园贴吧");

        binding.rlTitle.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvNo.setOnClickListener(this);
        binding.tvYes.setOnClickListener(this);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter starts without data; getDate fills it when the category request succeeds.
        adapter = new TieBaTypeAdapter(this, null);
        binding.rvType.setLayoutManager(manager);
        binding.rvType.setAdapter(adapter);
        getDate();
        PicSelector pic_selector = findViewById(R.id.pic_selector);
        pic_selector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                pic_selector.openGallery();
            }
        });

        // Caps the picker at nine images.
        binding.picSelector.setMax(9);
        binding.picSelector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                binding.picSelector.openGallery();
            }
        });
    }

    private void getDate() {
        Map<String, Object> m = new HashMap<>();
        m.put("token", SPUtil.getString(mContext, "token", ""));
        m.put("search_name", "");
        HashMap<String, Object> ps = new HashMap<>();
        ps.put("param", AesUtils.encryptECB(GsonUtil.toJson(m)));
        RetrofitUtils.getInstance().getservice().postbar_type(ps).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<PostBarBean>() {
            @Override
            public void onSuccess(PostBarBean bean) {
                // A non-200 code only shows the server message. A 200 with no categories leaves
                // the list empty and attaches no click handler.
                if (bean.getCode() == 200) {
                    if (bean != null) {
                        if (bean.data.size() > 0) {
                            adapter.setData(bean.data);
                            List<PostBarBean.DataBean> list = adapter.getData();
                            adapter.setClick(new TieBaTypeAdapter.click() {
                                @Override
                                public void click(String name, String id, int position) {
                                    // Single selection: the tapped row gets type 1, every other
                                    // row gets type 0, and then the adapter is reset and redrawn.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (i == position) {
                                            list.get(i).type = 1;
                                        } else {
                                            list.get(i).type = 0;
                                        }
                                    }
                                    // Qualified with the class name because the callback's id
                                    // parameter shadows the field.
                                    TieBaFabuActivity.this.id = id;
                                    binding.tvType.setText(name);
                                    adapter.setData(list);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    //    点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the category title opens the bottom panel. tv_yes closes it and keeps the
            // choice; tv_no clears the id and restores the prompt text.
            case R.id.rl_title:
                binding.rlBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_next:
                // Only an exactly empty text is rejected, so text made of spaces passes.
                if (id.equals("")) {
                    showToast("请选择贴吧类别");
                } else if (binding.etInfo.getText().toString().equals("")) {
                    showToast("请输入描述内容");
                } else {
                    // A tap within DELAY ms of the last accepted tap only shows a wait toast. An
                    // accepted tap at 10000 ms blocks one at 11000 ms (gap 1000) but allows one at
                    // 12600 ms (gap 2600). The time is stored before any request runs, so the
                    // block lasts 2500 ms however long posting takes.
                    long time = System.currentTimeMillis();
                    if (time - lastClickTime > DELAY) {
                        lastClickTime = time;
                        String[] noPics = new String[]{};
                        // The picker's list is read at submit time, so every image chosen before
                        // the tap is included.
                        album = binding.picSelector.getPicList();
                        if (album.size() > 0) {
                            getFileNameList(album);
                        } else {
                            // Text-only posts send an empty picture array and show no loading
                            // dialog.
                            RetrofitUtils.getInstance().getservice().upTieba(SPUtil.getString(mContext, "token", ""), id, binding.etInfo.getText().toString(), noPics, "").compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean bean) {
                                    if (bean.getCode() == 200) {
                                        showToast(bean.getMsg());
                                        finish();
                                    } else {
                                        ToastUtils.showShort(bean.getMsg());
                                    }
                                }
                            });
                        }
                    } else {
                        Toast.makeText(this, "发布中请稍等", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_yes:
                binding.rlBottom.setVisibility(View.GONE);
                break;
            case R.id.tv_no:
                id = "";
                binding.tvType.setText("选择发布贴吧类型");
                binding.rlBottom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * DELAY is in milliseconds, matching System.currentTimeMillis. lastClickTime is static, so
     * every instance of this activity in the process shares the throttle. Its start value of 0
     * lets the first tap through.
     */
    public static final int DELAY = 2500;
    private static long lastClickTime;


    /**
     * 上传多张图片后发布帖子
     */
    private String[] getFileNameList(List<LocalMedia> images) {
        List<String> filePaths = new ArrayList<>();
        for (LocalMedia image : images) {
            // Uses the Android Q path when the picker supplied a non-empty one, otherwise the real
            // path.
            if (!StringUtils.isEmpty(image.getAndroidQToPath())) {
                filePaths.add(image.getAndroidQToPath());
            } else {
                filePaths.add(image.getRealPath());
            }
        }

        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            fileList.add(new File(filePaths.get(i)));
        }

        List<MultipartBody.Part> partList = wrapFileBody(fileList);
        // The loading dialog spans both requests, and each server reply branch hides it.
        showLoading();
        RetrofitUtils.getInstance().getservice().morePicUp(partList).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<MorePicUpBean>() {
            @Override
            public void onSuccess(MorePicUpBean bean) {
                if (bean.getCode() == 200) {
                    // The upload's lc_pic array becomes the post's picture list, so the post is
                    // sent only after the upload returns code 200.
                    String[] lcPic = bean.getData().getLc_pic();
                    RetrofitUtils.getInstance().getservice().upTieba(SPUtil.getString(mContext, "token", ""), id, binding.etInfo.getText().toString(), lcPic, "").compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            if (bean.getCode() == 200) {
                                hideLoading();
                                showToast(bean.getMsg());
                                finish();
                            } else {
                                hideLoading();
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    });
                } else {
                    hideLoading();
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
        return pic;
    }

    /**
     * 为多个文件上传做准备
     */
    private List<MultipartBody.Part> wrapFileBody(List<File> files) {
        // Each file becomes a part under the same field name "file[]", with its own file name and
        // a multipart/form-data content type, so all images travel in one request. The list is
        // presized to the file count.
        List<MultipartBody.Part> partList = new ArrayList<>(files.size());
        for (File f : files) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            partList.add(MultipartBody.Part.createFormData("file[]", f.getName(), body));
        }
        return partList;
    }

}
