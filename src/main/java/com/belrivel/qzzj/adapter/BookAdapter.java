/*
 * Shows friends grouped under their first letter. Each row sets the letter header and nests a
 * vertical RecyclerView for that letter's second_list. The type string given to the constructor
 * picks the nested adapter: "1" uses QroupFriendsAdapter with the current ids and type1 and
 * forwards its taps, and any other value uses FriendsAdapter. Values set through setIds and
 * setType1 reach only rows bound after the call.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.FriendListBean;

import java.util.ArrayList;
import java.util.List;

public class BookAdapter extends BaseRecyclerAdapter<FriendListBean.DataBean> {
    private String type;
    /**
     * Ids handed to every nested QroupFriendsAdapter; the list reference itself is passed on, not
     * a copy made here.
     */
    List<String> ids = new ArrayList<>();

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }

    /**
     * Mode value passed to each nested QroupFriendsAdapter through setType.
     */
    private int type1;

    public BookAdapter(Context context, List<FriendListBean.DataBean> list, String type) {
        super(context, list, R.layout.item_book);
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, FriendListBean.DataBean item) {
        holder.setText(R.id.tv_letter, item.first_letter);
        // Both nested adapters are built on every bind, although only the one chosen by type is
        // attached.
        FriendsAdapter friendsAdapter = new FriendsAdapter(mContext, item.second_list);
        QroupFriendsAdapter qroupFriendsAdapter = new QroupFriendsAdapter(mContext, item.second_list);
        qroupFriendsAdapter.setType(type1);
        qroupFriendsAdapter.setIds(ids);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // A fresh layout manager is set on every bind, since the nested list is re-attached each
        // time its row is bound.
        recyclerView.setLayoutManager(manager);

        // type must be non-null here, because equals is called on it.
        if (type.equals("1")) {
            recyclerView.setAdapter(qroupFriendsAdapter);
            qroupFriendsAdapter.setClick(new QroupFriendsAdapter.click() {
                @Override
                public void click(int i) {
                    // Forwards the outer row's tag, read as an int, together with the inner index.
                    // setClick must have been called before a tap reaches this.
                    click.click((int) holder.getTag(), i);
                }
            });
        } else {
            recyclerView.setAdapter(friendsAdapter);
        }

    }

    click click;

    public void setClick(click click) {
        this.click = click;
    }

    /**
     * Callback receiving the outer row's tag value and the index of the tapped entry inside that
     * row's nested list.
     */
    public interface click {
        void click(int i, int i1);
    }
}
