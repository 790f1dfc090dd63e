/*
 * Binds top-level nodes of a collapsible tree list as view type 1, showing an
 * OfficeBranchListItem's name in the first-level row layout.
 */
package com.belrivel.qzzj.adapter.studentOffice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.OfficeBranchListItem;

public class FirstProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Must differ from the other providers' types, so the node adapter sends each node to the
        // provider whose cast matches it.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_first;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode data) {
        OfficeBranchListItem item = (OfficeBranchListItem)data;
        helper.setText(R.id.tvTitle, item.getName());
    }
}
