/*
 * Shows one forum post with its pictures, its like, collect and follow state, and its comment
 * list. The user can like the post or a comment, comment on the post, reply to a comment, and
 * collect the post. Details are fetched on every resume and after each sent comment, and
 * TieBaDetail redraws the page from the answer and records the state flags. Like, follow and
 * collect requests go through the presenter, and their success callbacks flip the local flags and
 * views instead of reloading. Because the post and its comments share one like callback, like
 * replies are matched to their requests through the pendingZan queue.
 */
package com.belrivel.qzzj.activity.home;

import android.content.Intent;
import android.view.KeyEvent;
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
import com.belrivel.qzzj.adapter.TeibaTalkFatherAdapter;
import com.belrivel.qzzj.adapter.TieBanDetialPicAdapter;
import com.belrivel.qzzj.bean.TieBaBean;
import com.belrivel.qzzj.contract.TieBaDetailView;
import com.belrivel.qzzj.databinding.ActivitySchoolTiebaDetailBinding;
import com.belrivel.qzzj.present.TiebaDetailPresent;
import com.belrivel.qzzj.util.CommentInputDialog;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchoolTiebaDetailActivity extends BaseRxActivity<TiebaDetailPresent> implements TieBaDetailView, View.OnClickListener {

    private ActivitySchoolTiebaDetailBinding binding;
    private List<TieBaBean.Data.CommentList> list = new ArrayList<>();
    private TeibaTalkFatherAdapter adapter1;
    private int dianzanType;    //1已点赞 2未点赞
    private int ifFellow ;  //1已关注  2未关注
    private int ifCollect ; //1已收藏  2未收藏
    private int zanType ;   //1帖子点赞 2评论点赞
    private int zanNum ;//点赞数
    private int pos;//赞的位置
    private int type;//评论当前的点赞状态
    /**
     * Like requests waiting for a response, in send order: {zanType, pos, type}.
     */
    private final ArrayDeque<int[]> pendingZan = new ArrayDeque<>();

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        this.binding = ActivitySchoolTiebaDetailBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.title1.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("result","");
                // Sends back a result with an empty "result" extra; -1 is the value of RESULT_OK.
                setResult(-1,intent);
                finish();
            }
        });
        binding.title1.tvTitle.setText("贴吧详情");

        binding.tvGuanzhu.setOnClickListener(this);
        binding.llDianzan.setOnClickListener(this);
        binding.llTalkTop.setOnClickListener(this);
        binding.rlTalk.setOnClickListener(this);

        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collecting sends type 1 with the post id. The reply lands in Collect, which
                // toggles ifCollect rather than reading a new state from the server.
                HashMap<String,Object> map = new HashMap<>();
                map.put("token",SPUtil.getString(mContext,"token",""));
                map.put("type","1");
                map.put("info_id",getIntent().getStringExtra("id"));
                mPresenter.collect(map);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation and each return from
        // another screen, so the page redraws from fresh data.
        HashMap<String,Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.TieBaDetail(map);
    }

    @Override
    protected TiebaDetailPresent createPresenter() {
        return new TiebaDetailPresent();
    }

    @Override
    public void TieBaDetail(TieBaBean bean) {

        // An is_zd of 0 hides the tvZd label, and any other value shows it.
        if (bean.getData().getIs_zd()==0){
            binding.tvZd.setVisibility(View.GONE);
        }else {
            binding.tvZd.setVisibility(View.VISIBLE);
        }

        // Kept for the follow request in onClick, which sends it as follow_id.
        userId = ""+bean.getData().getUser_id();
        Glide.with(this).load(bean.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_touxiang_no).placeholder(R.mipmap.icon_touxiang_no).into(binding.ivUser);
        binding.tvName.setText(bean.getData().getUsername());
        binding.tvTime.setText(bean.getData().getCreate_time()+"|"+bean.getData().getSchool_name());
        binding.tvInfo.setText(bean.getData().getContent());
        ifFellow = bean.getData().getIf_follow();

        if (bean.getData().getUsername().equals(SPUtil.getString(SchoolTiebaDetailActivity.this,"user_name",""))){
            binding.tvGuanzhu.setVisibility(View.GONE);
        }else {
            binding.tvGuanzhu.setVisibility(View.VISIBLE);
        }
        binding.tvGuanzhu.setVisibility(View.GONE);

        if (bean.getData().getIf_follow()==1){
            binding.tvGuanzhu.setText("已关注");
        }else {
            binding.tvGuanzhu.setText("+ 关注");
        }

        binding.tvTalkNum.setText(bean.getData().getReply()+"");
        binding.tvZanNum.setText(bean.getData().getFabulous()+"");
        // The post's like state and count are cached so BaseZan can toggle them without a reload;
        // e.g. if_fabulous 1 with fabulous 5 shows the filled icon and 5.
        dianzanType = bean.getData().getIf_fabulous();
        zanNum = bean.getData().getFabulous();
        if (bean.getData().getIf_fabulous()==1){
            binding.ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
        }else {
            binding.ivZan.setImageResource(R.mipmap.icon_zan_no);
        }

        // Pictures are listed through TieBanDetialPicAdapter, so the single image view stays
        // hidden.
        binding.ivPic.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvPic.setLayoutManager(manager);
        TieBanDetialPicAdapter adapter = new TieBanDetialPicAdapter(mContext,bean.getData().getPicarr());
        binding.rvPic.setAdapter(adapter);

        // The comment list and its callbacks are set up only when there is at least one comment;
        // otherwise only the empty hint is shown.
        if (bean.getData().getComment_list().size() > 0) {
            binding.tvNo.setVisibility(View.GONE);
            binding.tvNumDown.setText("("+bean.getData().getComment_list().size()+")");

            LinearLayoutManager manager1 = new LinearLayoutManager(this);
            adapter1 = new TeibaTalkFatherAdapter(this, bean.getData().getComment_list());
            adapter1.setTiebaId(getIntent().getStringExtra("id"));
            binding.rvTalk.setLayoutManager(manager1);
            binding.rvTalk.setAdapter(adapter1);

            // A comment like stores pos and type both in fields and in pendingZan before sending,
            // so BaseZan can later flip the right row; type is the comment's current like state.
            adapter1.setZan(new TeibaTalkFatherAdapter.zan() {
                @Override
                public void zan(String id,int pos,int type) {
                    // zanType, pos and type describe the latest like request. BaseZan restores
                    // them from pendingZan for the reply it handles.
                    zanType = 2;
                    SchoolTiebaDetailActivity.this.pos = pos;
                    SchoolTiebaDetailActivity.this.type = type;
                    pendingZan.add(new int[]{2, pos, type});
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("token",SPUtil.getString(mContext,"token",""));
                    map.put("id",id);
                    map.put("type","2");
                    mPresenter.zan(map);
                }
            });
            adapter1.setTalk(new TeibaTalkFatherAdapter.talk() {
                @Override
                public void talk(String id, String username) {
                    CommentInputDialog.SendBackListener lister = new CommentInputDialog.SendBackListener() {
                        @Override
                        public void sendBack(String string) {
                            // A reply is sent as level 2 under this post's id, with both other_id
                            // and first_id set to the tapped comment's id; BaseTalk then reloads
                            // the page.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("id", getIntent().getStringExtra("id"));
                            map.put("intro", string);
                            map.put("other_id", id);
                            map.put("first_id", id);
                            map.put("level", "2");
                            map.put("type", "1");
                            mPresenter.talk(map);
                        }
                    };
                    CommentInputDialog dialog = new CommentInputDialog(SchoolTiebaDetailActivity.this, "回复" + username, lister);
                    dialog.show(getSupportFragmentManager(), "");
                    dialog.setCancelable(true);
                }
            });
            // list takes the adapter's data, and BaseZan changes it and hands it back through
            // setData.
            list = adapter1.getData();
        }else {
            binding.tvNo.setVisibility(View.VISIBLE);
        }

        ifCollect = bean.getData().getIf_collect();
        if (bean.getData().getIf_collect() == 1) {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_yes);
            binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            binding.tvCollect.setText("已收藏");
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_no);
            binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            binding.tvCollect.setText("收藏");
        }
    }

    @Override
    public void onFailure(String message) {
        // A failure carries only a message, so it cannot be matched to one queued request. The
        // queue is emptied so that later replies start from an empty queue.
        pendingZan.clear();
        super.onFailure(message);
    }

    @Override
    public void BaseZan(BaseResult result) {
        // zanType, pos and type are restored from the oldest pending like request, in the order
        // the requests were sent.
        int[] req = pendingZan.poll();
        // With an empty queue, for example after a failure cleared it, the fields keep the values
        // last set by a click.
        if (req != null) {
            zanType = req[0];
            pos = req[1];
            type = req[2];
        }
        // A post like toggles between liked (1) and not liked (2) and moves the count by one; e.g.
        // liked with 5 becomes 2 with 4.
        if (zanType==1) {
            if (dianzanType == 1) {
                dianzanType = 2;
                binding.ivZan.setImageResource(R.mipmap.icon_zan_no);
                binding.tvZanNum.setText((zanNum-1)+"");
                zanNum =zanNum-1;
            } else {
                dianzanType = 1;
                binding.ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
                binding.tvZanNum.setText((zanNum+1)+"");
                zanNum =zanNum+1;
            }
        }else {
            // A comment like changes only the row at pos: type 1 (currently liked) becomes 2, and
            // any other type becomes 1. E.g. pos 3 with type 1 sets row 3 to 2. A pos outside the
            // list changes nothing.
            for (int i=0;i<list.size();i++){
                if (pos==i){
                    if (type==1){
                        list.get(i).setIf_fabulous(2);
                    }else {
                        list.get(i).setIf_fabulous(1);
                    }
                }
            }
            adapter1.setData(list);
            adapter1.notifyDataSetChanged();
        }
    }

    @Override
    public void BaseTalk(BaseResult result) {
        // After a comment or reply is sent, the details are fetched again, so the new comment and
        // reply count come from the server.
        HashMap<String,Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.TieBaDetail(map);
    }

    @Override
    public void BaseGuanzhu(BaseResult result) {
        // Follow flips between 1 (followed) and 2 based on the cached state, and the label changes
        // with it.
        if (ifFellow==1){
            ifFellow = 2;
            binding.tvGuanzhu.setText("+ 关注");
        }else {
            ifFellow = 1;
            binding.tvGuanzhu.setText("已关注");
        }
    }

    @Override
    public void Collect(BaseResult result) {
        if (ifCollect==1){
            ifCollect = 2;
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_no);
            binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            binding.tvCollect.setText("收藏");
        }else {
            ifCollect = 1;
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_yes);
            binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            binding.tvCollect.setText("已收藏");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so this method handles no key press.
        return false;
    }

    /**
     * The author id of the shown post, set in TieBaDetail; it is null until the first load
     * finishes.
     */
    private String userId;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_guanzhu:
                HashMap<String,Object> map = new HashMap<>();
                map.put("token",SPUtil.getString(mContext,"token",""));
                map.put("follow_id",userId);
                mPresenter.guanzhu(map);
                break;

            case R.id.ll_dianzan:
                zanType = 1;
                // A post like is queued as {1, 0, 0}; pos and type are not read for it.
                pendingZan.add(new int[]{1, 0, 0});
                HashMap<String,Object> map1 = new HashMap<>();
                map1.put("token",SPUtil.getString(mContext,"token",""));
                map1.put("id",getIntent().getStringExtra("id"));
                map1.put("type","1");
                mPresenter.zan(map1);
                break;

            // Both comment entry points open the same dialog. A top-level comment goes out as
            // level 1 with no other_id or first_id.
            case R.id.rl_talk:
            case R.id.ll_talk_top:
                CommentInputDialog.SendBackListener lister = new CommentInputDialog.SendBackListener() {
                    @Override
                    public void sendBack(String string) {
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("token",SPUtil.getString(mContext,"token",""));
                        map.put("id",getIntent().getStringExtra("id"));
                        map.put("intro",string);
                        map.put("level","1");
                        map.put("type","1");
                        mPresenter.talk(map);
                    }
                };
                CommentInputDialog dialog = new CommentInputDialog(this, "输入你想评论的内容", lister);
                dialog.show(getSupportFragmentManager(), "");
                dialog.setCancelable(true);
                break;
        }
    }
}
