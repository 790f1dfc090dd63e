/*
 * Supplies the view for a fragment by inflating FragmentSixBinding and returning its root. The
 * binding object itself is not stored, so later code reaches views only through the View passed to
 * initResView. The hooks required by BaseRxFragment, FindHomeView and View.OnClickListener are
 * declared so the class satisfies those types.
 */
package com.belrivel.qzzj.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.belrivel.qzzj.bean.FindHomeBean;
import com.belrivel.qzzj.bean.FindSearchBean;
import com.belrivel.qzzj.contract.FindHomeView;
import com.belrivel.qzzj.databinding.FragmentSixBinding;
import com.belrivel.qzzj.present.FindHomePresent;

public class Fragment06 extends BaseRxFragment<FindHomePresent> implements FindHomeView,View.OnClickListener {
    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        return FragmentSixBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    protected FindHomePresent createPresenter() {
        return null;
    }

    @Override
    protected void initResView(View view) {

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
