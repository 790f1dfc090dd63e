/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone number, signature and ID.
 * initResView starts a token-based profile fetch, and its success fills the rows, keeps the text
 * values in fields and pushes avatar, nickname, signature and phone to the EMClient user-info
 * manager. Text rows open editor activities with request codes 1 to 4, and onActivityResult writes
 * back the returned value when the result code is 200. The avatar row opens a camera-or-gallery
 * dialog: the picked image is previewed, its upload path is resolved and the path is handed to
 * UpdateImagePresenter, with outcomes shown through onSuccess and onFailed.
 */
package com.belrivel.qzzj.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.AvatarBean;
import com.belrivel.qzzj.bean.UserInfoBean;
import com.belrivel.qzzj.databinding.ActivityUserInfoBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.present.UpdateImagePresenter;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.GlideEngine;
import com.belrivel.qzzj.view.UpdateAvatarView;
import com.belrivel.qzzj.view.dialog.TakePhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The type argument fixes mPresenter as UpdateImagePresenter. The class implements
 * UpdateAvatarView, whose onSuccess and onFailed below show the upload result.
 */
public class UserInfoActivity extends BaseRxActivity<UpdateImagePresenter> implements View.OnClickListener, UpdateAvatarView {
    private ActivityUserInfoBinding binding;
    private UserInfoBean userinfo;
    /**
     * These hold the latest profile values, set from the server response and replaced by editor
     * results. They stay null until getUserInfo succeeds, so a row tapped earlier hands null to
     * its editor, and the ID row hands the string "null".
     */
    private String username;
    private String sign;
    private String mobile;
    private String id;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityUserInfoBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // The request is asynchronous, so the row setup below runs first and the response
        // overwrites the rows later.
        getUserInfo();
        binding.avatar.ivAvatar.setVisibility(View.VISIBLE);
        userinfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");
        Glide.with(mContext).load("").placeholder(R.mipmap.ic_launcher).into(binding.avatar.ivAvatar);
        binding.toolbar.tvTitle.setText("个人信息");
        binding.id.tvTitle.setText("ID");
        binding.id.tvRight.setVisibility(View.VISIBLE);
        binding.id.ivLeft.setVisibility(View.GONE);
        binding.avatar.tvTitle.setText("头像");
        binding.avatar.ivAvatar.setVisibility(View.VISIBLE);
        binding.nickname.tvTitle.setText("昵称");
        binding.nickname.tvRight.setVisibility(View.VISIBLE);
        binding.mobilephone.tvTitle.setText("手机号码");
        binding.mobilephone.tvRight.setVisibility(View.VISIBLE);
        binding.sign.tvTitle.setText("个性签名");
        binding.sign.tvRight.setMaxEms(15);
        binding.sign.ivLeft.setVisibility(View.GONE);
        binding.sign.tvRight.setVisibility(View.VISIBLE);
        binding.sign.bottomLine.setVisibility(View.GONE);
        binding.toolbar.back.setOnClickListener(this);
        binding.id.getRoot().setOnClickListener(this);
        binding.sign.getRoot().setOnClickListener(this);
        binding.avatar.getRoot().setOnClickListener(this);
        binding.nickname.getRoot().setOnClickListener(this);
        binding.mobilephone.getRoot().setOnClickListener(this);

    }

    @Override
    protected UpdateImagePresenter createPresenter() {
        return new UpdateImagePresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.avatar:
                choosePhotoDialog();
                break;
            case R.id.nickname:
                // Each editor gets the current value and its own request code: 1 nickname, 2
                // phone, 3 signature, 4 ID. onActivityResult uses that code to choose which field
                // to update.
                startActivityForResult(new Intent(mContext, ChangeNicknameActivity.class).putExtra("nick_name", username), 1);
                break;
            case R.id.mobilephone:
                startActivityForResult(new Intent(mContext, ChangeBindPhoneActivity.class).putExtra("mobile", mobile), 2);
                break;
            case R.id.sign:
                startActivityForResult(new Intent(mContext, IntroductionInputActivity.class).putExtra("personinfo", sign), 3);
                break;
            case R.id.id:
                startActivityForResult(new Intent(mContext, ChangeIDActivity.class).putExtra("id", "" + id), 4);
                break;
        }
    }

    /**
     * Sends the token in the same AES-encrypted param envelope used elsewhere. On code 200 it
     * fills the rows and fields from user_show; any other code only shows the server message.
     */
    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().getUserInfo(map1).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                if (bean.getCode() == 200) {
                    Glide.with(mContext).load(bean.data.user_show.avatar).placeholder(R.mipmap.ic_place_avatar).into(binding.avatar.ivAvatar);
                    binding.nickname.tvRight.setText(bean.data.user_show.username);
                    binding.mobilephone.tvRight.setText(bean.data.user_show.mobile);
                    binding.id.tvRight.setText("" + bean.data.user_show.id);
                    binding.sign.tvRight.setText(bean.data.user_show.person_info);
                    binding.id.tvRight.setText(bean.data.user_show.id);

                    username = bean.data.user_show.username;
                    sign = bean.data.user_show.person_info;
                    mobile = bean.data.user_show.mobile;
                    id = bean.data.user_show.id;
                    String avatar = bean.data.user_show.avatar;
                    // The avatar URL is sent to the chat SDK on its own and then again inside a
                    // full EMUserInfo. Both callbacks are empty, so chat-profile sync errors are
                    // not reported.
                    EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, avatar, new EMValueCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {

                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                    EMUserInfo info = new EMUserInfo();
                    // The chat profile is keyed by the current EMClient user, not by the server
                    // id.
                    info.setUserId(EMClient.getInstance().getCurrentUser());
                    info.setNickName(username);
                    info.setAvatarUrl(avatar);
                    info.setSignature(sign);
                    info.setPhoneNumber(mobile);
                    EMClient.getInstance().userInfoManager().updateOwnInfo(info, new EMValueCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {

                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 is acted on. Any other result, such as RESULT_CANCELED from a back
        // press, leaves the fields and rows unchanged.
        if (resultCode == 200) {
            switch (requestCode) {
                case 1:
                    // The new value is read from the extra and applied to the field and row
                    // locally, with no refetch from the server.
                    username = data.getStringExtra("nickname");
                    binding.nickname.tvRight.setVisibility(View.VISIBLE);
                    binding.nickname.tvRight.setText(username);
                    break;
                case 2:
                    mobile = data.getStringExtra("phone");
                    binding.mobilephone.tvRight.setVisibility(View.VISIBLE);
                    binding.mobilephone.tvRight.setText(mobile);
                    break;
                case 3:
                    sign = data.getStringExtra("sign");
                    binding.sign.tvRight.setVisibility(View.VISIBLE);
                    binding.sign.tvRight.setText(sign);
                    break;
                case 4:
                    id = data.getStringExtra("id");
                    binding.id.tvRight.setVisibility(View.VISIBLE);
                    binding.id.tvRight.setText(id);
                    break;
            }
        }
    }

    //拍照和选照片弹出框
    private void choosePhotoDialog() {
        // Builds a three-button dialog: camera, gallery and cancel. Both picture paths crop to 1:1
        // and compress at quality 80, and images under 100 KB are left uncompressed.
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(mContext);
        builder.camera(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only the first result is used. The dialog is dismissed inside the result
                // callback, so cancelling the picker leaves the dialog open.
                PictureSelector.create(UserInfoActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isEnableCrop(true)// 是否开启裁剪功能 default false
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .isCompress(true)// 是否压缩 true or false
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .compressQuality(80)// 图片压缩后输出质量 0~ 100
                        .rotateEnabled(false) // 裁剪是否可旋转图片 default true
                        .showCropGrid(false)  // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The camera branch previews the original capture path, while the
                                // upload takes resolveUploadPath's choice, so the preview and the
                                // uploaded file can differ.
                                Glide.with(mContext)
                                        .load(result.get(0).getPath())
                                        .placeholder(R.mipmap.ic_launcher)
                                        .into(binding.avatar.ivAvatar);
                                String realPath = resolveUploadPath(result.get(0));
                                mPresenter.upLoadFile(realPath);

                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        builder.choosePhotos(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Single selection with direct return and no camera tile, so at most one image is
                // picked and result.get(0) is the one used.
                PictureSelector.create(UserInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isCamera(false)
                        .maxSelectNum(1)
                        .isAndroidQTransform(true)
                        .isCompress(true)
                        .minimumCompressSize(100)
                        .compressQuality(80)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .showCropGrid(false)  // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .isGif(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The gallery branch previews the resolved upload path itself, so
                                // the preview shows the same file that is uploaded.
                                String realPath = resolveUploadPath(result.get(0));
                                Glide.with(mContext)
                                        .load(realPath)
                                        .into(binding.avatar.ivAvatar);
                                mPresenter.upLoadFile(realPath);

                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        builder.exit(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int i) {
                di.dismiss();
            }
        });
        builder.create().show();
    }

    private void updateImg(String path) {
        File file = new File(path);
        RequestBody.create(MediaType.parse("multipart/form-data"), file);

    }

    /**
     * Picks the file to upload in priority order: compressed output, then crop output, then the
     * real path. For example, a cropped but uncompressed photo yields its crop path, and a photo
     * with neither falls through to getRealPath.
     */
    public static String resolveUploadPath(LocalMedia media) {
        if (media.isCompressed() && media.getCompressPath() != null) {
            return media.getCompressPath();
        }
        if (media.isCut() && media.getCutPath() != null) {
            return media.getCutPath();
        }
        return media.getRealPath();
    }

    @Override
    public void onSuccess(AvatarBean bean) {
        // Loads bean.data into the avatar view, replacing the local preview set when the image was
        // picked.
        Glide.with(mContext).load(bean.data).into(binding.avatar.ivAvatar);
    }

    @Override
    public void onFailed(AvatarBean bean) {
        // On a failed upload the local preview stays, and only the server message is shown.
        ToastUtils.showShort(bean.getMsg());
    }
}
