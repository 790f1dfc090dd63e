/*
 * Shows two collapsible sections, parent groups and class groups, filled from one getGroupList
 * request made when the view is set up. The stored token is sent as JSON passed through
 * AesUtils.encryptECB. On success each non-null list gets a vertical LinearLayoutManager, its own
 * adapter and a visible header. Tapping a header switches its RecyclerView between VISIBLE and
 * GONE, and isPatriar and isClass hold the current state. The binding field is set in
 * bindLayoutView and read by initResView and every callback, so it must be inflated first.
 */
package com.belrivel.qzzj.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.belrivel.qzzj.adapter.ClassNewPageAdapter;
import com.belrivel.qzzj.adapter.PatriarPageAdapter;
import com.belrivel.qzzj.bean.FindHomeBean;
import com.belrivel.qzzj.bean.FindSearchBean;
import com.belrivel.qzzj.bean.PatriarNewBean;
import com.belrivel.qzzj.contract.FindHomeView;
import com.belrivel.qzzj.databinding.FragmentFourBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.present.FindHomePresent;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;
import java.util.List;

public class Fragment04 extends BaseRxFragment<FindHomePresent> implements FindHomeView,View.OnClickListener {
    private FragmentFourBinding binding;

    /**
     * True while rvPatriar is shown; because it starts false, the first tap on liPatriar expands
     * the list.
     */
    private boolean isPatriar=false;
    /**
     * The same flag for rvClass, flipped on each tap of the liClass header.
     */
    private boolean isClass=false;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Kept as a field so initResView and the network and click callbacks can reach the views;
        // passing false leaves attaching the root to container to whoever receives it.
        binding = FragmentFourBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected FindHomePresent createPresenter() {
        return null;
    }

    @Override
    protected void initResView(View view) {
        binding.toolbar.tvTitle.setText("家校通");
        binding.toolbar.back.setVisibility(View.GONE);
        binding.toolbar.tvRightTitle.setVisibility(View.GONE);

        // The request carries only the token, with "" sent when none is saved; params is turned
        // into JSON, passed through AesUtils.encryptECB, and stored as the single "param" entry of
        // map.
        HashMap<String,Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext,"token",""));
        HashMap<String, Object> map = new HashMap<>();
        map.put("param",AesUtils.encryptECB(GsonUtil.toJson(params)));

        RetrofitUtils
                .getInstance()
                .getservice()
                .getGroupList(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<PatriarNewBean>() {

                    @Override
                    public void onSuccess(PatriarNewBean patriarBean) {
                        // The two lists are handled independently: a null list skips its block, so
                        // that section's header is never set VISIBLE here and its RecyclerView
                        // gets no adapter.
                        List<PatriarNewBean.DataBean.ParentGroupBean> parent_group = patriarBean.getData().getParent_group();
                        List<PatriarNewBean.DataBean.ClassGroupBean> class_group = patriarBean.getData().getClass_group();
                        if (parent_group!=null){
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            PatriarPageAdapter adapter = new PatriarPageAdapter(getActivity(), parent_group);
                            binding.rvPatriar.setLayoutManager(layoutManager);
                            binding.rvPatriar.setAdapter(adapter);
                            binding.liPatriar.setVisibility(View.VISIBLE);
                        }
                        if (class_group!=null){
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            ClassNewPageAdapter adapter = new ClassNewPageAdapter(getActivity(), class_group);
                            binding.rvClass.setLayoutManager(layoutManager);
                            binding.rvClass.setAdapter(adapter);
                            binding.liClass.setVisibility(View.VISIBLE);
                        }

                    }
                });

        // Toggle the parent group list when its header is tapped
        binding.liPatriar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: the first tap shows the list and sets isPatriar true; the second tap
                // hides it and sets it false again.
                if (!isPatriar) {
                    binding.rvPatriar.setVisibility(View.VISIBLE);
                    isPatriar=true;
                }else {
                    binding.rvPatriar.setVisibility(View.GONE);
                    isPatriar=false;
                }
            }
        });

        // Toggle the class group list when its header is tapped
        binding.liClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isClass) {
                    binding.rvClass.setVisibility(View.VISIBLE);
                    isClass=true;
                }else {
                    binding.rvClass.setVisibility(View.GONE);
                    isClass=false;
                }
            }
        });

    }

    @Override
    public void FindHome(FindHomeBean bean) {

    }

    @Override
    public void FindSearch(FindSearchBean bean) {

    }

    @Override
    public void onClick(View view) {

    }
}
