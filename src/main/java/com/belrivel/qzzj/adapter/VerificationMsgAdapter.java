/*
 * Lists incoming verification requests, each showing the requester's name and avatar. The item's
 * status decides which of four labels are visible: the two action buttons, or one of the two
 * result labels. Tapping agree or ignore sends an encrypted request carrying the item id and the
 * action type. A server code of 200 posts an "update_addressBook" event for other screens to
 * reload; any other code shows the server's message in a toast.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.VeritListBean;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class VerificationMsgAdapter extends BaseRecyclerAdapter<VeritListBean.DataBean> {
    public VerificationMsgAdapter(Context context, List<VeritListBean.DataBean> list) {
        super(context, list, R.layout.verification_item_list);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, VeritListBean.DataBean model) {
        // These four labels share one slot; each status branch shows some of them and hides the
        // rest.
        TextView tvAgree = holder.getView(R.id.tv_agree);
        TextView tvIgnore = holder.getView(R.id.tv_ignore);
        TextView tvIgnored = holder.getView(R.id.tv_ignored);
        TextView tvAgreed = holder.getView(R.id.tv_agreed);
        holder.setText(R.id.tv_name, model.username);
        RoundedImageView avatar = holder.itemView.findViewById(R.id.avatar);
        Glide.with(mContext).load(model.avatar).placeholder(R.mipmap.ic_place_avatar)
                .into(avatar);

        // Status 1 shows both buttons, 2 shows only the agreed label and 3 shows only the ignored
        // label; any other status keeps whatever visibility a recycled view last had.
        switch (model.status) {
            case 1:
                tvAgree.setVisibility(View.VISIBLE);
                tvIgnore.setVisibility(View.VISIBLE);
                tvAgreed.setVisibility(View.GONE);
                tvIgnored.setVisibility(View.GONE);
                break;
            case 2:
                tvAgreed.setVisibility(View.VISIBLE);
                tvAgree.setVisibility(View.GONE);
                tvIgnore.setVisibility(View.GONE);
                tvIgnored.setVisibility(View.GONE);
                break;
            case 3:
                tvIgnored.setVisibility(View.VISIBLE);
                tvIgnore.setVisibility(View.GONE);
                tvAgree.setVisibility(View.GONE);
                tvAgreed.setVisibility(View.GONE);

                break;
        }

        // Listeners are reattached on every bind and capture this model's id, so a recycled row
        // acts on the item it now shows; type 1 means agree and 2 means ignore.
        holder.getView(R.id.tv_agree).setOnClickListener(v -> agree_ignore(model.id,1));

        holder.getView(R.id.tv_ignore).setOnClickListener(v -> agree_ignore(model.id,2));
    }

    /**
     * The token comes from shared preferences and is an empty string if none is saved. The map is
     * serialized to JSON, encrypted with AesUtils.encryptECB and sent as the single "param" field.
     */
    private void agree_ignore(int id, int type) {
        HashMap<String , Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", id);
        map.put("type", type);
        HashMap<String, Object> resultMap = new HashMap<>();
        resultMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice()
                .agree_ignore(resultMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The row itself is not changed locally; it only updates once whoever
                        // receives "update_addressBook" reloads the list.
                        if (data.getCode() == 200) {
                            EventBusUtils.sendEvent(new DefaultEvent<>("update_addressBook"));
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

}
