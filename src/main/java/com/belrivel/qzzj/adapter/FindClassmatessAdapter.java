/*
 * Lists possible classmates with an avatar, name and school, plus an add button on each row.
 * Tapping the button opens an AddFriendDialog. Confirming it dismisses the dialog, sends an
 * encrypted add_friend request for that row's friend_id and redraws the list. The reply arrives
 * asynchronously: code 200 posts an "update" event on the event bus and shows 已发送申请, while any
 * other code shows the server message.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.StudentListBean;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.dialog.AddFriendDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class FindClassmatessAdapter extends BaseRecyclerAdapter<StudentListBean.DataBean> {

    public FindClassmatessAdapter(Context context, List<StudentListBean.DataBean> mList) {
        super(context, mList, R.layout.classmatess_item_list);

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * dataBean is final so the nested click listeners can capture it.
     */
    @Override
    public void convert(BaseViewHolder holder, final StudentListBean.DataBean dataBean) {
        TextView id = (TextView) holder.itemView.findViewById(R.id.tv_add);
        RoundedImageView avatar = (RoundedImageView) holder.itemView.findViewById(R.id.avatar);
        Glide.with(mContext)
                .load(dataBean.avatar)
                .placeholder(R.mipmap.ic_place_avatar)
                .into(avatar);
        holder.setText(R.id.tv_name, dataBean.username);
        holder.setText(R.id.tv_university, dataBean.school_name);
        id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built fresh on every tap, and nothing is sent unless the sure
                // button is pressed.
                AddFriendDialog.Builder builder = new AddFriendDialog.Builder(mContext, "确定添加好友？");
                builder.exit(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.sure(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // notifyDataSetChanged runs right after the request starts, before any
                        // reply, so the rebind shows the list as it is now, not the server's
                        // answer.
                        dialog.dismiss();
                        addFriend(dataBean.friend_id);
                        notifyDataSetChanged();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Wraps the request body in the form the service call takes. token and friend_id go into a
     * map, the map becomes JSON, the JSON is encrypted with AesUtils.encryptECB, and only that
     * encrypted string is sent, under the single key param.
     */
    private void addFriend(int id) {
        HashMap<String, Object> infoMap = new HashMap<>();
        // The token is read from SPUtil storage at send time, so a token saved after the adapter
        // was built is still used.
        infoMap.put("token", SPUtil.getString(mContext, "token", ""));
        infoMap.put("friend_id", id);
        HashMap<String, Object> paramMap = new HashMap<>();
        String jsonStringMap = GsonUtil.toJson(infoMap);//convert map to json
        paramMap.put("param", AesUtils.encryptECB(jsonStringMap));
        RetrofitUtils.getInstance().getservice().add_friend(paramMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean mResponse) {
                        // Only code 200 counts as success. The "update" event goes to any event
                        // bus subscriber, and other codes show the server's msg text instead.
                        if (mResponse.getCode() == 200) {
                            EventBusUtils.sendEvent(new DefaultEvent<>("update"));
                            ToastUtils.showShort("已发送申请");
                        } else {
                            ToastUtils.showShort(mResponse.getMsg());
                        }
                    }
                });
    }
}
