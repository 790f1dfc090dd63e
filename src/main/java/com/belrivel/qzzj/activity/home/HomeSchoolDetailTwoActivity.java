/*
 * Loads one submission's details from the server and fills in the date, title, body text and a
 * picture list. The request body holds the stored token and the intent's "id", turned into JSON,
 * encrypted with AesUtils and sent under the single key "param". The response is handled on the
 * schedulers set by RxUtils.applySchedulers. The picture adapter starts empty and gets data only
 * when the server answers with code 200.
 */
package com.belrivel.qzzj.activity.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.adapter.PicListAdapter;
import com.belrivel.qzzj.bean.SchoolDetailBean;
import com.belrivel.qzzj.databinding.ActivityHomeSchoolDetailTwoBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;

public class HomeSchoolDetailTwoActivity extends BaseRxActivity {

    private ActivityHomeSchoolDetailTwoBinding binding;

    @Override
    protected View bindLayoutView() {

        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityHomeSchoolDetailTwoBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.title.tvTitle.setText("校园征稿详情");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Created with no data, so the list is empty until the request succeeds. The same instance
        // is filled in onSuccess.
        PicListAdapter adapter = new PicListAdapter(this, null);



        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);

        HashMap<String, String> map = new HashMap<>();
        // An empty string is sent as the token when none is stored.
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", getIntent().getStringExtra("id"));

        HashMap<String, Object> req = new HashMap<>();
        // The server takes encrypted JSON rather than separate fields. The map becomes a JSON
        // string first and is then encrypted, so key names and values both travel inside the
        // cipher text.
        req.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));


        RetrofitUtils.getInstance().getservice().SchoolDetail(req)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SchoolDetailBean>() {
                    @Override
                    public void onSuccess(SchoolDetailBean schoolDetailBean) {
                        // Code 200 means success. Any other code shows the server's message and
                        // leaves the fields and the list as they were.
                        if (schoolDetailBean.getCode() == 200) {
                            binding.tvTime.setText("发布日期:" + schoolDetailBean.getData().getCreate_time());
                            binding.tvInfo.setText(schoolDetailBean.getData().getContent());

                            binding.tvZhenggaoTitle.setText(schoolDetailBean.getData().getTitle());


                            adapter.setData(schoolDetailBean.getData().getPicarr());
                        }else {
                            ToastUtils.showShort(schoolDetailBean.getMsg());
                        }
                    }
                });

    }
}
