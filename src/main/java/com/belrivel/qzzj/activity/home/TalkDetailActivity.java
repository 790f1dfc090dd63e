/*
 * Shows one comment with its list of replies, and lets the user like the comment or a reply and
 * post replies. The "type" intent extra picks one of four presenter list requests and the matching
 * mainType, and VideoTalkList fills the header and the adapter from the result. Each like request
 * queues its context in pendingZan before it is sent. BaseZan takes the oldest entry and updates
 * the matching icon or row locally. When a posted reply succeeds, BaseTalk sends the same list
 * request again to reload the screen, and onFailure empties the like queue.
 */
package com.belrivel.qzzj.activity.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.network.BaseResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.TalkDetailAdapter;
import com.belrivel.qzzj.bean.VideoTalkListBean;
import com.belrivel.qzzj.contract.TalkDetailView;
import com.belrivel.qzzj.databinding.ActivityTalkDetailBinding;
import com.belrivel.qzzj.present.TalkDetailPresent;
import com.belrivel.qzzj.util.CommentInputDialog;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 讨论详情
 */
public class TalkDetailActivity extends BaseRxActivity<TalkDetailPresent> implements TalkDetailView, View.OnClickListener {
    private ActivityTalkDetailBinding binding;
    /**
     * Created in initResView with no data, because the replies arrive later through VideoTalkList.
     */
    private TalkDetailAdapter adapter;
    //zanType 1,一级评论点赞 2，二级评论点赞
    private int zanType;
    /**
     * Like requests waiting for a response, in send order: {zanType, pos, type}.
     */
    private final ArrayDeque<int[]> pendingZan = new ArrayDeque<>();
    /**
     * Reassigned to adapter.getData() at the end of each VideoTalkList. BaseZan changes the liked
     * row in it by index and then passes it back to the adapter. It stays empty until the first
     * load, so a reply-like response before that changes no row.
     */
    List<VideoTalkListBean.Data.SecondList> list = new ArrayList<>();
    /**
     * Row index and tap-time like state of the most recent like, read by BaseZan. BaseZan
     * overwrites both from the pendingZan entry before it uses them.
     */
    private int pos;
    private int type;
    /**
     * Set on load to 8 (video), 2 (tieba), 4 (market) or 6 (shiwu) and sent as "type" with every
     * like. In onClick it picks the reply "type" code: 4, 1, 2 or 3 in the same order. It stays 0
     * when the extra matches none of the four values.
     */
    private int mainType;
    /**
     * Like state of the main comment, taken from getIf_fabulous. The value 1 means liked and shows
     * the blue icon, and BaseZan switches it between 1 and 2.
     */
    private int dianzanType;

    @Override
    protected TalkDetailPresent createPresenter() {
        return new TalkDetailPresent();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityTalkDetailBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.title1.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.title1.tvTitle.setText("查看评论");

        binding.llDianzan.setOnClickListener(this);
        binding.llTalkTop.setOnClickListener(this);
        binding.rlTalk.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new TalkDetailAdapter(this, null);
        binding.rvTalk.setLayoutManager(linearLayoutManager);
        binding.rvTalk.setAdapter(adapter);

        // The "type" extra must be present, because equals is called on it directly and a missing
        // extra throws. If the value matches none of the four branches, no request is sent.
        if (getIntent().getStringExtra("type").equals("video")) {
            mainType = 8;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("id", getIntent().getStringExtra("id"));
            mPresenter.VideoTalkList(map);
        } else if (getIntent().getStringExtra("type").equals("tieba")) {
            mainType = 2;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("id", getIntent().getStringExtra("id"));
            mPresenter.TiebaTalkList(map);
        } else if (getIntent().getStringExtra("type").equals("market")) {
            mainType = 4;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("id", getIntent().getStringExtra("id"));
            mPresenter.MarketTalkList(map);
        } else if (getIntent().getStringExtra("type").equals("shiwu")) {
            mainType = 6;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("id", getIntent().getStringExtra("id"));
            mPresenter.ShiWuList(map);
        }
    }

    @Override
    public void VideoTalkList(VideoTalkListBean videoTalkListBean) {
        // The avatar is cropped to a circle before it is shown in ivUser.
        Glide.with(this).load(videoTalkListBean.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivUser);
        binding.tvName.setText(videoTalkListBean.getData().getUsername());
        // Shown as "<create_time>|<school_name>".
        binding.tvTime.setText(videoTalkListBean.getData().getCreate_time() + "|" + videoTalkListBean.getData().getSchool_name());
        binding.tvInfo.setText(videoTalkListBean.getData().getIntro());
        // Kept in a field so BaseZan can flip the header icon without reloading the list.
        dianzanType = videoTalkListBean.getData().getIf_fabulous();
        if (videoTalkListBean.getData().getIf_fabulous() == 1) {
            binding.ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
        } else {
            binding.ivZan.setImageResource(R.mipmap.icon_zan_no);
        }

        // getSecond_list() is expected to be non-null. An empty list shows the tvNo placeholder
        // instead of rows.
        if (videoTalkListBean.getData().getSecond_list().size() > 0) {
            binding.tvNo.setVisibility(View.GONE);
        } else {
            binding.tvNo.setVisibility(View.VISIBLE);
        }
        adapter.setData(videoTalkListBean.getData().getSecond_list());
        // Both adapter callbacks are set again on every load, each replacing the one set before
        // it.
        adapter.setZan(new TalkDetailAdapter.zan() {
            @Override
            public void zan(String id, int pp, int t) {
                zanType = 2;
                pos = pp;
                type = t;
                // Queued before the request goes out, so BaseZan can match responses to taps in
                // order. For example, tapping row 3 while it is liked (t = 1) and then row 5 while
                // it is unliked (t = 2) queues {2,3,1} then {2,5,2}.
                pendingZan.add(new int[]{2, pp, t});
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("id", id);
                // The like type is mainType as a string, for example "2" for tieba.
                map.put("type", mainType + "");
                mPresenter.zan(map);
            }
        });
        adapter.setTalk(new TalkDetailAdapter.talk() {
            @Override
            public void talk(String ii, String intro) {
                CommentInputDialog.SendBackListener sendBackListener = new CommentInputDialog.SendBackListener() {
                    @Override
                    public void sendBack(String intro1) {
                        // Level "3" is a reply to a reply. Its type code is 4 for video, 1 for
                        // tieba, 2 for market and 3 for shiwu, which differs from mainType.
                        if (getIntent().getStringExtra("type").equals("video")) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            // The "mainId" extra is sent as id and the "id" extra as first_id, the
                            // same pairing that onClick uses for level-2 replies.
                            map.put("id", getIntent().getStringExtra("mainId"));
                            map.put("intro", intro1);
                            map.put("second_id", ii);
                            map.put("first_id", getIntent().getStringExtra("id"));
                            map.put("level", "3");
                            map.put("type", "4");
                            mPresenter.talk(map);
                        } else if (getIntent().getStringExtra("type").equals("tieba")) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("id", getIntent().getStringExtra("mainId"));
                            map.put("intro", intro1);
                            map.put("second_id", ii);
                            map.put("first_id", getIntent().getStringExtra("id"));
                            map.put("level", "3");
                            map.put("type", "1");
                            mPresenter.talk(map);
                        } else if (getIntent().getStringExtra("type").equals("market")) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("id", getIntent().getStringExtra("mainId"));
                            map.put("intro", intro1);
                            map.put("second_id", ii);
                            map.put("first_id", getIntent().getStringExtra("id"));
                            map.put("level", "3");
                            map.put("type", "2");
                            mPresenter.talk(map);
                        } else if (getIntent().getStringExtra("type").equals("shiwu")) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("id", getIntent().getStringExtra("mainId"));
                            map.put("intro", intro1);
                            map.put("second_id", ii);
                            map.put("first_id", getIntent().getStringExtra("id"));
                            map.put("level", "3");
                            map.put("type", "3");
                            mPresenter.talk(map);
                        }
                    }
                };
                CommentInputDialog commentInputDialog = new CommentInputDialog(TalkDetailActivity.this, "回复" + intro, sendBackListener);
                commentInputDialog.show(getSupportFragmentManager(), "");
                commentInputDialog.setCancelable(true);
            }
        });
        // Keeps a handle on the adapter's current data for BaseZan to change.
        list = adapter.getData();
    }

    @Override
    public void onFailure(String message) {
        // A failed request never reaches BaseZan, so any queued like context is dropped here.
        // Otherwise that context would be applied to the next successful like response. This
        // clears the whole queue, even when the failure came from a list or reply request.
        pendingZan.clear();
        super.onFailure(message);
    }

    @Override
    public void BaseZan(BaseResult baseResult) {
        // zanType, pos and type are restored from the oldest pending like request, in the order
        // the requests were sent.
        int[] req = pendingZan.poll();
        if (req != null) {
            zanType = req[0];
            pos = req[1];
            type = req[2];
        }
        // The server result is not read, and the main icon is toggled locally. For example,
        // dianzanType 1 becomes 2 and shows icon_zan_no, while any other value becomes 1 and shows
        // the blue icon.
        if (zanType == 1) {
            if (dianzanType == 1) {
                dianzanType = 2;
                binding.ivZan.setImageResource(R.mipmap.icon_zan_no);
            } else {
                dianzanType = 1;
                binding.ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
            }

        } else {
            // Only row pos changes. For example, with pos = 3 and type = 1 (liked when tapped),
            // row 3 becomes 2 (unliked), and any other type makes it 1. A pos past the end of the
            // list changes nothing.
            for (int i = 0; i < list.size(); i++) {
                if (pos == i) {
                    if (type == 1) {
                        list.get(i).setIf_fabulous(2);
                    } else {
                        list.get(i).setIf_fabulous(1);
                    }
                }
            }
            // The list is set again and the whole adapter is refreshed, not just the one row.
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void BaseTalk(BaseResult baseResult) {
        // Sends the same request as initResView, using the same "type" extra and mainType values,
        // so the newly posted reply appears after the reload.
        if (getIntent().getStringExtra("type").equals("video")) {
            mainType = 8;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("id", getIntent().getStringExtra("id"));
            mPresenter.VideoTalkList(map);
        } else if (getIntent().getStringExtra("type").equals("tieba")) {
            mainType = 2;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("id", getIntent().getStringExtra("id"));
            mPresenter.TiebaTalkList(map);
        } else if (getIntent().getStringExtra("type").equals("market")) {
            mainType = 4;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("id", getIntent().getStringExtra("id"));
            mPresenter.MarketTalkList(map);
        } else if (getIntent().getStringExtra("type").equals("shiwu")) {
            mainType = 6;
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("id", getIntent().getStringExtra("id"));
            mPresenter.ShiWuList(map);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //点赞
            case R.id.ll_dianzan:
                zanType = 1;
                // A like on the main comment uses neither pos nor type, so they are queued as 0.
                pendingZan.add(new int[]{1, 0, 0});
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                // The "id" extra identifies the comment that gets the like.
                map.put("id", getIntent().getStringExtra("id"));
                map.put("type", mainType + "");
                mPresenter.zan(map);
                break;
            //回复
            case R.id.ll_talk_top:
            // Both the top reply area and the bottom reply bar open the same input dialog.
            case R.id.rl_talk:
                CommentInputDialog.SendBackListener sendBackListener = new CommentInputDialog.SendBackListener() {
                    @Override
                    public void sendBack(String intro) {
                        HashMap<String, Object> map = new HashMap<>();
                        // Level "2" is a reply to this comment itself, and the "id" extra is sent
                        // as both other_id and first_id. The type code is chosen from mainType: 8
                        // gives 4, 2 gives 1, 4 gives 2 and 6 gives 3.
                        if (mainType==8){
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("id", getIntent().getStringExtra("mainId"));
                            map.put("intro", intro);
                            map.put("other_id", getIntent().getStringExtra("id"));
                            map.put("first_id", getIntent().getStringExtra("id"));
                            map.put("level", "2");
                            map.put("type", "4");
                        }else if (mainType==2){
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("id", getIntent().getStringExtra("mainId"));
                            map.put("intro", intro);
                            map.put("other_id", getIntent().getStringExtra("id"));
                            map.put("first_id", getIntent().getStringExtra("id"));
                            map.put("level", "2");
                            map.put("type", "1");
                        }else if (mainType==4){
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("id", getIntent().getStringExtra("mainId"));
                            map.put("intro", intro);
                            map.put("other_id", getIntent().getStringExtra("id"));
                            map.put("first_id", getIntent().getStringExtra("id"));
                            map.put("level", "2");
                            map.put("type", "2");
                        }else if (mainType==6){
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("id", getIntent().getStringExtra("mainId"));
                            map.put("intro", intro);
                            map.put("other_id", getIntent().getStringExtra("id"));
                            map.put("first_id", getIntent().getStringExtra("id"));
                            map.put("level", "2");
                            map.put("type", "3");
                        }
                        // The request is sent whichever branch ran, and its success leads to
                        // BaseTalk, which reloads the list.
                        mPresenter.talk(map);
                    }
                };
                CommentInputDialog commentInputDialog = new CommentInputDialog(this, "输入你想评论的内容", sendBackListener);
                commentInputDialog.show(getSupportFragmentManager(), "");
                commentInputDialog.setCancelable(true);
                break;
        }

    }
}
