/*
 * Shows one flea-market listing and lets the user like it, follow the author, collect it, comment
 * on it and like or reply to its comments. Each onResume asks MarketDetailPresent for the listing
 * named by the intent extra "id", and MarketDetail redraws the whole page from the result. Later
 * presenter callbacks (BaseZan, BaseGuanzhu, BaseCollect) flip locally cached state fields instead
 * of reloading. BaseTalk is the exception and reloads the page so a new comment appears. Like
 * requests are queued in pendingZan so each like reply is matched to the request it answers,
 * oldest first.
 */
package com.belrivel.qzzj.activity.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.network.BaseResult;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.socialcontact.ChatActivity;
import com.belrivel.qzzj.adapter.DetailGoodsAdapter;
import com.belrivel.qzzj.adapter.MarketTalkFatherAdapter;
import com.belrivel.qzzj.adapter.TieBanDetialPicAdapter;
import com.belrivel.qzzj.bean.MarketDetailBean;
import com.belrivel.qzzj.contract.MarketDetailView;
import com.belrivel.qzzj.databinding.ActivityMarketDetailsBinding;
import com.belrivel.qzzj.present.MarketDetailPresent;
import com.belrivel.qzzj.util.CommentInputDialog;
import com.belrivel.qzzj.util.MyUserProvider;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MarketDetailsActivity extends BaseRxActivity<MarketDetailPresent> implements MarketDetailView, View.OnClickListener {

    private ActivityMarketDetailsBinding binding;
    private MarketTalkFatherAdapter adapter1;
    /**
     * Cached server state and like-request details: dianzanType, ifFellow and ifCollect use 1 for
     * "on" and are set to 2 when toggled off; zanNum is the shown like count; zanType, pos and
     * type describe the like request currently being answered.
     */
    private int dianzanType, ifFellow, ifCollect, type, zanNum, zanType, pos;
    /**
     * One entry per like request still waiting for a reply, as {kind, comment position, comment's
     * current like state}; kind 1 is the listing, kind 2 a comment. BaseZan polls entries in send
     * order, so replies are assumed to arrive in that order.
     */
    private final ArrayDeque<int[]> pendingZan = new ArrayDeque<>();
    private String userId;
    /**
     * Same list object that adapter1 displays (assigned from adapter1.getData()), so BaseZan's
     * edits change what the adapter draws.
     */
    private List<MarketDetailBean.Data.CommentList> list = new ArrayList<>();

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityMarketDetailsBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();

    }

    @Override
    protected void initResView() {

        binding.toolbar.tvTitle.setText("跳蚤市场详情");
        binding.toolbar.back.setOnClickListener(this);
        // Shows the placeholder avatar until MarketDetail loads the author's picture.
        Glide.with(mContext)
                .load("")
                .placeholder(R.mipmap.ic_place_avatar)
                .into(binding.avatar);

        // MarketDetail later replaces this adapter and layout manager with a picture adapter for
        // the loaded listing.
        DetailGoodsAdapter adapter = new DetailGoodsAdapter(mContext, null);
        binding.rvPhotos.setAdapter(adapter);
        binding.rvPhotos.setLayoutManager(new LinearLayoutManager(mContext));
        binding.focus.setOnClickListener(this);
        binding.llDianzan.setOnClickListener(this);
        binding.llTalkTop.setOnClickListener(this);
        binding.rlTalk.setOnClickListener(this);
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collect request with type "2" for this listing; BaseCollect flips the shown
                // state when it succeeds.
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("type", "2");
                map.put("info_id", getIntent().getStringExtra("id"));
                mPresenter.collect(map);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listing is loaded here rather than in initResView, so it is fetched on first show
        // and again every time the screen returns to the foreground.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.MarketDetail(map);
    }

    @Override
    protected MarketDetailPresent createPresenter() {
        return new MarketDetailPresent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.focus:
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                // userId is filled in by MarketDetail from the author's id and stays null until
                // the first load arrives.
                map.put("follow_id", userId);
                mPresenter.guanzhu(map);
                break;
            case R.id.ll_dianzan:
                // The listing like uses request type "3", while comment likes use "4"; the queued
                // {1, 0, 0} entry tells BaseZan to toggle the listing's icon and count.
                zanType = 1;
                pendingZan.add(new int[]{1, 0, 0});
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("token", SPUtil.getString(mContext, "token", ""));
                map1.put("id", getIntent().getStringExtra("id"));
                map1.put("type", "3");
                mPresenter.zan(map1);
                break;
            case R.id.ll_talk_top:
            case R.id.rl_talk:
                // Top-level comment (level "1"); BaseTalk reloads the page once the server accepts
                // it.
                CommentInputDialog.SendBackListener o = new CommentInputDialog.SendBackListener() {
                    @Override
                    public void sendBack(String ed) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("token", SPUtil.getString(mContext, "token", ""));
                        map.put("id", getIntent().getStringExtra("id"));
                        map.put("intro", ed);
                        map.put("level", "1");
                        map.put("type", "2");
                        mPresenter.talk(map);
                    }
                };
                CommentInputDialog dialog = new CommentInputDialog(this, "输入你想评论的内容", o);
                dialog.show(getSupportFragmentManager(), "");
                dialog.setCancelable(true);
                break;
        }
    }

    @Override
    public void MarketDetail(MarketDetailBean bean) {
        if (bean.getData().getIs_zd() == 0) {
            binding.tvZd.setVisibility(View.GONE);
        } else {
            binding.tvZd.setVisibility(View.VISIBLE);
        }
        binding.tvPrice.setText("￥" + bean.getData().getPrice());
        // Appending "" turns the numeric user id into the string sent as follow_id.
        userId = bean.getData().getUser_id() + "";
        Glide.with(this)
                .load(bean.getData().getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.icon_touxiang_no)
                .placeholder(R.mipmap.icon_touxiang_no)
                .into(binding.avatar);
        binding.tvName.setText(bean.getData().getUsername());
        if (bean.getData().getUsername().equals(SPUtil.getString(mContext, "user_name", ""))) {
            binding.focus.setVisibility(View.GONE);
        } else {
            binding.focus.setVisibility(View.VISIBLE);

        }
        binding.tvTime.setText(bean.getData().getCreate_time() + "|" + bean.getData().getSchool_name());
        binding.tvDes.setText(bean.getData().getContent());

        // Cached so BaseGuanzhu can flip the button text without reloading.
        ifFellow = bean.getData().getIf_follow();
        if (bean.getData().getIf_follow() == 1) {
            binding.focus.setText("已关注");
        } else {
            binding.focus.setText("+ 关注");
        }
        binding.focus.setVisibility(View.GONE);
        binding.tvTalkNum.setText(bean.getData().getReply() + "");
        binding.tvZanNum.setText(bean.getData().getFabulous() + "");

        // Cached so BaseZan can update the icon and count locally: with 5 likes and dianzanType 1,
        // a reply sets dianzanType to 2 and shows 4.
        dianzanType = bean.getData().getIf_fabulous();
        zanNum = bean.getData().getFabulous();
        if (bean.getData().getIf_fabulous() == 1) {
            binding.ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
        } else {
            binding.ivZan.setImageResource(R.mipmap.icon_zan_no);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvPhotos.setLayoutManager(manager);

        TieBanDetialPicAdapter adapter = new TieBanDetialPicAdapter(mContext, bean.getData().getPicarr());
        binding.rvPhotos.setAdapter(adapter);

        // The comment adapter and its callbacks are built only when there is at least one comment;
        // otherwise only the "no comments" view is shown.
        if (bean.getData().getComment_list().size() > 0) {
            binding.tvTalkDown.setText("相关评论(" + bean.getData().getComment_list().size() + ")");
            binding.tvNo.setVisibility(View.GONE);
            LinearLayoutManager manager1 = new LinearLayoutManager(this);
            adapter1 = new MarketTalkFatherAdapter(this, bean.getData().getComment_list());
            adapter1.setTiebaId(getIntent().getStringExtra("id"));
            binding.rvComment.setLayoutManager(manager1);
            binding.rvComment.setAdapter(adapter1);
            // The adapter reports a comment's id, its position (zhi) and its current like state
            // (type). These are queued so BaseZan can update the matching row.
            adapter1.setZan(new MarketTalkFatherAdapter.zan() {
                @Override
                public void zan(String id, int zhi, int type) {
                    zanType = 2;
                    pos = zhi;
                    MarketDetailsActivity.this.type = type;
                    pendingZan.add(new int[]{2, zhi, type});
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("token", SPUtil.getString(mContext, "token", ""));
                    map1.put("id", id);
                    map1.put("type", "4");
                    mPresenter.zan(map1);
                }
            });
            // Reply to a comment: both other_id and first_id are the tapped comment's id, and
            // level "2" marks it as a second-level comment.
            adapter1.setTalk(new MarketTalkFatherAdapter.talk() {
                @Override
                public void talk(String id, String name) {
                    CommentInputDialog.SendBackListener o = new CommentInputDialog.SendBackListener() {
                        @Override
                        public void sendBack(String ed) {

                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("id", getIntent().getStringExtra("id"));
                            map.put("intro", ed);
                            map.put("other_id", id);
                            map.put("first_id", id);
                            map.put("level", "2");
                            map.put("type", "2");
                            mPresenter.talk(map);
                        }
                    };
                    CommentInputDialog dialog = new CommentInputDialog(MarketDetailsActivity.this, "回复" + name, o);
                    dialog.show(getSupportFragmentManager(), "");
                    dialog.setCancelable(true);
                }
            });
            list = adapter1.getData();
        } else {
            binding.tvNo.setVisibility(View.VISIBLE);
        }
        // Tapping the avatar opens a one-to-one chat with the author. If the author's friend_uuid
        // equals the stored "hx_uuid", a toast is shown instead. MyUserProvider receives the
        // author's name and avatar before ChatActivity starts.
        binding.avatar.setOnClickListener(v -> {
            if (TextUtils.equals(bean.getData().getFriend_uuid(), SPUtil.getString(mContext, "hx_uuid", ""))) {
                ToastUtils.showShort("自己不能自己聊天哦");
            } else {
                //跳转
                MyUserProvider.getInstance().setUser(bean.getData().getUsername(), bean.getData().getAvatar(), bean.getData().getFriend_uuid());
                ChatActivity.actionStart(mContext, bean.getData().getFriend_uuid(), Constant.CHATTYPE_SINGLE, bean.getData().getUsername());
            }

        });

        // Cached so BaseCollect can flip the icon, colour and label without reloading.
        ifCollect = bean.getData().getIf_collect();
        if (bean.getData().getIf_collect() == 1) {
            binding.ivMyCollect.setImageResource(R.mipmap.icon_collect_yes);
            binding.tvMyCollect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            binding.tvMyCollect.setText("已收藏");
        } else {
            binding.ivMyCollect.setImageResource(R.mipmap.icon_collect_no);
            binding.tvMyCollect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            binding.tvMyCollect.setText("收藏");
        }

    }

    @Override
    public void onFailure(String message) {
        // Any failed request empties the queue. Otherwise a stale entry could be paired with the
        // reply to a later like.
        pendingZan.clear();
        super.onFailure(message);
    }

    @Override
    public void BaseZan(BaseResult bean) {
        // Takes the oldest waiting request. If the queue is empty, the values last written by a
        // click are used instead.
        int[] req = pendingZan.poll();
        if (req != null) {
            zanType = req[0];
            pos = req[1];
            type = req[2];
        }
        if (zanType == 1) {
            // Toggles the listing like: state 1 becomes 2 and the count drops by one; any other
            // state becomes 1 and the count rises, e.g. 7 becomes 8.
            if (dianzanType == 1) {
                dianzanType = 2;
                binding.ivZan.setImageResource(R.mipmap.icon_zan_no);
                binding.tvZanNum.setText(zanNum - 1 + "");
                zanNum = zanNum - 1;
            } else {
                dianzanType = 1;
                binding.ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
                binding.tvZanNum.setText(zanNum + 1 + "");
                zanNum = zanNum + 1;
            }
        } else {
            // Only the row at pos changes: a comment whose reported state was 1 becomes 2, any
            // other becomes 1. A pos outside the list changes nothing.
            for (int i = 0; i < list.size(); i++) {
                if (pos == i) {
                    if (type == 1) {
                        list.get(i).setIf_fabulous(2);
                    } else {
                        list.get(i).setIf_fabulous(1);
                    }
                }
            }
            // adapter1 exists only if a page with comments has loaded; the comment callbacks that
            // lead here are only attached in that case.
            adapter1.setData(list);
            adapter1.notifyDataSetChanged();

        }


    }

    @Override
    public void BaseTalk(BaseResult bean) {
        // Reloads the full listing so the new comment and updated counts appear. MarketDetail
        // rebuilds the comment adapter and list from the reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.MarketDetail(map);
    }

    @Override
    public void BaseGuanzhu(BaseResult bean) {
        // Flips between followed (1) and not followed (2); only the button text changes.
        if (ifFellow == 1) {
            ifFellow = 2;
            binding.focus.setText("+ 关注");
        } else {
            ifFellow = 1;
            binding.focus.setText("已关注");
        }

    }

    @Override
    public void BaseCollect(BaseResult bean) {
        // Flips between collected (1) and not collected (2), updating the icon, text colour and
        // label to match.
        if (ifCollect == 1) {
            ifCollect = 2;
            binding.ivMyCollect.setImageResource(R.mipmap.icon_collect_no);
            binding.tvMyCollect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            binding.tvMyCollect.setText("收藏");
        } else {
            ifCollect = 1;
            binding.ivMyCollect.setImageResource(R.mipmap.icon_collect_yes);
            binding.tvMyCollect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            binding.tvMyCollect.setText("已收藏");
        }
    }
}
