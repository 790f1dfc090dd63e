/*
 * Publishes a post to one of two boards, chosen by the intent's "type" extra: "shiwu" sends only a
 * description, while "tiaosao" also sends a sell-or-seek kind and a price. initResView sets the
 * title and visible rows from that extra, wires the image picker, and installs a watcher that
 * keeps the price field to a decimal with at most two fraction digits. Pressing tv_next checks the
 * description and applies a 2.5-second click guard. It then either posts at once with an empty
 * picture array, or uploads the picked images through getFileNameList and posts the paths the
 * server returns. A code-200 reply closes the activity; any other code shows the server's message.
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
import com.belrivel.qzzj.databinding.ActivityFabuMarketBinding;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaBuMarketActivity extends BaseRxActivity implements View.OnClickListener {

    /**
     * Filled in bindLayoutView; every other method reaches its views through it.
     */
    private ActivityFabuMarketBinding binding;
    /**
     * Replaced on each submit with the selector's current list; its size decides whether images
     * are uploaded before posting.
     */
    private List<LocalMedia> album = new ArrayList<>();
    private int fabuType;
    private String[] pic;
    private int tiaosaoType=1;     //跳蚤类型下的 1是出闲置 2是求闲置
    /**
     * Static, so the guard in onClick is shared by every instance of this activity and is not
     * reset when a new one opens. It is stamped before any request is sent, so even a failed post
     * blocks another submit until DELAY milliseconds pass.
     */
    private static long lastClickTime;
    /**
     * Milliseconds required between accepted submits; a gap of exactly 2500 is still refused
     * because the check is strictly greater.
     */
    public static final int DELAY = 2500;
    /**
     * Maximum digits the price watcher keeps after the decimal point.
     */
    int digits=2;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityFabuMarketBinding.inflate(LayoutInflater.from(mContext));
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

        // The intent must carry a "type" extra, since a null value makes equals throw. Any other
        // value matches neither branch, which leaves the kind and price rows at their layout
        // defaults; later submits then take the "tiaosao" path, because only "shiwu" is tested
        // there.
        if (getIntent().getStringExtra("type").equals("shiwu")) {
            binding.title.tvTitle.setText("失物招领");
            fabuType=1;

            // The lost-and-found form needs neither the kind row nor the price row.
            binding.rlTitle.setVisibility(View.GONE);
            binding.rlMoney.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("type").equals("tiaosao")) {
            binding.title.tvTitle.setText("跳蚤市场发布");
            fabuType=2;
            binding.rlTitle.setVisibility(View.VISIBLE);
            binding.rlMoney.setVisibility(View.VISIBLE);
        }

        // Tapping the kind row opens the rlBottom chooser, which onClick handles.
        binding.rlTitle.setOnClickListener(this);

        PicSelector pic_selector = (PicSelector) findViewById(R.id.pic_selector);
        pic_selector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                pic_selector.openGallery();
            }
        });

        // Caps the picker at nine images; getPicList on submit returns what was chosen here.
        binding.picSelector.setMax(9);
        binding.picSelector.setListener(new PicSelector.OnClick() {
            @Override
            public void onAddClick() {
                binding.picSelector.openGallery();
            }
        });

        binding.tvNext.setOnClickListener(this);
        binding.tvNo.setOnClickListener(this);
        binding.tvQiu.setOnClickListener(this);
        binding.tvChu.setOnClickListener(this);


        // Each rule below that rewrites the text calls setText, which fires this watcher again
        // with the new text, so the rules keep applying until the text passes them all.
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.toString().contains(".")){
                    // Counts the characters after the point. With "12.345" the point is at index 2
                    // and 6-1-2 = 3 exceeds 2, so the text is cut to its first 2+2+1 = 5 chars,
                    // "12.34", and the caret moves to the end.
                    if(s.length()-1-s.toString().indexOf(".")>digits){
                        s=s.toString().subSequence(0,
                                s.toString().indexOf(".")+digits+1);
                        binding.etMoney.setText(s);
                        binding.etMoney.setSelection(s.length());
                    }
                }

                //判断第一个字符如果是小数点的话前面补上0
                if(s.toString().trim().substring(0).equals(".")){
                    s= "0"+s;
                    binding.etMoney.setText(s);
                    binding.etMoney.setSelection(2);
                }

                //如果数字是0开头，则第二个字符必是点
                if(s.toString().startsWith("0")&&s.toString().trim().length()>1){
                    if(!s.toString().substring(1, 2).equals(".")){
                        binding.etMoney.setText(s.subSequence(0, 1));
                        binding.etMoney.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Resolves one file path per picked item and uploads them all in one multipart request. On
     * success it posts the returned picture paths together with the form fields; the caller
     * ignores the returned array.
     */
    private String[] getFileNameList(List<LocalMedia> data) {
        List<String> fileNameList = new ArrayList<>();
        for (LocalMedia file : data) {
            // Prefers the Android Q copy path when it is non-empty and otherwise uses the media's
            // real path, keeping picker order.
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
                            // The server's picture paths are sent instead of local files. The type
                            // extra is read again here to pick the endpoint, and the field text is
                            // read now, so edits made during the upload are included.
                            String[] data1 = morePicUpBean.getData().getLc_pic();

                            if (getIntent().getStringExtra("type").equals("shiwu")) {

                                RetrofitUtils.getInstance().getservice().upShiwu(SPUtil.getString(mContext, "token", ""),
                                        binding.etInfo.getText().toString(),
                                        data1)
                                        .compose(RxUtils.applySchedulers())
                                        .subscribe(new ResponseSubscriber<BaseBean>() {
                                            @Override
                                            public void onSuccess(BaseBean baseBean) {
                                                if (baseBean.getCode() == 200) {
                                                    hideLoading();
                                                    showToast(baseBean.getMsg());
                                                    finish();
                                                } else {
                                                    hideLoading();
                                                    ToastUtils.showShort(baseBean.getMsg());
                                                }
                                            }
                                        });
                            } else {
                                // An empty price is sent as "0".
                                String money="0";
                                if (binding.etMoney.getText().toString().equals("")){
                                    money="0";
                                }else {
                                    money=binding.etMoney.getText().toString();
                                }
                                // The kind goes out as "1" or "2" from tiaosaoType, and the price
                                // string is sent as typed, already limited by the watcher.
                                RetrofitUtils.getInstance().getservice().upTiaoSao(SPUtil.getString(mContext, "token", ""),
                                        binding.etInfo.getText().toString(),
                                        tiaosaoType + "",
                                        money + "",
                                        data1)
                                        .compose(RxUtils.applySchedulers())
                                        .subscribe(new ResponseSubscriber<BaseBean>() {
                                            @Override
                                            public void onSuccess(BaseBean baseBean) {
                                                if (baseBean.getCode() == 200) {
                                                    showToast(baseBean.getMsg());
                                                    hideLoading();
                                                    finish();
                                                } else {
                                                    hideLoading();
                                                    ToastUtils.showShort( baseBean.getMsg());
                                                }
                                            }
                                        });

                            }
                        } else {
                            hideLoading();
                            ToastUtils.showShort( morePicUpBean.getMsg());
                        }
                    }
                });


        return pic;
    }

    @Override
    public void onClick(View view) {

        // Only the five views registered in initResView reach this switch.
        switch (view.getId()) {
            case R.id.rl_title:
                binding.rlBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_no:
                binding.rlBottom.setVisibility(View.GONE);
                break;
            case R.id.tv_qiu:
                // Seek sets kind 2 and offer (tv_chu) sets 1; each updates the shown label and
                // closes the chooser.
                tiaosaoType=2;
                binding.tvType.setText("求闲置");
                binding.rlBottom.setVisibility(View.GONE);
                break;
            case R.id.tv_chu:
                tiaosaoType=1;
                binding.tvType.setText("出闲置");
                binding.rlBottom.setVisibility(View.GONE);
                break;
            case R.id.tv_next:

                // Only the description is required; pictures and price may be empty.
                if (binding.etInfo.getText().toString().equals("")){
                    showToast("请输入描述内容");
                    return;
                }

                long currentTime = System.currentTimeMillis();
                // Example: a press at 10000 ms after an accepted one at 8000 gives 2000, which is
                // not above 2500, so the wait toast shows and nothing is sent.
                if (currentTime - lastClickTime > DELAY) {
                    lastClickTime = currentTime;

                    // Sent as the picture list when nothing was picked.
                    String[] data1 = new String[]{};
                    album = binding.picSelector.getPicList();
                    // With images, the request is handed to getFileNameList, which reads the
                    // fields itself once the upload answers.
                    if (album.size() > 0) {
                        getFileNameList(album);
                    } else {
                        // No loading indicator on this path. Code 200 toasts and closes; other
                        // codes only toast, so the user can edit and retry once the guard expires.
                        if (getIntent().getStringExtra("type").equals("shiwu")) {

                            RetrofitUtils.getInstance().getservice().upShiwu(SPUtil.getString(mContext, "token", ""),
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
                        } else {
                            // Same empty-as-"0" price rule as the upload path.
                            String money="0";
                            if (!binding.etMoney.getText().toString().equals("")){
                                money=binding.etMoney.getText().toString();
                            }

                            RetrofitUtils.getInstance().getservice().upTiaoSao(SPUtil.getString(mContext, "token", ""),
                                    binding.etInfo.getText().toString(),
                                    tiaosaoType + "",
                                    money + "",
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
                    }
                }else {
                    Toast.makeText(this, "发布中请稍等,请勿多次重复点击", Toast.LENGTH_SHORT).show();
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
