/*
 * Lets a member edit a group's name and avatar on the chat service, with the group id and current
 * name taken from the launching Intent's "groupId" and "name" extras. Finishing first tries to
 * make the current user, identified by the stored "hx_uuid", a group admin. It then renames the
 * group whether or not that worked, broadcasts the new name and closes. Picking an avatar by
 * camera or gallery previews it, records name, image path and group id in MyUserProvider, and
 * uploads the file to the app server as multipart form data.
 */
package com.belrivel.qzzj.fragment.socialcontact;

import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.belrivel.qzzj.activity.mine.UserInfoActivity;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.AvatarBean;
import com.belrivel.qzzj.databinding.ActivityGroupNameSettingBinding;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.MyUserProvider;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.GlideEngine;
import com.belrivel.qzzj.view.dialog.TakePhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class GroupNameSettingActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityGroupNameSettingBinding binding;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityGroupNameSettingBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.tvFinish.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        // Prefills the editor with the name passed by the caller.
        binding.etGroupName.setText(getIntent().getStringExtra("name"));
        binding.ivImg.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, so each id handled here needs this activity set as its click
        // listener in initResView.
        switch (v.getId()) {
            case R.id.tv_finish:
                addPermission();
                break;
            case R.id.iv_clear:
                binding.etGroupName.setText("");
                break;
            case R.id.iv_img:
                choosePhotoDialog();
                break;
        }
    }

    /**
     * Both callbacks go on to changeName, so the rename is tried even when the admin grant fails.
     */
    private void addPermission() {
        EMClient.getInstance().groupManager()
                .asyncAddGroupAdmin(getIntent().getStringExtra("groupId"), SPUtil.getString(mContext, "hx_uuid", ""), new EMValueCallBack<EMGroup>() {
                    @Override
                    public void onSuccess(EMGroup value) {
                        changeName();
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        changeName();
                    }
                });
    }

    private void changeName() {
        EMClient.getInstance().groupManager()
                .asyncChangeGroupName(getIntent().getStringExtra("groupId"), binding.etGroupName.getText().toString().trim(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // The new name goes out in a one-item list on an EventType tagged
                        // "changeHXName" with code 0. The screen closes only after the server
                        // accepts the rename. On error it stays open and shows the message.
                        List<String> list = new ArrayList<>();
                        list.add(binding.etGroupName.getText().toString().trim());
                        EventBus.getDefault().post(new EventType(0, "changeHXName", list));
                        finish();
                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.e("zzz", i + "e");
                        ToastUtils.showShort(s);
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
    }

    private void choosePhotoDialog() {
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(mContext);
        builder.camera(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The camera capture is cropped to a square without rotation or grid and
                // compressed with a 100 KB minimum and quality 80, then returned through the
                // callback below.
                PictureSelector.create(GroupNameSettingActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .isCompress(true)
                        .minimumCompressSize(100)//图片大小 kb
                        .compressQuality(80)
                        .rotateEnabled(false)
                        .showCropGrid(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The preview loads the raw captured path, while the stored and
                                // uploaded image use the path from resolveUploadPath.
                                Glide.with(mContext).load(result.get(0).getPath())
                                        .placeholder(R.mipmap.ic_launcher)
                                        .into(binding.ivImg);
                                String path = UserInfoActivity.resolveUploadPath(result.get(0));
                                MyUserProvider.getInstance().setUser(getIntent().getStringExtra("name"),
                                        path, getIntent().getStringExtra("groupId"));
                                uploadGroupAvatar(path);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        builder.choosePhotos(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The gallery pick allows one non-GIF image and returns as soon as it is chosen.
                // It is then cropped square and compressed with the same settings as the camera
                // path.
                PictureSelector.create(GroupNameSettingActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isCamera(false)
                        .maxSelectNum(1)//最大数量
                        .isAndroidQTransform(true)
                        .isCompress(true)//压缩
                        .minimumCompressSize(100)//图片大小 kb
                        .compressQuality(80)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .rotateEnabled(false)
                        .showCropGrid(false)
                        .isGif(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // On this path the resolved path drives the preview too, with the
                                // group icon as placeholder.
                                String path = UserInfoActivity.resolveUploadPath(result.get(0));
                                Glide.with(mContext).load(path)
                                        .placeholder(R.drawable.ease_group_icon)
                                        .into(binding.ivImg);
                                // MyUserProvider is updated before the upload finishes, so the
                                // locally stored avatar changes whatever the server replies.
                                MyUserProvider.getInstance().setUser(getIntent().getStringExtra("name"),
                                        path, getIntent().getStringExtra("groupId"));
                                uploadGroupAvatar(path);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });


            }
        });
        // 监听取消键
        builder.exit(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The file is always labelled image/jpeg. The same RequestBody goes into the "img" part and
     * into the map under "img", so upload_group receives the file body in both arguments.
     */
    private void uploadGroupAvatar(String url) {
        File file = new File(url);
        RequestBody requestFile =
                MultipartBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        HashMap<String, RequestBody> maps = new HashMap<>();
        maps.put("img", requestFile);
        RetrofitUtils.getInstance().getservice().upload_group(body, maps).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<AvatarBean>() {
                    @Override
                    public void onSuccess(AvatarBean bean) {
                        // Only non-200 replies are reported. A 200 reply changes nothing on screen
                        // because the preview is already shown.
                        if (bean.getCode() != 200) {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }
}
