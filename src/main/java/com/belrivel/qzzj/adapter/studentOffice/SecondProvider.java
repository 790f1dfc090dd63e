/*
 * Binds second-level nodes (view type 2) from OfficeBranchListSubItem, and on a click expands or
 * collapses the node's children through the owning node adapter. The divider and the up or down
 * arrow follow the item's expanded flag. They are set when the row is bound and set again shortly
 * after a click.
 */
package com.belrivel.qzzj.adapter.studentOffice;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.OfficeBranchListSubItem;

public class SecondProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode data) {
        OfficeBranchListSubItem item = (OfficeBranchListSubItem) data;
        helper.setText(R.id.tvTitle, item.getName());
        setExpandUI(helper, item);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, @Nullable BaseNode data, int position) {
        OfficeBranchListSubItem item = (OfficeBranchListSubItem) data;
        getAdapter().expandOrCollapse(position, true, true, 110);
        View titleView = helper.getView(R.id.tvTitle);
        // Posted on the title view to run 251 ms later, so the arrow and divider are redrawn from
        // the expanded flag after the adapter has toggled it.
        titleView.postDelayed(() -> setExpandUI(helper, item), 251);
    }

    /**
     * Expanded shows the divider with an up arrow; collapsed hides it and shows a down arrow.
     */
    private void setExpandUI(@NonNull BaseViewHolder helper, OfficeBranchListSubItem item) {
        if (item.isExpanded()) {
            helper.setGone(R.id.vDivider, false);
            helper.setImageResource(R.id.ivArrow, R.mipmap.ic_arrow_up_white);
        } else {
            helper.setGone(R.id.vDivider, true);
            helper.setImageResource(R.id.ivArrow, R.mipmap.ic_arrow_down_white);
        }
    }
}
