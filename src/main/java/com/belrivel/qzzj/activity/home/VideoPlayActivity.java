/*
 * Plays a video and shows its title, like and collect state, comments, and a side list that holds
 * either the chapters of a course or recommended videos. Each onResume asks the presenter for
 * details, and the VideoDetail callback fills the screen, restarts playback and sets isRecommend.
 * isRecommend then picks the request types for likes, collects and chapter switches. Responses
 * come back through shared callbacks: BaseZan matches replies to pendingZan in send order, Collect
 * flips local state and BaseTalk reloads details. Playback and the accelerometer listener follow
 * the activity lifecycle.
 */
package com.belrivel.qzzj.activity.home;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.network.BaseResult;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.TalkFatherAdapter;
import com.belrivel.qzzj.adapter.VideoChapterListAdapter;
import com.belrivel.qzzj.bean.VideoDetailBean;
import com.belrivel.qzzj.bean.VideoTalkListBean;
import com.belrivel.qzzj.contract.VideoDetailView;
import com.belrivel.qzzj.databinding.ActivityVideoDetailBinding;
import com.belrivel.qzzj.present.VideoDetailPresent;
import com.belrivel.qzzj.util.CommentInputDialog;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.JzPlayerJava;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayActivity extends BaseRxActivity<VideoDetailPresent> implements VideoDetailView, View.OnClickListener {

	String videoId;
	private int zanType = 1;
	private ActivityVideoDetailBinding binding;
	private TalkFatherAdapter adapter;
	private List<VideoDetailBean.Data.CommentList> list = new ArrayList<>();
	private String videoPath = null;
	private int dianzanType, zanNum, ifCollect;//1是已赞/已收藏 2是未赞/未收藏
	private SensorManager mSensorManager;
	private Jzvd.JZAutoFullscreenListener mSensorEventListener;
	private VideoChapterListAdapter mVideoChapterListAdapter = new VideoChapterListAdapter();
	/**
	 * type holds the comment's like state at click time; in BaseZan, 1 becomes 2 and any other
	 * value becomes 1.
	 */
	private int pos, type; //回复点赞的刷新
	/**
	 * Like requests waiting for a response, in send order: {zanType, pos, type}.
	 */
	private final ArrayDeque<int[]> pendingZan = new ArrayDeque<>();
	/**
	 * Only the id goes into the Intent as extra "id". requestVideoDetail reads that extra just
	 * while videoId is still null.
	 */
	public static void startActivity(Context context, String id, boolean clearTemp) {
		context.startActivity(new Intent(context, VideoPlayActivity.class)
				.putExtra("id", id)
		);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected VideoDetailPresent createPresenter() {
		return new VideoDetailPresent();
	}

	@Override
	protected View bindLayoutView() {
		ImmersionBar.with(this).reset().transparentNavigationBar().statusBarDarkFont(false).init();
		binding = ActivityVideoDetailBinding.inflate(LayoutInflater.from(mContext));
		return binding.getRoot();
	}

	@Override
	protected void initResView() {
		binding.llTalkTop.setOnClickListener(this);
		binding.zan.setOnClickListener(this);
		binding.rlTalk.setOnClickListener(this);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		// Starts with no data; VideoDetail fills the adapter once the detail response arrives.
		adapter = new TalkFatherAdapter(this, null);
		binding.rvTalk.setLayoutManager(mLayoutManager);
		binding.rvTalk.setAdapter(adapter);

		binding.ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		binding.llCollect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HashMap<String, Object> map = new HashMap<>();
				map.put("token", SPUtil.getString(mContext, "token", ""));
				// A recommended video is collected as type "4" and a chapter as type "9". Collect
				// flips ifCollect when the response arrives.
				if (isRecommend) {
					map.put("type", "4");
				} else {
					map.put("type", "9");

				}
				map.put("info_id", videoId);//视频ID
				mPresenter.collect(map);
			}
		});

		// The listener is only created here. onResume registers it and onPause removes it, so it
		// is active only while the screen is in front.
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
		binding.llChapterContent.setVisibility(View.VISIBLE);
		binding.rlCommentContent.setVisibility(View.GONE);
		binding.rvChapter.setAdapter(mVideoChapterListAdapter);
		// A click makes the tapped item's id the current videoId. In recommend mode the whole
		// detail is reloaded for it; in chapter mode the index is marked as playing and only a
		// browse request is sent from here.
		mVideoChapterListAdapter.setOnItemClickListener((adapter1, itemView, position) -> {
			VideoDetailBean.Data.ChapterList chapterList = mVideoChapterListAdapter.getItem(position);
			videoId = chapterList.getId() + "";
			if (isRecommend) {
				requestVideoDetail();
			} else {
				mVideoChapterListAdapter.setPlayVideoIndex(position);
				broserVideo(chapterList.getId() + "");
			}
		});
	}

	private void broserVideo(String id) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("id", id);
		map.put("token", SPUtil.getString(mContext, "token", ""));
		mPresenter.browserVideo(map);
	}

	@Override
	public void onBackPressed() {
		// If the player reports the back press as handled, the activity stays open.
		if (JzPlayerJava.backPress()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses playback and drops the sensor listener so the hidden screen neither plays nor
		// reacts to tilting.
		Jzvd.goOnPlayOnPause();
		if (mSensorManager != null) {
			mSensorManager.unregisterListener(mSensorEventListener);
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		Jzvd.releaseAllVideos();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after initResView, so coming back from
		// another screen reloads the detail and restarts the video. On the first resume videoPath
		// is still null, so goOnPlayOnResume is skipped.
		requestVideoDetail();
		if (videoPath != null) {
			Jzvd.goOnPlayOnResume();
		}
		if (mSensorManager != null) {
			Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
		}

	}

	/**
	 * Starts true, so the first request uses VideoDetail. VideoDetail sets it to false when
	 * chapters arrive, and later requests then use VideoChapterDetail.
	 */
	private boolean isRecommend = true;

	/**
	 * After the first load, videoId holds the id of the last shown video, not the Intent extra.
	 */
	private void requestVideoDetail() {
		if (videoId == null) {
			videoId = getIntent().getStringExtra("id");
		}
		HashMap<String, Object> map = new HashMap<>();
		map.put("token", SPUtil.getString(mContext, "token", ""));
		map.put("id", videoId);
		if (isRecommend) {
			mPresenter.VideoDetail(map);
		} else {
			mPresenter.VideoChapterDetail(map);
		}
	}

	@Override
	public void VideoDetail(VideoDetailBean bean) {
		VideoDetailBean.Data data = bean.getData();
		// When a current chapter exists, its fields fill the player, title, like and collect
		// views. Comments, chapter and recommend lists and the class name are still read from the
		// top-level data.
		if (bean.getData().getCurrChapters() != null) {
			data = bean.getData().getCurrChapters();
		}
		// Overwrites videoId so later likes, comments and collects target the video actually
		// shown.
		videoId = data.getId() + "";
		videoPath = data.getLc_file();
		setUpVideo();
		zanNum = data.getFabulous();
		dianzanType = data.getIf_fabulous();
		binding.tvTitle.setText(data.getTitle());
		String dateStr = "上传日期：" + data.getCreate_time();
		// A time of "0" leaves the duration out, giving only the upload date.
		if (!data.getTime().equals("0")) {
			dateStr = dateStr + "｜时长：" + data.getTime();
		}
		binding.tvDate.setText(dateStr);
		binding.tvTalkNum.setText(data.getReply() + "");
		binding.tvZan.setText(data.getFabulous() + "");
		if (data.getIf_fabulous() == 1) {
			binding.ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
		} else {
			binding.ivZan.setImageResource(R.mipmap.icon_zan_no);
		}
		ifCollect = data.getIf_collect();

		if (data.getIf_collect() == 1) {
			binding.ivCollect.setImageResource(R.mipmap.icon_collect_yes);
			binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
			binding.tvCollect.setText("已收藏");
		} else {
			binding.ivCollect.setImageResource(R.mipmap.icon_collect_no);
			binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
			binding.tvCollect.setText("收藏");

		}

//			评论
		if (bean.getData().getComment_list().size() > 0) {
			// The reply count and the like and reply handlers are only set up when at least one
			// comment exists.
			binding.tvNo.setVisibility(View.GONE);
			binding.talkNum.setText("(" + bean.getData().getReply() + ")");
			adapter.setData(bean.getData().getComment_list());
			adapter.setTiebaId(videoId);
			// A comment like stores the comment index and like state both in fields and in
			// pendingZan, then sends type "8" with the comment id.
			adapter.setZan((id, pos1, type) -> {
				zanType = 2;
				pos = pos1;
				this.type = type;
				pendingZan.add(new int[]{2, pos1, type});
				HashMap<String, Object> map = new HashMap<>();
				map.put("token", SPUtil.getString(mContext, "token", ""));
				map.put("id", id);
				map.put("type", "8");
				mPresenter.zan(map);
			});
			// A reply is sent at level 2, with both other_id and first_id set to the tapped
			// comment's id. BaseTalk reloads the page when it succeeds.
			adapter.setTalk((commentId, commentName) -> {

				CommentInputDialog.SendBackListener sendBackListener = new CommentInputDialog.SendBackListener() {
					@Override
					public void sendBack(String intro) {
						HashMap<String, Object> map = new HashMap<>();
						map.put("token", SPUtil.getString(mContext, "token", ""));
						map.put("id", videoId);
						map.put("intro", intro);
						map.put("other_id", commentId);
						map.put("first_id", commentId);
						map.put("level", "2");
						map.put("type", "4");
						mPresenter.talk(map);
					}
				};
				CommentInputDialog commentInputDialog = new CommentInputDialog(VideoPlayActivity.this, "回复" + commentName, sendBackListener);
				commentInputDialog.show(getSupportFragmentManager(), "");
				commentInputDialog.setCancelable(true);
			});
			// BaseZan changes comment like state in this list by index.
			list = adapter.getData();

		} else {
			binding.tvNo.setVisibility(View.VISIBLE);
			binding.talkNum.setText("(" + bean.getData().getReply() + ")");
			adapter.setData(bean.getData().getComment_list());
		}
		// Chapters win over recommendations. If chapters are empty and recommend_list is null,
		// isRecommend and the side list keep their previous values.
		if (bean.getData().getChapters_list() != null && !bean.getData().getChapters_list().isEmpty()) {
			binding.tvChooseChapterTip.setText("选择小节");
			isRecommend = false;
			mVideoChapterListAdapter.setList(bean.getData().getChapters_list());
			mVideoChapterListAdapter.goToLastPosition();
		} else {
			binding.tvChooseChapterTip.setText("推荐视频");
			if (bean.getData().getRecommend_list() != null) {
				isRecommend = true;
				mVideoChapterListAdapter.setList(bean.getData().getRecommend_list());
			}

		}
		// Shows the half-screen empty layout when the side list ends up with no items.
		if (mVideoChapterListAdapter.getData().isEmpty()) {
			mVideoChapterListAdapter.setEmptyView(R.layout.empty_layout_half_screen);
		}
		if (bean.getData().getClassName() != null) {
			binding.tvClassName.setText(bean.getData().getClassName());
			binding.tvClassName.setVisibility(View.VISIBLE);
		} else {
			binding.tvClassName.setVisibility(View.GONE);
		}
	}

	private void setUpVideo() {
		// Runs on every detail response, so each reload calls setUp and startVideo again for the
		// current path.
		binding.video.setUp(videoPath, "", Jzvd.SCREEN_NORMAL);
		binding.video.startVideo();
	}


	@Override
	public void onFailure(String message) {
		// Any failure drops all queued likes. A later BaseZan then finds nothing to poll and uses
		// whatever zanType, pos and type were last set.
		pendingZan.clear();
		super.onFailure(message);
	}

	@Override
	public void BaseZan(BaseResult result) {
		// zanType tells which like the shared callback answers: 1 is the video, 2 is a comment. It,
		// pos and type are restored from the oldest pending like request, in send order.
		int[] req = pendingZan.poll();
		if (req != null) {
			zanType = req[0];
			pos = req[1];
			type = req[2];
		}
		// Video likes are toggled locally without reading the result. For example, liked with 10
		// likes becomes unliked with 9.
		if (zanType == 1) {
			if (dianzanType == 1) {
				dianzanType = 2;
				binding.ivZan.setImageResource(R.mipmap.icon_zan_no);
				binding.tvZan.setText((zanNum - 1) + "");
				zanNum = zanNum - 1;
			} else {
				dianzanType = 1;
				binding.ivZan.setImageResource(R.mipmap.icon_zan_yes_blue);
				binding.tvZan.setText((zanNum + 1) + "");
				zanNum = zanNum + 1;
			}
		} else {
			// Only the entry at index pos changes; a pos outside the list changes nothing. The
			// comment's like count is not touched, only its state.
			for (int i = 0; i < list.size(); i++) {
				if (pos == i) {
					if (type == 1) {
						list.get(i).setIf_fabulous(2);
					} else {
						list.get(i).setIf_fabulous(1);
					}
				}
			}
			adapter.setData(list);
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void BaseTalk(BaseResult result) {
		// Always reloads through VideoDetail, even in chapter mode.
		HashMap<String, Object> map = new HashMap<>();
		map.put("token", SPUtil.getString(mContext, "token", ""));
		map.put("id", videoId);
		mPresenter.VideoDetail(map);
	}

	@Override
	public void VideoTalkList(VideoTalkListBean bean) {

	}

	@Override
	public void onClick(View view) {
		// The top bar and the bottom comment area open the same dialog for a top-level (level 1)
		// comment.
		switch (view.getId()) {
			case R.id.ll_talk_top:
			case R.id.rl_talk:

				CommentInputDialog.SendBackListener sendBackListener = new CommentInputDialog.SendBackListener() {
					@Override
					public void sendBack(String intro) {
						HashMap<String, Object> map = new HashMap<>();
						map.put("token", SPUtil.getString(mContext, "token", ""));
						map.put("id", videoId);
						map.put("intro", intro);
						map.put("level", "1");
						map.put("type", "4");
						mPresenter.talk(map);
					}
				};
				CommentInputDialog commentInputDialog = new CommentInputDialog(this, "输入你想评论的内容", sendBackListener);
				commentInputDialog.show(getSupportFragmentManager(), "");
				commentInputDialog.setCancelable(true);
				break;
			case R.id.zan:
				zanType = 1;
				// pos and type are not used for video likes, so zeros fill the queue entry.
				pendingZan.add(new int[]{1, 0, 0});
				HashMap<String, Object> map1 = new HashMap<>();
				map1.put("token", SPUtil.getString(mContext, "token", ""));
				map1.put("id", videoId);
				// Like type "7" is for a recommended video and "9" for a chapter, the same split
				// as for collects.
				if (isRecommend) {
					map1.put("type", "7");
				} else {
					map1.put("type", "9");
				}
				mPresenter.zan(map1);

				break;

		}
	}

	@Override
	public void Collect(BaseResult result) {
		// Toggles from the local ifCollect without reading the result, then announces the change
		// on the default EventBus.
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
		EventBus.getDefault().post(new EventType(0, "EVENT_COLLECT_VIDEO", new ArrayList<>()));
	}

	@Override
	public void onWatchVideo() {
		requestVideoDetail();
	}
}
