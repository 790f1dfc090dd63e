/*
 * Shows one lost-and-found post with its author, text, pictures, like count, follow and collect
 * state, and a comment list, then sends like, comment, reply, follow and collect requests through
 * the presenter. onResume asks for the detail, and the presenter answers in ShiWuDetail, which
 * fills the views and seeds the local state fields from the server. Each action callback (BaseZan,
 * BaseGuanzhu, BaseCollect) then flips that local state without reloading. BaseTalk reloads the
 * whole detail. Like replies are matched to their taps through the pendingZan queue, which is
 * filled when a request is sent and read in BaseZan.
 */
package com.belrivel.qzzj.activity.home;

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
import com.belrivel.qzzj.adapter.ShiWuTalkFatherAdapter;
import com.belrivel.qzzj.adapter.TalkFatherAdapter;
import com.belrivel.qzzj.adapter.TieBanDetialPicAdapter;
import com.belrivel.qzzj.bean.ShiWuBean;
import com.belrivel.qzzj.contract.ShiWuDetailView;
import com.belrivel.qzzj.databinding.ActivitySchoolTiebaDetailBinding;
import com.belrivel.qzzj.present.ShiWuDetailPresent;
import com.belrivel.qzzj.util.CommentInputDialog;
import com.belrivel.qzzj.util.MyUserProvider;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShiWuDetailActivity extends BaseRxActivity<ShiWuDetailPresent> implements ShiWuDetailView, View.OnClickListener {

    /**
     * View binding created in bindLayoutView; every view access below goes through it, so nothing
     * may touch it before that method runs.
     */
    private ActivitySchoolTiebaDetailBinding binding;
    /**
     * Author id as text, set from each detail reply and sent as follow_id when the follow button
     * is tapped.
     */
    private String userId;
    private ShiWuTalkFatherAdapter adapter1;
    /**
     * Comment rows edited by BaseZan. Once comments exist it points at the adapter's data, so
     * changes to it are handed back with setData.
     */
    private List<ShiWuBean.Data.CommentList> list = new ArrayList<>();
    /**
     * Follow and collect flags. 1 means on, and the callbacks switch between 1 and 2; the server
     * value seeds them on each detail load.
     */
    private int ifFellow, ifCollect;
    /**
     * dianzanType and zanNum hold the post's like state (1 = liked) and count. zanType picks the
     * like target (1 = post, 2 = comment). pos and type are the tapped comment's index and its
     * like state.
     */
    private int pos, type, dianzanType, zanNum, zanType;
    /**
     * Like requests waiting for a response, in send order: {zanType, pos, type}.
     */
    private final ArrayDeque<int[]> pendingZan = new ArrayDeque<>();

    @Override
    protected ShiWuDetailPresent createPresenter() {
        return new ShiWuDetailPresent();
    }

    /**
     * Makes the status bar transparent with dark icons before inflating, so the layout draws under
     * it.
     */
    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        binding = ActivitySchoolTiebaDetailBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    /**
     * Wires the click listeners. The comment list gets an empty TalkFatherAdapter with null data
     * until the first detail reply replaces it.
     */
    @Override
    protected void initResView() {
        binding.title1.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title1.tvTitle.setText("失物招领");
        binding.tvGuanzhu.setOnClickListener(this);
        binding.llDianzan.setOnClickListener(this);
        binding.llTalkTop.setOnClickListener(this);
        binding.rlTalk.setOnClickListener(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        TalkFatherAdapter adapter = new TalkFatherAdapter(this, null);
        binding.rvTalk.setLayoutManager(layoutManager2);
        binding.rvTalk.setAdapter(adapter);

        // Collect request: type "3" plus the post id from the launching intent's "id" extra, the
        // same extra every request here uses.
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("type", "3");
                map.put("info_id", getIntent().getStringExtra("id"));
                mPresenter.collect(map);
            }
        });
    }

    /**
     * Fetches the detail on every resume, not only the first, so the screen reloads after
     * returning from chat or any other screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.ShiWuDetail(map);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_guanzhu:
                HashMap<String, Object> map3 = new HashMap<>();
                map3.put("token", SPUtil.getString(mContext, "token", ""));
                map3.put("follow_id", userId);
                mPresenter.guanzhu(map3);
                break;
            // Post like. The queue entry {1, 0, 0} lets BaseZan treat the reply as a post like
            // even if a comment like was sent in between.
            case R.id.ll_dianzan:
                zanType = 1;
                pendingZan.add(new int[]{1, 0, 0});
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("token", SPUtil.getString(mContext, "token", ""));
                map1.put("id", getIntent().getStringExtra("id"));
                map1.put("type", "5");
                mPresenter.zan(map1);
                break;
            // Both comment entry views open the same dialog. The sent text becomes a top-level
            // comment (level "1") on this post.
            case R.id.rl_talk:
            case R.id.ll_talk_top:
                CommentInputDialog.SendBackListener sendBackListener = new CommentInputDialog.SendBackListener() {
                    @Override
                    public void sendBack(String input) {
                        HashMap<String, Object> map2 = new HashMap<>();
                        map2.put("token", SPUtil.getString(mContext, "token", ""));
                        map2.put("id", getIntent().getStringExtra("id"));
                        map2.put("intro", input);
                        map2.put("level", "1");
                        map2.put("type", "3");
                        mPresenter.talk(map2);
                    }
                };
                CommentInputDialog commentInputDialog = new CommentInputDialog(this, "输入你想评论的内容", sendBackListener);
                commentInputDialog.show(getSupportFragmentManager(), "");
                commentInputDialog.setCancelable(true);
                break;
        }
    }


    /**
     * Fills every view from the reply and resets the like, follow and collect fields from server
     * values. Any local toggles made since the last load are therefore replaced by what the server
     * reports.
     */
    @Override
    public void ShiWuDetail(ShiWuBean baseResult) {

        // Only 0 hides the tvZd marker; any other value shows it.
        if (baseResult.getData().getIs_zd() == 0) {
            binding.tvZd.setVisibility(View.GONE);
        } else {
            binding.tvZd.setVisibility(View.VISIBLE);
        }


        userId = baseResult.getData().getUser_id() + "";
        //头像
        Glide.with(this).load(baseResult.getData().getAvatar()).apply((RequestOptions.bitmapTransform(new CircleCrop()))).error(R.mipmap.icon_touxiang_no).placeholder(R.mipmap.icon_touxiang_no).into(binding.ivUser);
        //名字
        binding.tvName.setText(baseResult.getData().getUsername());
        //时间、学校
        binding.tvTime.setText(baseResult.getData().getCreate_time() + "|" + baseResult.getData().getSchool_name());
        //文字
        binding.tvInfo.setText(baseResult.getData().getContent());

        ifFellow = baseResult.getData().getIf_follow();

        if (baseResult.getData().getUsername().equals(SPUtil.getString(ShiWuDetailActivity.this, "user_name", ""))) {
            binding.tvGuanzhu.setVisibility(View.GONE);
        } else {
            binding.tvGuanzhu.setVisibility(View.VISIBLE);
        }
        binding.tvGuanzhu.setVisibility(View.GONE);

        //关注
        if (baseResult.getData().getIf_follow() == 1) {
            //您已关注此人
            binding.tvGuanzhu.setText("已关注");
        } else {
            //您暂未关注此人
            binding.tvGuanzhu.setText("+ 关注");
        }


        //评论数、点赞数
        binding.tvTalkNum.setText(baseResult.getData().getReply() + "");
        binding.tvZanNum.setText(baseResult.getData().getFabulous() + "");

        // Seeds the toggle state BaseZan flips. For example, if_fabulous 1 with fabulous 7 means
        // the next post-like reply shows 6 and the unliked icon.
        dianzanType = baseResult.getData().getIf_fabulous();
        zanNum = baseResult.getData().getFabulous();
        if (baseResult.getData().getIf_fabulous() == 1) {
            //已点赞
            binding.ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
        } else {
            //未点赞
            binding.ivZan.setImageResource(R.mipmap.icon_zan_no);
        }
        binding.ivPic.setVisibility(View.GONE);
        //图片
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(mContext);
        binding.rvPic.setLayoutManager(layoutManager0);
        // Picture list is rebuilt on each load from the reply's picarr.
        TieBanDetialPicAdapter tieBanDetialPicAdapter = new TieBanDetialPicAdapter(mContext, baseResult.getData().getPicarr());
        binding.rvPic.setAdapter(tieBanDetialPicAdapter);

        //评论区
        if (baseResult.getData().getComment_list().size() > 0) {
            binding.tvNo.setVisibility(View.GONE);
            binding.tvNumDown.setText("(" + baseResult.getData().getComment_list().size() + ")");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            adapter1 = new ShiWuTalkFatherAdapter(this, baseResult.getData().getComment_list());
            adapter1.setTiebaId(getIntent().getStringExtra("id"));
            binding.rvTalk.setLayoutManager(layoutManager);
            binding.rvTalk.setAdapter(adapter1);


            // Comment like: it records the comment's index and current like state, queues them for
            // BaseZan, and sends type "6" with the comment's id.
            adapter1.setZan(new ShiWuTalkFatherAdapter.zan() {
                @Override
                public void zan(String id, int pos1, int type1) {
                    zanType = 2;
                    pos = pos1;
                    type = type1;
                    pendingZan.add(new int[]{2, pos1, type1});
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("token", SPUtil.getString(mContext, "token", ""));
                    map1.put("id", id);
                    map1.put("type", "6");
                    mPresenter.zan(map1);
                }
            });

            // Reply to a comment: the post id goes in id, and the tapped comment's id in both
            // other_id and first_id, at level "2".
            adapter1.setTalk(new ShiWuTalkFatherAdapter.talk() {
                @Override
                public void talk(String id, String username2) {
                    CommentInputDialog.SendBackListener sendBackListener = new CommentInputDialog.SendBackListener() {
                        @Override
                        public void sendBack(String input) {
                            HashMap<String, Object> map2 = new HashMap<>();
                            map2.put("token", SPUtil.getString(mContext, "token", ""));
                            map2.put("id", getIntent().getStringExtra("id"));
                            map2.put("intro", input);
                            map2.put("other_id", id);
                            map2.put("first_id", id);
                            map2.put("level", "2");
                            map2.put("type", "3");
                            mPresenter.talk(map2);
                        }
                    };
                    CommentInputDialog commentInputDialog = new CommentInputDialog(ShiWuDetailActivity.this, "回复" + username2, sendBackListener);
                    commentInputDialog.show(getSupportFragmentManager(), "");
                    commentInputDialog.setCancelable(true);
                }
            });

            list = adapter1.getData();
        } else {
            binding.tvNo.setVisibility(View.VISIBLE);
        }

        // Avatar tap opens a one-to-one chat with the author, unless the author's friend_uuid
        // equals the stored hx_uuid. The user provider is filled first so the chat screen has the
        // name and avatar.
        binding.ivUser.setOnClickListener(view -> {
            if (baseResult.getData().getFriend_uuid().equals(SPUtil.getString(mContext, "hx_uuid", ""))) {
                ToastUtils.showShort("自己不能跟自己聊天哦");
            } else {
                MyUserProvider.getInstance().setUser(baseResult.getData().getUsername(), baseResult.getData().getAvatar(), baseResult.getData().getFriend_uuid());
                ChatActivity.actionStart(ShiWuDetailActivity.this.mContext, baseResult.getData().getFriend_uuid(), Constant.CHATTYPE_SINGLE, baseResult.getData().getUsername());
            }
        });

        // Collect flag and view follow the same 1 = collected rule that BaseCollect toggles.
        ifCollect = baseResult.getData().getIf_collect();
        if (baseResult.getData().getIf_collect() == 1) {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_yes);
            binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            binding.tvCollect.setText("已收藏");
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_no);
            binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            binding.tvCollect.setText("收藏");
        }

    }

    /**
     * A failed request empties the like queue, so later replies do not pair with taps from before
     * the failure. A reply that finds the queue empty uses the current zanType, pos and type
     * fields.
     */
    @Override
    public void onFailure(String message) {
        pendingZan.clear();
        super.onFailure(message);
    }

    /**
     * Runs after either like request returns. zanType, pos and type are restored from the oldest
     * pending like request, in the order the requests were sent, so each reply is handled with the
     * tap that produced it.
     */
    @Override
    public void BaseZan(BaseResult baseResult) {
        int[] req = pendingZan.poll();
        if (req != null) {
            zanType = req[0];
            pos = req[1];
            type = req[2];
        }
        //点赞
        if (zanType == 1) {
            // Flips the post's like state and moves the count by one. For example, zanNum 5 while
            // liked becomes 4 with the unliked icon; tapped again, it returns to 5.
            if (dianzanType == 1) {
                //取消点赞
                dianzanType = 2;
                binding.ivZan.setImageResource(R.mipmap.icon_zan_no);
                binding.tvZanNum.setText((zanNum - 1) + "");
                zanNum--;

            } else {
                //点赞
                dianzanType = 1;
                binding.ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
                binding.tvZanNum.setText((zanNum + 1) + "");
                zanNum++;
            }

        } else {

            //评论点赞
            for (int i = 0; i < list.size(); i++) {
                if (pos == i) {
                    if (type == 1) {
                        list.get(i).setIf_fabulous(2);
                    } else {
                        list.get(i).setIf_fabulous(1);
                    }
                }
            }
            // Hands the edited list back and redraws every row, since only the row index is known.
            adapter1.setData(list);
            adapter1.notifyDataSetChanged();
        }
    }

    /**
     * After a comment or reply is posted, the whole detail is fetched again, so the new comment,
     * the counts and a fresh adapter come from the server.
     */
    @Override
    public void BaseTalk(BaseResult baseResult) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.ShiWuDetail(map);
    }

    /**
     * Flips the follow flag and label without reloading. Which label shows relies on ifFellow
     * matching the server's state at the time of the request.
     */
    @Override
    public void BaseGuanzhu(BaseResult baseResult) {
        if (ifFellow == 1) {
            ifFellow = 2;
            binding.tvGuanzhu.setText("+ 关注");
        } else {
            ifFellow = 1;
            binding.tvGuanzhu.setText("已关注");
        }
    }

    /**
     * Flips the collect flag, icon and text colour the same way, using the two looks set in
     * ShiWuDetail.
     */
    @Override
    public void BaseCollect(BaseResult baseResult) {
        if (ifCollect == 1) {
            ifCollect = 2;
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_no);
            binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            binding.tvCollect.setText("收藏");
        } else {
            ifCollect = 1;
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_yes);
            binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            binding.tvCollect.setText("已收藏");
        }
    }

}
