/*
 * Lists the user's submitted drafts, where status 1, 2 or 3 sets the status label and the action
 * button. Status 1 asks for confirmation and then calls cancelDraft, status 2 opens
 * MyAccountActivity, and status 3 asks for confirmation and then calls deleteDraft. Both requests
 * encrypt a token-and-id JSON into one "param" field. On code 200 they drop the row locally
 * through removeRow and post an "updateMsgList" event. Tapping the row itself opens the draft's
 * detail screen.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.HomeSchoolDetailTwoActivity;
import com.belrivel.qzzj.activity.mine.MyAccountActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.MyDraftBean;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.dialog.RemovePageDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCallForPapersAdapter extends BaseRecyclerAdapter<MyDraftBean.DataBean> {

    public MyCallForPapersAdapter(Context context, List<MyDraftBean.DataBean> datas) {
        super(context, datas, R.layout.item_callforpapers_list);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, MyDraftBean.DataBean s) {
        holder.setText(R.id.tv_time, s.create_time);
        // The title view id comes from the com.belrivel.qzzj.teacher R class, unlike the other ids
        // here.
        holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title, s.title);
        holder.setText(R.id.tv_context, s.content);
        TextView tv_look = holder.itemView.findViewById(R.id.tv_look);
        TextView tv_status = holder.itemView.findViewById(R.id.tv_status);

        switch (s.status) {
            case 1:
                holder.setText(R.id.tv_status, "审核中");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.setText(R.id.tv_look, "取消投稿");
                tv_look.setTextColor(mContext.getResources().getColor(R.color.color999999));
                tv_look.setBackgroundResource(R.drawable.paper_gray_shape);
                break;
            case 2:
                holder.setText(R.id.tv_status, "已征稿");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.text_register));
                holder.setText(R.id.tv_look, "查看收益");
                tv_look.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                // Passing 0 removes any gray background that a status 1 or 3 row left on this
                // recycled view.
                tv_look.setBackgroundResource(0);
                break;
            case 3:
                holder.setText(R.id.tv_status, "征稿失败");
                holder.setText(R.id.tv_look, "删除");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.color999999));
                tv_look.setTextColor(mContext.getResources().getColor(R.color.color999999));
                tv_look.setBackgroundResource(R.drawable.paper_gray_shape);
                break;
            default:
                break;
        }
        // The lambda reads s.status when the button is tapped, so it acts on the bean bound to
        // this row.
        tv_look.setOnClickListener(v -> {
            switch (s.status) {
                case 1:
                    RemovePageDialog.Builder builder = new RemovePageDialog.Builder(mContext);
                    // The exit button only closes the dialog; nothing is sent.
                    builder.title = "确定取消此条征稿";
                    builder.exit(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.sure(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the request is started here; the row disappears when the server
                            // answers with code 200, not when the dialog closes.
                            cancelDraft(s.id);
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    break;
                case 2:
                    mContext.startActivity(new Intent(mContext, MyAccountActivity.class));
                    // Redraws all rows after the account screen is launched.
                    notifyDataSetChanged();
                    break;
                case 3:
                    RemovePageDialog.Builder builder1 = new RemovePageDialog.Builder(mContext);
                    builder1.title = "确定删除此条征稿";
                    builder1.exit(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder1.sure(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteDraft(s.id);
                            dialog.dismiss();
                        }
                    });
                    builder1.create().show();
                    break;
                default:
                    break;
            }

        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draft id is passed as a String extra named "id".
                mContext.startActivity(new Intent(mContext, HomeSchoolDetailTwoActivity.class).putExtra("id", s.id + ""));
            }
        });
    }

    /**
     * Sends a cancel request for one draft. The token comes from SPUtil and is empty if none is
     * stored.
     */
    final void cancelDraft(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", id);
        Map<String, Object> mapCommit = new HashMap<>();
        // The token and id map is serialized to JSON, encrypted with AesUtils.encryptECB and sent
        // as the single "param" value.
        mapCommit.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));


        RetrofitUtils.getInstance()
                .getservice()
                .cancel_draft(mapCommit)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Only code 200 counts as success; any other code shows the server's msg
                        // as a toast and leaves the list unchanged.
                        if (bean.getCode() == 200) {
                            removeRow(id);
                            // The "updateMsgList" event goes out on the event bus so other
                            // listening screens can refresh.
                            EventBusUtils.sendEvent(new DefaultEvent<Object>("updateMsgList"));
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Removes the first row whose id equals the given id, then redraws everything; e.g. ids [a, b,
     * c] with "b" removes index 1 and leaves [a, c]. The break stops the loop right after removal,
     * so index shifting never skips an element, and later duplicates stay. If no id matches,
     * nothing changes.
     */
    private void removeRow(String id) {
        for (int i = 0; i < getData().size(); i++) {
            if (id.equals(getData().get(i).id)) {
                getData().remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Builds the same encrypted token-and-id request as cancelDraft but calls delete_draft;
     * success and failure are handled the same way.
     */
    final void deleteDraft(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", id);
        Map<String, Object> mapCommit = new HashMap<>();
        mapCommit.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));


        RetrofitUtils.getInstance()
                .getservice()
                .delete_draft(mapCommit)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() == 200) {
                            removeRow(id);
                            EventBusUtils.sendEvent(new DefaultEvent<Object>("updateMsgList"));
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

}
