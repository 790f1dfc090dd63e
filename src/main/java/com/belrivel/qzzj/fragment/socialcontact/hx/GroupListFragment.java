/*
 * Fragment that only inflates the group list layout through view binding, with no presenter and no
 * view setup.
 */
package com.belrivel.qzzj.fragment.socialcontact.hx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.frame.BasePresenter;

import com.belrivel.qzzj.databinding.GrouplistfragmentBinding;

public class GroupListFragment extends BaseRxFragment {
    /**
     * Binding created in bindLayoutView; its root is the fragment's view.
     */
    private GrouplistfragmentBinding binding;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = GrouplistfragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used.
        return null;
    }

    @Override
    protected void initResView(View parentView) {

    }

}
