/*
 * Shows the signed-in user's profile page and keeps it current with three server requests. Each
 * request sends the stored token as JSON, AES-encrypted under a "param" body key. User info and
 * ranking are fetched again on every resume or un-hide, while the menu list is fetched once in
 * initResView. The user-info reply fills the views, is cached under SPUtil keys for other screens,
 * and is pushed to the EMClient user profile. Taps go through onClick to other activities or
 * toggle the customer phone and QR overlays, which EventBus actions can also open.
 */
package com.belrivel.qzzj.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.integral.IntegralRankActivity;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.activity.mine.FankuiYJActivity;
import com.belrivel.qzzj.activity.mine.MyShopActivity;
import com.belrivel.qzzj.activity.mine.SettingActivity;
import com.belrivel.qzzj.activity.mine.UserInfoActivity;
import com.belrivel.qzzj.activity.two.MyCollectActivity;
import com.belrivel.qzzj.adapter.LabelTextAdapter;
import com.belrivel.qzzj.adapter.MineMenuTypeAdapter;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.bean.MineAllMenuItemsResultBean;
import com.belrivel.qzzj.bean.UserInfoBean;
import com.belrivel.qzzj.bean.UserRankBean;
import com.belrivel.qzzj.databinding.FragmentMineBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.MyUserProvider;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseRxFragment implements View.OnClickListener {
    private FragmentMineBinding binding;
    /**
     * Holds the last user-info reply with code 200; it stays null until one arrives, and onClick
     * sends the settings tap to LoginActivity while it is null.
     */
    private UserInfoBean dataUser;
    /**
     * These three are refreshed from each successful user-info reply by string concatenation, and
     * the same values are also written under the matching SPUtil keys.
     */
    private String money_all;//总收益
    private String money_yes;//可提现
    private String money_no;//处理中/不可提现
    private LabelTextAdapter labelTextAdapter;
    private LinearLayoutManager manager;
    /**
     * State of the mybtn toggle: 1 means llAll is hidden and 2 means it is shown; each tap flips
     * it and passes the other number to mybtn.setType.
     */
    int type = 1;
    /**
     * 菜单列表adapter
     */
    private MineMenuTypeAdapter mMenuAdapter = new MineMenuTypeAdapter();

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the root is handed back to the base class,
        // which adds it.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        // Subscribes onGetMessage to the default EventBus; the matching unregister is done in
        // onDestroy through EventBusUtils.
        EventBus.getDefault().register(this);
        getUserInfo();
        // The menu list is requested only here, so unlike user info and ranking it is not
        // refreshed on resume.
        getMenuList();
        binding.ivGreen.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.llSetting.setOnClickListener(this);
        binding.llAccount.setOnClickListener(this);
        binding.ivYjfk.setOnClickListener(this);
        binding.ivKfdh.setOnClickListener(this);
        binding.ivRwm.setOnClickListener(this);
        binding.ivRwmNo.setOnClickListener(this);
        binding.ivTelNo.setOnClickListener(this);
        binding.tvBddh.setOnClickListener(this);
        binding.clDeYuJiFen.setOnClickListener(this);
        // These two views are looked up by id instead of through binding, but they still route
        // into onClick.
        view.findViewById(R.id.tv_my_collect).setOnClickListener(this);
        view.findViewById(R.id.ll_shop).setOnClickListener(this);
        // Handled inline instead of in onClick; see the type field for how the flag maps to llAll
        // visibility.
        binding.mybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==1){
                    type=2;
                    binding.llAll.setVisibility(View.VISIBLE);
                    binding.mybtn.setType(1);
                }else {
                    type=1;
                    binding.llAll.setVisibility(View.GONE);
                    binding.mybtn.setType(2);
                }

            }
        });
        // The QR image URL, phone and working hours are read from SPUtil once here, with an empty
        // string when a key is absent, so later changes to those keys are not shown until the view
        // is recreated.
        Glide.with(mContext).load(SPUtil.getString(mContext, "web_customer_wx",""))
                .placeholder(R.mipmap.ic_place_goods).into(binding.ivPopRwm);
        binding.tvPopTel.setText(SPUtil.getString(mContext,"kftel",""));
        binding.tvPopTelTime.setText("客服上班时间："+SPUtil.getString(mContext,"kftime",""));

        // Starts empty and gets the label_text list from each successful user-info reply, laid out
        // as one horizontal row.
        labelTextAdapter = new LabelTextAdapter(mContext, new ArrayList<>());
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setAdapter(labelTextAdapter);
        binding.recyclerView.setLayoutManager(manager);

        // Filled by getMenuList; no layout manager is assigned to rvMenu in this code.
        binding.rvMenu.setAdapter(mMenuAdapter);

        // Relabels the account entry and the three counters for the to-do view, and hides
        // clDeYuJiFen, so its ranking tap target is not visible even though its listener is set.
        binding.tvMyaccount.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_teacher_to_do, 0, 0);
        binding.clDeYuJiFen.setVisibility(View.GONE);
        binding.tvMyaccount.setText("待办事项");

        binding.tvAllTip.setText("待处理");
        binding.tvAlreadyTip.setText("进行中");
        binding.tvToDoTip.setText("已完成");

    }

    /**
     * On code 200 fills the profile views, caches the money and balance figures in SPUtil and
     * updates the EMClient profile; any other code only shows the server message as a toast.
     */
    private void getUserInfo() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        RetrofitUtils.getInstance().getservice()
                .getUserInfo(bodyParam)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        // Skips the reply when the fragment is no longer attached, because
                        // requireContext below would throw.
                        if (!isAdded()) {
                            return;
                        }
                        if (bean.getCode() == 200) {
                            // Picks the fallback avatar by role: type 2 uses the teacher image, 3
                            // uses iv_patriarch, and any other value, 1 included, uses the student
                            // image; it serves as both placeholder and error image.
                            int imageRes = R.mipmap.student;
                            if (bean.data.user_show.type == 2) {
                                imageRes = R.mipmap.teacher;
                            } else if (bean.data.user_show.type == 3) {
                                imageRes = R.mipmap.iv_patriarch;
                            }
                            Glide.with(requireContext()).load(bean.data.user_show.avatar)
                                    .placeholder(imageRes)
                                    .error(imageRes)
                                    .into(binding.avatar);

                            binding.tvName.setText(bean.data.user_show.username);
                            // Only type 1 shows its number, labelled 学号; other types get the 编号
                            // label but the view is hidden.
                            if (bean.data.user_show.type == 1) {
                                binding.tvNum.setText("学号: " + bean.data.user_show.st_number);
                            } else {
                                binding.tvNum.setText("编号: " + bean.data.user_show.st_number);
                                binding.tvNum.setVisibility(View.GONE);
                            }
                            binding.tvPhone.setText(mContext.getResources().getString(R.string.user_phone, bean.data.user_show.mobile));
                            // The three counts land in views that initResView relabels as 待处理, 进行中
                            // and 已完成 in that order.
                            binding.tvAll.setText(bean.data.user_show.unDoNum + "");
                            binding.tvWithdrawn.setText(bean.data.user_show.progressNum + "");
                            binding.tvBeWithdrawn.setText(bean.data.user_show.finishNum + "");
                            labelTextAdapter.setData(bean.data.user_show.label_text);
                            money_all = bean.data.user_show.profit_price + "";
                            money_yes = bean.data.user_show.yes_cash + "";
                            money_no = bean.data.user_show.no_cash + "";
                            dataUser = bean;

                            // Every value is stored as a string via + "", so readers elsewhere
                            // must use SPUtil.getString with these same keys.
                            SPUtil.putString(mContext, "balance", bean.data.user_show.balance_yuan + "");
                            SPUtil.putString(mContext, "wx_name", bean.data.user_show.wx_name + "");

                            SPUtil.putString(mContext, "money_all", bean.data.user_show.profit_price + "");
                            SPUtil.putString(mContext, "money_yes", bean.data.user_show.yes_cash + "");
                            SPUtil.putString(mContext, "money_no", bean.data.user_show.no_cash + "");

                            SPUtil.putString(mContext, "bi", bean.data.user_show.balance + "");
                            SPUtil.putString(mContext, "bili", bean.data.user_show.web_exchange_rate + "");

                            String username = bean.data.user_show.username;
                            String person_info = bean.data.user_show.person_info;
                            String mobile = bean.data.user_show.mobile;
                            String avatar = bean.data.user_show.avatar;

                            // The avatar URL is set as its own attribute, and only on its success
                            // is MyUserProvider updated with the name, avatar and the stored
                            // hx_uuid; errors are ignored.
                            EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, avatar, new EMValueCallBack<String>() {
                                @Override
                                public void onSuccess(String value) {
                                    MyUserProvider.getInstance().setUser(username, avatar, SPUtil.getString(mContext, "hx_uuid", ""));
                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                            // The full profile is then sent for the EMClient current user; both
                            // callbacks are empty, so its outcome is not checked.
                            EMUserInfo userInfo = new EMUserInfo();
                            userInfo.setUserId(EMClient.getInstance().getCurrentUser());
                            userInfo.setNickName(username);
                            userInfo.setAvatarUrl(avatar);
                            userInfo.setSignature(person_info);
                            userInfo.setPhoneNumber(mobile);
                            EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, new EMValueCallBack<String>() {
                                @Override
                                public void onError(int code, String error) {

                                }

                                @Override
                                public void onSuccess(String value) {

                                }
                            });
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fragments swapped by show and hide do not get onResume, so becoming visible triggers the
     * same refresh here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isHidden() matches the negated hidden argument at this point, so this branch runs only
        // when the fragment becomes visible.
        if (!isHidden()) {
            getUserInfo();
            //获取用户的排名
            getUserRank();
        }
    }

    @Override
    public void onResume() {
        // Refreshes the user info and ranking each time the fragment resumes, for example after
        // returning from an activity opened in onClick.
        super.onResume();
        getUserInfo();
        //获取用户的排名
        getUserRank();

    }

    /**
     * Sends the same encrypted token body and, on code 200, writes three rank numbers and three
     * scores prefixed with 分数：; other codes are dropped without a message.
     */
    private void getUserRank() {

        HashMap<String, Object> param = new HashMap<>();
        param.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        RetrofitUtils.getInstance().getservice()
                .getUserRank(bodyParam)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserRankBean>() {
                    @Override
                    public void onSuccess(UserRankBean bean) {
                        if (bean.getCode() == 200) {
                            binding.tvGeRenPaiming.setText(bean.getData().getFractionRankNum() + "");
                            binding.tvBanJiPaiming.setText(bean.getData().getClassRankNum() + "");
                            binding.tvSuShePaiMing.setText(bean.getData().getDormitoryRankNum() + "");

                            binding.tvGeRenPaiMingScore.setText("分数：" + bean.getData().getFractionScore());
                            binding.tvBanJiPaiMingScore.setText("分数：" + bean.getData().getClassScore());
                            binding.tvSuShePaiMingScore.setText("分数：" + bean.getData().getDormitoryScore());
                        }
                    }
                });
    }

    /**
     * 获取菜单列表
     */
    private void getMenuList() {
        // On code 200 replaces the menu adapter's list with getToolsList(); otherwise the menu
        // keeps what it already shows.
        HashMap<String, Object> param = new HashMap<>();
        param.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        RetrofitUtils.getInstance().getservice()
                .getMenuList(bodyParam)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<MineAllMenuItemsResultBean>() {
                    @Override
                    public void onSuccess(MineAllMenuItemsResultBean bean) {
                        if (bean.getCode() == 200) {
                            mMenuAdapter.setList(bean.getData().getToolsList());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initResView, so no further events reach onGetMessage.
        EventBusUtils.unregister(this);
    }

    /**
     * Delivered on the main thread so it may touch views; the checks are independent ifs and
     * getAction() must not be null. update_message and update_balance refetch user info, and the
     * two dialog actions open the same overlays as the iv_kfdh and iv_rwm taps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(DefaultEvent event) {
        if (event.getAction().equals("update_message") || event.getAction().equals("update_balance")) {
            getUserInfo();
        }
        if (event.getAction().equals("dialogCustomerTel")) {
            binding.rlTel.setVisibility(View.VISIBLE);
        }
        //客服二维码
        if (event.getAction().equals("dialogCustomerQrCode")) {
            binding.rlRwm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all requests are made directly from this fragment.
        return null;
    }

    @Override
    public void onClick(View v) {
        // Views whose id is not listed here do nothing on click.
        switch (v.getId()) {
            case R.id.tv_my_collect:/*我的收藏*/
                startActivity(new Intent(mContext, MyCollectActivity.class));
                break;
            case R.id.iv_green:
                // Opens the page stored under safeurl in BaseWebActivity, marked with type
                // "banner".
                startActivity(new Intent(getActivity(), BaseWebActivity.class).putExtra("type", "banner").putExtra("url", SPUtil.getString(mContext, "safeurl", "")));
                break;
            case R.id.tv_edit:
                startActivity(new Intent(mContext, UserInfoActivity.class));
                break;
            case R.id.ll_setting:
                // The settings screen gets the cached reply as an extra, so a tap before any
                // successful user-info reply goes to login instead.
                if (dataUser != null) {
                    startActivity(new Intent(mContext, SettingActivity.class).putExtra("user", dataUser));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_shop:
                startActivity(new Intent(mContext, MyShopActivity.class).putExtra("page", "1"));
                break;
            case R.id.iv_yjfk:
                startActivity(new Intent(mContext, FankuiYJActivity.class));
                break;
            case R.id.iv_kfdh://客服电话
                // The phone and QR overlays are plain views inside this layout, shown and hidden
                // by visibility; the _no buttons below close them.
                binding.rlTel.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_rwm://客服二维码
                binding.rlRwm.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_rwm_no://客服二维码
                binding.rlRwm.setVisibility(View.GONE);
                break;
            case R.id.iv_tel_no://客服电话
                binding.rlTel.setVisibility(View.GONE);
                break;
            case R.id.tv_bddh://拨打电话
                // ACTION_DIAL only opens the dialer with the kftel number filled in and places no
                // call, so no call permission is involved.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SPUtil.getString(mContext, "kftel", ""))));
                break;

            // This view is hidden in initResView, so this branch runs only if something makes it
            // visible again.
            case R.id.clDeYuJiFen:
                //积分排行
                startActivity(new Intent(mContext, IntegralRankActivity.class));
                break;
        }
    }
}
