/*
 * Posts a manuscript with a title, a body and optional pictures against the record named by the
 * intent's "id" extra. initResView wires the image picker and two watchers that strip characters
 * matched by isEmote's pattern from the title and body; the title watcher also shows a length
 * counter out of 30. Pressing tv_next requires both fields and applies a 2.5-second click guard.
 * It then either posts at once with an empty picture array, or uploads the pictures first through
 * getFileNameList and posts the returned paths. A code-200 reply closes the activity; other codes
 * show the server's message.
 */
package com.belrivel.qzzj.activity.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.MorePicUpBean;
import com.belrivel.qzzj.databinding.ActivitySchoolFabuBinding;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.picselect.PicSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaBuSchoolActivity extends BaseRxActivity implements View.OnClickListener {

    /**
     * Filled in bindLayoutView; every other method reaches its views through it.
     */
    private ActivitySchoolFabuBinding binding;
    private List<LocalMedia> album = new ArrayList<>();
    private String[] pic;
    /**
     * Static, so it is shared by all instances of this activity. It is stamped before any request,
     * so DELAY milliseconds must pass between accepted submits even when a post fails.
     */
    private static long lastClickTime;
    public static final int DELAY = 2500;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivitySchoolFabuBinding.inflate(LayoutInflater.from(mContext));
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

        binding.title.tvTitle.setText("发布稿件");


        PicSelector pic_selector = (PicSelector) findViewById(R.id.pic_selector);
        pic_selector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                pic_selector.openGallery();
            }
        });

        // At most nine pictures; the list is read back with getPicList on submit.
        binding.picSelector.setMax(9);
        binding.picSelector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                binding.picSelector.openGallery();
            }
        });

        binding.tvNext.setOnClickListener(this);

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // The delete re-enters this watcher, so the check repeats until no matching
                // character remains, and only then is the counter updated. Only the matched
                // character is removed, wherever it sits in the text.
                if (FaBuSchoolActivity.isEmote(s.toString())) {
                    //判断是否有emoji表情输入
                    removeEmote(s);
                } else {

                   // Example: "hello" gives "5/30".
                   binding. tvNum.setText(s.toString().length() + "/30");
                }
            }
        });

        // Body watcher: it uses the same strip-and-repeat loop as the title but has no counter.
        binding.etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (FaBuSchoolActivity.isEmote(s.toString())) {
                    //判断是否有emoji表情输入
                    removeEmote(s);
                }
            }
        });


    }


    //判断是否有emoji表情
    public static boolean isEmote(String content) {
        // The pattern is compiled on each call, and find reports whether any char anywhere in
        // content falls in one of the three alternatives. The first two alternatives each match a
        // two-char surrogate pair; the third matches a single char.
        Pattern p = Pattern
                .compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]");
        Matcher m = p.matcher(content);
        return m.find();
    }

    /**
     * Removes only the first match, which is 2 chars for a pair or 1 for a single char. Because it
     * edits the Editable in place, the calling watcher runs again and removes the next match.
     */
    private static void removeEmote(Editable s) {
        Matcher m = Pattern
                .compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]")
                .matcher(s);
        if (m.find()) {
            s.delete(m.start(), m.end());
        }
    }


    /**
     * Resolves one path per picked item, preferring a non-empty Android Q copy path over the real
     * path. It then uploads all files in one multipart request and, on success, posts the returned
     * picture paths; the caller ignores the returned array.
     */
    private String[] getFileNameList(List<LocalMedia> data) {
        List<String> fileNameList = new ArrayList<>();
        for (LocalMedia file : data) {
            if (!StringUtils.isEmpty(file.getAndroidQToPath())) {
                fileNameList.add(file.getAndroidQToPath());
            } else {
                fileNameList.add(file.getRealPath());
            }
        }

        List<File> files = new ArrayList<>();
        for (int i = 0; i < fileNameList.size(); i++) {
            File file = new File(fileNameList.get(i));
            files.add(file);
        }
        List<MultipartBody.Part> pics = wrapFileBody(files);

        // The loading indicator is shown only on this image path; the code-200 and other-code
        // branches below each hide it.
        showLoading();
        RetrofitUtils.getInstance().getservice().morePicUp(pics).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<MorePicUpBean>() {
                    @Override
                    public void onSuccess(MorePicUpBean morePicUpBean) {
                        if (morePicUpBean.getCode() == 200) {
                            // The token, the "id" extra and both fields are read when the upload
                            // answers, so edits made during the upload are included.
                            String[] data1 = morePicUpBean.getData().getLc_pic();


                            RetrofitUtils.getInstance().getservice().upGaojian(SPUtil.getString(mContext,"token",""),
                                    getIntent().getStringExtra("id"),
                                    binding.etTitle.getText().toString(),
                                    binding.etInfo.getText().toString(),
                                    data1)
                                    .compose(RxUtils.applySchedulers())
                                    .subscribe(new ResponseSubscriber<BaseBean>() {
                                        @Override
                                        public void onSuccess(BaseBean baseBean) {
                                            if (baseBean.getCode() == 200){
                                                hideLoading();
                                                showToast(baseBean.getMsg());
                                                finish();
                                            }else {
                                                hideLoading();
                                                ToastUtils.showShort(baseBean.getMsg());
                                            }

                                        }
                                    });


                        } else {
                            hideLoading();
                            ToastUtils.showShort(morePicUpBean.getMsg());
                        }
                    }
                });

        return pic;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_next:

                // The title is checked before the body, so with both empty only the title prompt
                // shows.
                if (binding.etTitle.getText().toString().equals("")){
                    showToast("请输入稿件标题");
                    return;
                }

                if (binding.etInfo.getText().toString().equals("")){
                    showToast("请输入稿件内容");
                    return;
                }

                long currentTime = System.currentTimeMillis();
                // Example: a press 2000 ms after an accepted one is not above 2500, so the wait
                // toast shows and nothing is sent.
                if (currentTime - lastClickTime > DELAY) {
                    lastClickTime = currentTime;

                    // Sent as the picture list when nothing was picked.
                    String[] data1 = new String[]{};
                    album = binding.picSelector.getPicList();
                    if (album.size() > 0) {
                        getFileNameList(album);
                    } else {

                        // No loading indicator on this path. Code 200 toasts and closes; other
                        // codes only toast.
                        RetrofitUtils.getInstance().getservice().upGaojian(SPUtil.getString(mContext, "token", ""),
                                getIntent().getStringExtra("id"),
                                binding.etTitle.getText().toString(),
                                binding.etInfo.getText().toString(),
                                data1)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new ResponseSubscriber<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean baseBean) {
                                        if (baseBean.getCode() == 200) {
                                            showToast(baseBean.getMsg());
                                            finish();
                                        } else {
                                            ToastUtils.showShort(baseBean.getMsg());
                                        }
                                    }
                                });
                    }
                } else {
                    Toast.makeText(this, "发布中请稍等", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 对上传图片进行部分配置
     */
    private List<MultipartBody.Part> wrapFileBody(List<File> files) {
        // Each file becomes one part under the field name "file[]" with its own file name, kept in
        // list order; an empty list gives an empty list.
        List<MultipartBody.Part> pics = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part info = MultipartBody.Part.createFormData("file[]", file.getName(), requestBody);
            pics.add(info);
        }
        return pics;
    }
}
