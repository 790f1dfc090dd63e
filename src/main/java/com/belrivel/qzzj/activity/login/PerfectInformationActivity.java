/*
 * Collects a user's class and emergency contact before moving on. Tapping the class row opens an
 * in-page bottom panel (rlBottom) and hides tvNext. searchMethod then loads classes from the
 * server into SearchAdapter, and picking one writes its name into the class row, keeps its id in
 * class_id and closes the panel. perfectUserInfo checks the three fields and posts them with the
 * saved token. On success it stores the returned if_perfect flag, broadcasts a "finish_msg" event
 * and closes the screen.
 */
package com.belrivel.qzzj.activity.login;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.SearchAdapter;
import com.belrivel.qzzj.bean.ClassListBean;
import com.belrivel.qzzj.bean.PerfectUserInfoBean;
import com.belrivel.qzzj.databinding.ActivityPerfectInformationBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PerfectInformationActivity extends BaseRxActivity implements View.OnClickListener {
    private ActivityPerfectInformationBinding binding;
    /**
     * Id of the class chosen in the picker. In this activity it is set only by the chooseClass
     * callback and sent as class_id, so it stays null until a class is picked.
     */
    private String class_id;
    /**
     * Backs the class list in the bottom panel; it is refilled by each successful search.
     */
    private SearchAdapter searchAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen calls the network layer directly.
        return null;
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityPerfectInformationBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        binding.toolbar.back.setOnClickListener(this);
        binding.toolbar.tvTitle.setText("完善信息");//标题名称
        binding.classes.tvTitle.setText("班级");//班级
        binding.classes.getRoot().setOnClickListener(this);//选择班级
        binding.tvNext.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.rlBottom.setOnClickListener(this);
        binding.tvBottomTitle.setVisibility(View.VISIBLE);
        binding.tvBottomTitle.setText("请选择班级");
        // Starts with an empty list; rows arrive from searchMethod once the panel is opened.
        searchAdapter = new SearchAdapter(mContext, new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(searchAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_next:
                perfectUserInfo();
                break;
            case R.id.classes:
                showChooseClassesDialog();
                break;
            // Both the panel's back icon and the panel container close the picker without choosing
            // and restore tvNext. class_id and the class row keep any earlier choice.
            case R.id.iv_back:
                binding.tvNext.setVisibility(View.VISIBLE);
                binding.rlBottom.setVisibility(View.GONE);
                break;
            case R.id.rl_bottom:
                binding.tvNext.setVisibility(View.VISIBLE);
                binding.rlBottom.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    /**
     * Opens the picker panel and loads the unfiltered list by sending an empty search_name. The
     * editor listener is set again on each open; a TextView holds one such listener, so the new
     * one replaces the old.
     */
    private void showChooseClassesDialog() {
        binding.tvNext.setVisibility(View.GONE);
        binding.rlBottom.setVisibility(View.VISIBLE);
        searchMethod(SPUtil.getString(mContext, "token", ""), "");
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. The typed text is trimmed,
                // so an all-space entry searches like the empty default. Returning false leaves
                // the event unconsumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMethod(SPUtil.getString(mContext, "token", ""), binding.etSearch.getText().toString().trim());
                }
                return false;
            }
        });
    }

    /**
     * Builds a token/search_name map, turns it into JSON and encrypts it into a single "param"
     * field, the same request shape perfectUserInfo uses. The call goes through
     * RxUtils.applySchedulers before reaching the subscriber.
     */
    private void searchMethod(String token, String search_name) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", token);
        postMap.put("search_name", search_name);
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(postMap)));
        RetrofitUtils.getInstance().getservice().getClassList(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<ClassListBean>() {
                    @Override
                    public void onSuccess(ClassListBean classListBean) {
                        // Only code 200 replaces the list; any other code keeps the old rows and
                        // shows the server's message.
                        if (classListBean.getCode() == 200) {
                            searchAdapter.setData(classListBean.data);
                            searchAdapter.setChooseClass(new SearchAdapter.ChooseClass() {
                                @Override
                                public void chooseClass(String name, String id) {
                                    // Choosing a row fills the class row and class_id together, so
                                    // the non-empty check in perfectUserInfo implies an id was
                                    // picked. It then hides the panel and brings back tvNext.
                                    binding.tvNext.setVisibility(View.VISIBLE);
                                    binding.classes.tvRight.setVisibility(View.VISIBLE);
                                    binding.classes.tvRight.setText(name);
                                    class_id = id;
                                    binding.rlBottom.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            ToastUtils.showShort(classListBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks run in the order class, contact name, contact phone. The first empty one shows its
     * toast and stops. Values are trimmed, so whitespace counts as empty. Example: a class is
     * chosen, the name is "  " and the phone is filled, so the name toast appears and no request
     * is sent.
     */
    private void perfectUserInfo() {
        if (TextUtils.isEmpty(binding.classes.tvRight.getText().toString().trim())) {
            ToastUtils.showShort("请选择班级");
            return;
        }
        if (TextUtils.isEmpty(binding.etRight.getText().toString().trim())) {
            ToastUtils.showShort("请输入紧急联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showShort("请输入紧急联系人电话");
            return;
        }
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("token", SPUtil.getString(mContext, "token", ""));
        postMap.put("class_id", class_id);
        postMap.put("sos_contact", binding.etRight.getText().toString().trim());
        postMap.put("sos_mobile", binding.etPhone.getText().toString().trim());
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(postMap)));
        RetrofitUtils.getInstance().getservice().perfectUserInfo(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<PerfectUserInfoBean>() {
                    @Override
                    public void onSuccess(PerfectUserInfoBean perfectUserInfoBean) {
                        if (perfectUserInfoBean.getCode() == 200) {
                            // The value is appended to "" so that it can be stored as a string
                            // preference.
                            SPUtil.putString(mContext, "if_perfect", perfectUserInfoBean.data.if_perfect + "");
                            // Posts "finish_msg" on the event bus before finishing, for any
                            // subscriber listening for it.
                            EventBusUtils.sendEvent(new DefaultEvent<>("finish_msg"));
                            finish();
                        } else {
                            ToastUtils.showShort(perfectUserInfoBean.getMsg());
                        }
                    }
                });
    }
}
