package com.belrivel.qzzj.fragment.socialcontact.hx;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.socialcontact.InteractiveMessageActivity;
import com.belrivel.qzzj.activity.socialcontact.VerificationMessageActivity;
import com.belrivel.qzzj.bean.SocialBean;
import com.belrivel.qzzj.databinding.ItemMessageHeaderBinding;
import com.belrivel.qzzj.fragment.socialcontact.SystemInformationActivity;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.ExtraClickUtil;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;

/**
 * 添加消息列表Header的数据适配器
 */
public class MessageHeaderAdapter extends RecyclerView.Adapter<MessageHeaderAdapter.MHViewHolder> {
    private Context mContext;
    private String img;
    private TextView msg;
    private TextView hudong;
    private TextView system;
    private ItemMessageHeaderBinding binding;

    public MessageHeaderAdapter(Context context, String img) {
        this.mContext = context;
        this.img = img;
    }


    @Override
    public int getItemCount() {
        return 1;
    }
    @Override
    public MHViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      binding = ItemMessageHeaderBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new MHViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(MHViewHolder holder, int position) {
        getYzMessage();
        holder.itemView.findViewById(R.id.tv_msg_time);
        holder.itemView.findViewById(R.id.tv_zan_time);
        holder.itemView.findViewById(R.id.tv_system_time);
        msg = holder.itemView.findViewById(R.id.tv_msg1);
        hudong = holder.itemView.findViewById(R.id.tv_msg2);
        system = holder.itemView.findViewById(R.id.tv_msg3);
        holder.itemView.findViewById(R.id.rl_verify).setOnClickListener(view -> mContext.startActivity(new Intent(mContext, VerificationMessageActivity.class)));
        holder.itemView.findViewById(R.id.rl_hudong).setOnClickListener(view -> mContext.startActivity(new Intent(mContext, InteractiveMessageActivity.class)));
        holder.itemView.findViewById(R.id.rl_system).setOnClickListener(view -> mContext.startActivity(new Intent(mContext, SystemInformationActivity.class)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
            }
        });
    }

    public void setData(String img) {
        this.img = img;
        notifyDataSetChanged();
    }

    public static class MHViewHolder extends RecyclerView.ViewHolder {
        public MHViewHolder(ItemMessageHeaderBinding binding) {
            super(binding.getRoot());
        }
    }

    private void getYzMessage() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().social_index(bodyMap).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<SocialBean>() {
            @Override
            public void onSuccess(SocialBean indexBean) {
                if (indexBean.getCode() == 200) {
                    if (indexBean.data.auth_number > 0 && indexBean.data.interact_number > 0 && indexBean.data.system_number > 0) {
                        msg.setText("你有" + indexBean.data.auth_number + "条验证消息");
                        hudong.setText("你有" + indexBean.data.interact_number + "条互动消息");
                        system.setText("你有" + indexBean.data.system_number + "条系统消息");
                    } else {
                        msg.setText("暂无未读消息");
                        hudong.setText("暂无未读消息");
                        system.setText("暂无未读消息");
                    }
                } else {
                    ToastUtils.showShort(indexBean.getMsg());
                }

            }
        });
    }
}
