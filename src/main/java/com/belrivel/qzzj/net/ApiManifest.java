/*
 * Maps each school-app action to one relative HTTP endpoint, resolved against the base URL of
 * whichever Retrofit instance builds this interface. Most methods are form-encoded POSTs. Their
 * @FieldMap entries become form fields, so the caller builds the map and the server decides which
 * keys count. A few methods take explicit @Field arrays or multipart parts, and one is a bare GET.
 * Every method returns a cold RxJava 2 Observable: nothing is sent until it is subscribed, the
 * parsed body arrives as a single onNext, and a non-2xx status or a parse failure arrives as
 * onError. Replies are parsed into a screen-specific bean, the package-local BaseBean, the library
 * BaseResult, an untyped Object, or a raw ResponseBody; without @Streaming, Retrofit reads a
 * ResponseBody whole before emitting it.
 */
package com.belrivel.qzzj.net;

import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.bean.AppInfoBean;
import com.belrivel.qzzj.bean.AvatarBean;
import com.belrivel.qzzj.bean.BackSignResult;
import com.belrivel.qzzj.bean.BlueBean;
import com.belrivel.qzzj.bean.BuildingDormitoryListResultBean;
import com.belrivel.qzzj.bean.CampusBoxFeedbackBeanResult;
import com.belrivel.qzzj.bean.CampusBoxFeedbackDetailBeanResult;
import com.belrivel.qzzj.bean.CampusFeedbackTypeResult;
import com.belrivel.qzzj.bean.CashRecordBean;
import com.belrivel.qzzj.bean.CheckModulePermissionBeanResult;
import com.belrivel.qzzj.bean.CheckOpenStatusBeanResult;
import com.belrivel.qzzj.bean.CheckSignResult;
import com.belrivel.qzzj.bean.ClassDetailBean;
import com.belrivel.qzzj.bean.ClassListBean;
import com.belrivel.qzzj.bean.ClassListResultBean;
import com.belrivel.qzzj.bean.ClassScoreRankBean;
import com.belrivel.qzzj.bean.CollectStudyBean;
import com.belrivel.qzzj.bean.CurrentDayTaskListResultBean;
import com.belrivel.qzzj.bean.DiningStatisticsResultBean;
import com.belrivel.qzzj.bean.DinningResultBean;
import com.belrivel.qzzj.bean.DormDetailResultBean;
import com.belrivel.qzzj.bean.DormIntegralCategoryResultBean;
import com.belrivel.qzzj.bean.DormIntegralDetailResultBean;
import com.belrivel.qzzj.bean.DormitoryBuildingListResultBean;
import com.belrivel.qzzj.bean.DormitoryBuildingTotalResultBean;
import com.belrivel.qzzj.bean.DormitoryDeviceListResultBean;
import com.belrivel.qzzj.bean.DormitoryListBean;
import com.belrivel.qzzj.bean.DormitoryListResultBean;
import com.belrivel.qzzj.bean.DormitorySearchResultBean;
import com.belrivel.qzzj.bean.DormitoryStudentListResultBean;
import com.belrivel.qzzj.bean.DormitoryTeacherListResultBean;
import com.belrivel.qzzj.bean.DownCollectBean;
import com.belrivel.qzzj.bean.DownLoadHomeBean;
import com.belrivel.qzzj.bean.FileImgUploadResultBean;
import com.belrivel.qzzj.bean.FindHomeBean;
import com.belrivel.qzzj.bean.FindSearchBean;
import com.belrivel.qzzj.bean.FleaBean;
import com.belrivel.qzzj.bean.FriendListBean;
import com.belrivel.qzzj.bean.GoodsListBean;
import com.belrivel.qzzj.bean.GradesClassResponseListBean;
import com.belrivel.qzzj.bean.GradesClassStudentResponseListBean;
import com.belrivel.qzzj.bean.GradesResponseListBean;
import com.belrivel.qzzj.bean.GroupMemberListBean;
import com.belrivel.qzzj.bean.GroupUserChoosedListBean;
import com.belrivel.qzzj.bean.HXUserInfoBean;
import com.belrivel.qzzj.bean.HXUserListBean;
import com.belrivel.qzzj.bean.HomeInfoBean;
import com.belrivel.qzzj.bean.HomeNewsBean;
import com.belrivel.qzzj.bean.HomeTelBean;
import com.belrivel.qzzj.bean.InteractiveMessageBean;
import com.belrivel.qzzj.bean.JopListBean;
import com.belrivel.qzzj.bean.JopTitleBean;
import com.belrivel.qzzj.bean.KaoQinDeviceInfoResultBean;
import com.belrivel.qzzj.bean.LeaveDetailsResult;
import com.belrivel.qzzj.bean.LeaveResult;
import com.belrivel.qzzj.bean.LoginStudentBean;
import com.belrivel.qzzj.bean.LoginTeacherBean;
import com.belrivel.qzzj.bean.MarketDetailBean;
import com.belrivel.qzzj.bean.MemberDetailBean;
import com.belrivel.qzzj.bean.MenuIndexBean;
import com.belrivel.qzzj.bean.MessageGroupListResultBean;
import com.belrivel.qzzj.bean.MessageOrganizationListResultBean;
import com.belrivel.qzzj.bean.MessagePersonalInfoResultBean;
import com.belrivel.qzzj.bean.MineAllMenuItemsResultBean;
import com.belrivel.qzzj.bean.MinePHBean;
import com.belrivel.qzzj.bean.MineScoreBean;
import com.belrivel.qzzj.bean.MorePicUpBean;
import com.belrivel.qzzj.bean.MyBrowseBean;
import com.belrivel.qzzj.bean.MyCommentBean;
import com.belrivel.qzzj.bean.MyDraftBean;
import com.belrivel.qzzj.bean.MyFabulousBean;
import com.belrivel.qzzj.bean.MyLostBean;
import com.belrivel.qzzj.bean.NewsIndexBean;
import com.belrivel.qzzj.bean.NoticeIntegralInfoBean;
import com.belrivel.qzzj.bean.NoticeListResultBean;
import com.belrivel.qzzj.bean.PatriarNewBean;
import com.belrivel.qzzj.bean.PerfectUserInfoBean;
import com.belrivel.qzzj.bean.PickUpBean;
import com.belrivel.qzzj.bean.PostBarBean;
import com.belrivel.qzzj.bean.PostbarListBean;
import com.belrivel.qzzj.bean.QJBean;
import com.belrivel.qzzj.bean.QRCodePayResultBean;
import com.belrivel.qzzj.bean.QrCodeResultBean;
import com.belrivel.qzzj.bean.QrCodeScanResultBean;
import com.belrivel.qzzj.bean.SchoolDetailBean;
import com.belrivel.qzzj.bean.SchoolListBean;
import com.belrivel.qzzj.bean.ScoreHistoryListBean;
import com.belrivel.qzzj.bean.ScoreLevelResultBean;
import com.belrivel.qzzj.bean.ScoreTeamBean;
import com.belrivel.qzzj.bean.SearchAddResultBean;
import com.belrivel.qzzj.bean.SearchStudentResponseListBean;
import com.belrivel.qzzj.bean.ShareImageResultBean;
import com.belrivel.qzzj.bean.SheduleTaskDetailResultBean;
import com.belrivel.qzzj.bean.ShiWuBean;
import com.belrivel.qzzj.bean.SignResult;
import com.belrivel.qzzj.bean.SignUpStudentBean;
import com.belrivel.qzzj.bean.SignUpTeacherBean;
import com.belrivel.qzzj.bean.SocialBean;
import com.belrivel.qzzj.bean.StudentListBean;
import com.belrivel.qzzj.bean.StudentListForSchoolBean;
import com.belrivel.qzzj.bean.StudentMoralEducationListResponseBean;
import com.belrivel.qzzj.bean.StudentOfficeMangerDetailResultBean;
import com.belrivel.qzzj.bean.StudentOfficeMangerListResultBean;
import com.belrivel.qzzj.bean.StudentOfficeOrgResultBean;
import com.belrivel.qzzj.bean.StudentScoreBean;
import com.belrivel.qzzj.bean.StudentSubDeatilBean;
import com.belrivel.qzzj.bean.StudentSubHisListBean;
import com.belrivel.qzzj.bean.StudyHomeBean;
import com.belrivel.qzzj.bean.SubjectAvgListBean;
import com.belrivel.qzzj.bean.SubjectBean;
import com.belrivel.qzzj.bean.SubjectExamDeatilBean;
import com.belrivel.qzzj.bean.SubjectExamStudentListBean;
import com.belrivel.qzzj.bean.SystemInformationBean;
import com.belrivel.qzzj.bean.TaskDepartmentListResultBean;
import com.belrivel.qzzj.bean.TaskListResultBean;
import com.belrivel.qzzj.bean.TaskSearchResultBean;
import com.belrivel.qzzj.bean.TaskUserListResultBean;
import com.belrivel.qzzj.bean.TeacherClassListBean;
import com.belrivel.qzzj.bean.TeacherExamListBean;
import com.belrivel.qzzj.bean.TeacherSignDetailBean;
import com.belrivel.qzzj.bean.TeacherSignInfoBean;
import com.belrivel.qzzj.bean.TeacherSignListBean;
import com.belrivel.qzzj.bean.TeacherSubStuHisListBean;
import com.belrivel.qzzj.bean.TeacherSubStuSBean;
import com.belrivel.qzzj.bean.TeacherSubjectListBean;
import com.belrivel.qzzj.bean.TeacherToBeDoneBean;
import com.belrivel.qzzj.bean.TeacherTotalAllDetailBean;
import com.belrivel.qzzj.bean.TeacherTotalAllDetailListBean;
import com.belrivel.qzzj.bean.TeacherTotalAllListBean;
import com.belrivel.qzzj.bean.TeacherTotalBean;
import com.belrivel.qzzj.bean.TeamWeekListBean;
import com.belrivel.qzzj.bean.TiWenDetailBean;
import com.belrivel.qzzj.bean.TiWenDetailListBean;
import com.belrivel.qzzj.bean.TieBaBean;
import com.belrivel.qzzj.bean.TimeTableBean;
import com.belrivel.qzzj.bean.ToBeDoneClassListBean;
import com.belrivel.qzzj.bean.ToBeDoneListBean;
import com.belrivel.qzzj.bean.ToolsHomeBean;
import com.belrivel.qzzj.bean.TransactionRecordBean;
import com.belrivel.qzzj.bean.UpHomeBean;
import com.belrivel.qzzj.bean.UserInfoBean;
import com.belrivel.qzzj.bean.UserRankBean;
import com.belrivel.qzzj.bean.VerificationCodeBean;
import com.belrivel.qzzj.bean.VeritListBean;
import com.belrivel.qzzj.bean.VideoCollectBean;
import com.belrivel.qzzj.bean.VideoDetailBean;
import com.belrivel.qzzj.bean.VideoListBean;
import com.belrivel.qzzj.bean.VideoListSearchBean;
import com.belrivel.qzzj.bean.VideoTalkListBean;
import com.belrivel.qzzj.bean.WJListBean;
import com.belrivel.qzzj.bean.WJPHListBean;
import com.belrivel.qzzj.bean.WJPICBean;
import com.belrivel.qzzj.bean.WJTitleBean;
import com.belrivel.qzzj.bean.getGroupBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 接口集合
 */
public interface ApiManifest {
    /**
     * 首页通知
     */
    @POST("index/index")
    @FormUrlEncoded
    Observable<HomeInfoBean> HomeInfo(@FieldMap HashMap<String, Object> map);
    /**
     * 邮箱
     */
    @POST("index/release_mailbox")
    @FormUrlEncoded
    Observable<BaseBean> upTeacher(@FieldMap HashMap<String, String> map);

    /**
     * 意见反馈
     */
    @POST("user/feedback_apply")
    @FormUrlEncoded
    Observable<BaseBean> upYJ(@FieldMap HashMap<String, Object> map);

    /**
     * 校内招聘
     */
    @POST("hatch/index")
    @FormUrlEncoded
    Observable<JopListBean> JopList(@FieldMap HashMap<String, Object> map);
    /**
     *校内招聘 职位下拉列表
     */
    @POST("hatch/type_list")
    @FormUrlEncoded
    Observable<JopTitleBean> JopTitle(@FieldMap HashMap<String, Object> map);

    /**
     *物物交换
     */
    @POST("flea/index")
    @FormUrlEncoded
    Observable<FleaBean> marketList(@FieldMap HashMap<String, Object> map);

    /**
     *失物招领
     */
    @POST("Lost/index")
    @FormUrlEncoded
    Observable<GoodsListBean> GoodsList(@FieldMap HashMap<String, Object> map);

    /**
     *紧急电话
     */
    @POST("Urgent/index")
    @FormUrlEncoded
    Observable<HomeTelBean> HomeTel(@FieldMap HashMap<String, Object> map);

    /**
     *新闻动态
     */
    @POST("news/index")
    @FormUrlEncoded
    Observable<HomeNewsBean> HomeNews(@FieldMap HashMap<String, Object> map);

    /**
     *贴吧
     */
    @POST("Postbar/index")
    @FormUrlEncoded
    Observable<PostbarListBean> postbar_index(@FieldMap HashMap<String, Object> map);
    /**
     *贴吧 头部九宫格
     */
    @POST("Postbar/postbar_type")
    @FormUrlEncoded
    Observable<PostBarBean> postbar_type(@FieldMap HashMap<String, Object> map);
    /**
     *贴吧 发布
     */
    @POST("Postbar/release_postbar")
    @FormUrlEncoded
    Observable<BaseBean> upTieba(@Field("token") String token, @Field("type_id") String type_id, @Field("content") String content, @Field("picarr[]") String[] picarr, @Field("lc_file") String lc_file);
    /**
     *贴吧 评论列表
     */
    @POST("postbar/comment_show")
    @FormUrlEncoded
    Observable<VideoTalkListBean> TiebaTalkList(@FieldMap HashMap<String, Object> map);

    /**
     *贴吧 详情
     */
    @POST("postbar/show")
    @FormUrlEncoded
    Observable<TieBaBean> TieBaDetail(@FieldMap HashMap<String, Object> map);
    /**
     *贴吧 关注
     */
    @POST("Postbar/follow_user")
    @FormUrlEncoded
    Observable<BaseBean> guanzhu(@FieldMap HashMap<String, Object> map);
    /**
     *贴吧 收藏列表
     */
    @POST("User/postbar_collect")
    @FormUrlEncoded
    Observable<PostbarListBean> tiebaCollectList(@FieldMap HashMap<String, Object> map);

    /**
     *学校简介 列表
     */
    @POST("Draft/index")
    @FormUrlEncoded
    Observable<SchoolListBean> SchoolList(@FieldMap HashMap<String, Object> map);
    /**
     *学校简介 详情
     */
    @POST("Draft/draft_show")
    @FormUrlEncoded
    Observable<SchoolDetailBean> SchoolDetail(@FieldMap HashMap<String, Object> map);
    /**
     *学校简介 发布
     */
    @POST("draft/release_draft")
    @FormUrlEncoded
    Observable<BaseBean> upGaojian(@Field("token") String token, @Field("draft_id") String draft_id, @Field("title") String title, @Field("content") String content, @Field("picarr[]") String[] picarr);


    /**
     *个人中心  物物交换列表
     */
    @POST("User/my_flea")
    @FormUrlEncoded
    Observable<FleaBean> my_flea(@FieldMap Map<String, Object> map);
    /**
     *物物交换列表 发布
     */
    @POST("flea/release_flea")
    @FormUrlEncoded
    Observable<BaseBean> upTiaoSao(@Field("token") String token, @Field("content") String content, @Field("type") String type, @Field("price") String price, @Field("picarr[]") String[] picarr);
    /**
     *物物交换 收藏列表
     */
    @POST("User/flea_collect")
    @FormUrlEncoded
    Observable<FleaBean> marketCollectList(@FieldMap HashMap<String, Object> map);

    /**
     *物物交换 详情
     */
    @POST("Flea/show")
    @FormUrlEncoded
    Observable<MarketDetailBean> MarketDetail(@FieldMap HashMap<String, Object> map);
    /**
     *物物交换 评论列表
     */
    @POST("Flea/comment_show")
    @FormUrlEncoded
    Observable<VideoTalkListBean> MarketTalkList(@FieldMap HashMap<String, Object> map);

    /**
     *学习帮手 列表
     */
    @POST("Advanced/index")
    @FormUrlEncoded
    Observable<StudyHomeBean> StudyHome(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 更多
     */
    @POST("Advanced/photo_list")
    @FormUrlEncoded
    Observable<PickUpBean> PickUpList(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 工具
     */
    @POST("Advanced/tools_list")
    @FormUrlEncoded
    Observable<ToolsHomeBean> ToolsHome(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 推广
     */
    @POST("Advanced/promotion")
    @FormUrlEncoded
    Observable<UpHomeBean> UpHome(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 下载
     */
    @POST("Advanced/resource_download")
    @FormUrlEncoded
    Observable<DownLoadHomeBean> DownLoadHome(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 发现
     */
    @POST("Advanced/find_list")
    @FormUrlEncoded
    Observable<FindHomeBean> FindHome(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 发现搜索
     */
    @POST("Advanced/find_search")
    @FormUrlEncoded
    Observable<FindSearchBean> FindHomeSearch(@FieldMap HashMap<String, Object> map);

    /**
     *学习帮手 视频列表
     */
    @POST("Advanced/video_list")
    @FormUrlEncoded
    Observable<VideoListBean> VideoList(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 视频列表 搜索
     */
    @POST("Advanced/search_video_list")
    @FormUrlEncoded
    Observable<VideoListSearchBean> VideoListSearch(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 视频列表 收藏
     */
    @POST("User/video_collect")
    @FormUrlEncoded
    Observable<VideoCollectBean> videoCollect(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 视频详情
     */
    @POST("Advanced/video_show")
    @FormUrlEncoded
    Observable<VideoDetailBean> VideoDetail(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 视频评论列表
     */
    @POST("Advanced/comment_show")
    @FormUrlEncoded
    Observable<VideoTalkListBean> VideoTalkList(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 视频章节
     */
    @POST("Advanced/chapters_show")
    @FormUrlEncoded
    Observable<VideoDetailBean> VideoChapterDetail(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 记录视频播放
     */
    @POST("Advanced/save_play_record")
    @FormUrlEncoded
    Observable<BaseResult> browserVideo(@FieldMap HashMap<String, Object> map);
    /**
     *学习帮手 分类列表
     */
    @POST("Advanced/study_class_list")
    @FormUrlEncoded
    Observable<VideoListBean> getMaterialCategoryList(@FieldMap HashMap<String, Object> map);

    /**
     *疫情登记 保存
     */
    @POST("Epidemic/add")
    @FormUrlEncoded
    Observable<BaseResult> uploadTiWenDetail(@FieldMap HashMap<String, Object> map);
    /**
     *疫情登记 明细
     */
    @POST("Epidemic/detail")
    @FormUrlEncoded
    Observable<TiWenDetailBean> getTiWenDetail(@FieldMap HashMap<String, Object> map);
    /**
     *疫情登记 保存列表
     */
    @POST("Epidemic/my_epidemic_list")
    @FormUrlEncoded
    Observable<TiWenDetailListBean> getTiWenDetailList(@FieldMap HashMap<String, Object> map);

    /**
     *失物招领
     */
    @POST("Lost/show")
    @FormUrlEncoded
    Observable<ShiWuBean> ShiWuDetail(@FieldMap HashMap<String, Object> map);
    /**
     *失物招领 评论列表
     */
    @POST("Lost/comment_show")
    @FormUrlEncoded
    Observable<VideoTalkListBean> ShiWuList(@FieldMap HashMap<String, Object> map);
    /**
     *失物招领 发布
     */
    @POST("Lost/release_lost")
    @FormUrlEncoded
    Observable<BaseBean> upShiwu(@Field("token") String token, @Field("content") String content, @Field("picarr[]") String[] picarr);

    /**
     * 上传视频图片
     */
    @Multipart
    @POST("index/upload_more_pics")
    Observable<MorePicUpBean> morePicUp(@Part List<MultipartBody.Part> map);

    /**
     * Sends a form-encoded POST to index/app_info and parses the reply as AppInfoBean. The
     * GET-based app_info method just below targets the same path with no body at all, so this
     * variant is the one to use when fields have to accompany the request. A map with a null key
     * or null value makes Retrofit refuse to build the request. That failure reaches the
     * subscriber through onError when the Observable is subscribed; it is not thrown where this
     * method is called.
     */
    @FormUrlEncoded
    @POST("index/app_info")
    Observable<AppInfoBean> getYX(@FieldMap HashMap<String, Object> map);

    /**
     * 首页：公告下出现的按钮。新的app获取信息。
     * @return AppInfoBean
     */
    @GET("index/app_info")
    Observable<AppInfoBean> app_info();

    /**
     * 资讯
     */
    @POST("newsclass/index")
    @FormUrlEncoded
    Observable<NewsIndexBean> newsclass(@FieldMap HashMap<String, Object> map);

    /**
     * 资讯,收藏列表
     */
    @POST("User/learn_collect")
    @FormUrlEncoded
    Observable<CollectStudyBean> studyNewsList(@FieldMap HashMap<String, Object> map);

    /**
     * 失物招领，收藏列表
     */
    @POST("User/lost_collect")
    @FormUrlEncoded
    Observable<GoodsListBean> swzlList(@FieldMap HashMap<String, Object> map);

    /**
     * 积分排行
     */
    @POST("notice/index")
    @FormUrlEncoded
    Observable<WJListBean> WJList(@FieldMap HashMap<String, Object> map);
    /**
     * Posts the caller's map to notice/notice_rank and parses the ranking into WJPHListBean. The
     * map is sent unchanged, so any paging or filter keys must match what the server expects for
     * this path. Each value goes through its string form before URL encoding, so an Integer 1 and
     * a String "1" produce the identical field page=1.
     */
    @POST("notice/notice_rank")
    @FormUrlEncoded
    Observable<WJPHListBean> WJPHList(@FieldMap HashMap<String, Object> map);
    /**
     * Fetches notice categories from notice/type_List into WJTitleBean. getWJPic posts to a path
     * that differs from this one only in letter case and parses its reply into WJPICBean. Changing
     * one path or bean therefore leaves the other untouched, and both strings are sent exactly as
     * written.
     */
    @POST("notice/type_List")
    @FormUrlEncoded
    Observable<WJTitleBean> WJTitle(@FieldMap HashMap<String, Object> map);
    /**
     * Posts to Notice/user_rank and parses the reply into MinePHBean. This bean is separate from
     * the WJPHListBean used by WJPHList, so fields added to the overall ranking bean do not appear
     * in this reply type, and the reverse holds too.
     */
    @POST("Notice/user_rank")
    @FormUrlEncoded
    Observable<MinePHBean> MinePH(@FieldMap HashMap<String, Object> map);
    /**
     * 评论
     */
    @POST("index/reply_all")
    @FormUrlEncoded
    Observable<BaseBean> talk(@FieldMap HashMap<String, Object> map);
    /**
     * 点赞
     */
    @POST("index/fabulous_all")
    @FormUrlEncoded
    Observable<BaseBean> zan(@FieldMap HashMap<String, Object> map);
    /**
     * 收藏
     */
    @POST("index/collect_all")
    @FormUrlEncoded
    Observable<BaseBean> collect(@FieldMap HashMap<String, Object> map);
    /**
     * 取消收藏
     */
    @POST("User/down_collect")
    @FormUrlEncoded
    Observable<DownCollectBean> downCollect(@FieldMap HashMap<String, Object> map);

    /**
     * 请假详情
     */
    @POST("User/leave_info")
    @FormUrlEncoded
    Observable<QJBean> QJtype(@FieldMap Map<String, Object> map);
    /**
     * 请假
     */
    @POST("User/apply_leave")
    @FormUrlEncoded
        Observable<BaseBean> upQJ(@FieldMap Map<String, Object> map);
    /**
     * 我的请假列表
     */
    @POST("User/my_leave")
    @FormUrlEncoded
    Observable<LeaveResult> queryLeaveData(@FieldMap HashMap<String, Object> map);

    /**
     * Loads one leave record from User/leave_show into LeaveDetailsResult. It is a separate
     * request from queryLeaveData, so the map must carry whatever the server needs to pick the
     * record. An empty map still yields a valid, empty form body, which leaves it to the server to
     * reject the request.
     */
    @POST("User/leave_show")
    @FormUrlEncoded
    Observable<LeaveDetailsResult> getLeaveDetails(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to User/cancel_leave and parses the reply into the library BaseResult, not a leave
     * bean. A list loaded earlier through queryLeaveData is its own emitted object and is not
     * changed by this call. Showing the cancellation therefore needs a fresh list request.
     */
    @POST("User/cancel_leave")
    @FormUrlEncoded
    Observable<BaseResult> leaveCancel(@FieldMap HashMap<String, Object> map);

    /**
     * 审批请假
     */
    @POST("User/examine_leave")
    @FormUrlEncoded
    Observable<BaseResult> getQJNext(@FieldMap HashMap<String, Object> map);

    /**
     * 我的评论
     */
    @POST("User/my_comment")
    @FormUrlEncoded
    Observable<MyCommentBean> my_comment(@FieldMap Map<String, Object> map);
    /**
     * 登录图片
     */
    @POST("notice/type_list")
    @FormUrlEncoded
    Observable<WJPICBean> getWJPic(@FieldMap HashMap<String, Object> map);

    //我的
    /**
     * 用户信息
     */
    @POST("user/user_info")
    @FormUrlEncoded
    Observable<UserInfoBean> getUserInfo(@FieldMap HashMap<String, Object> map);

    /**
     * 完善用户信息
     */
    @POST("user/user_perfect")
    @FormUrlEncoded
    Observable<PerfectUserInfoBean> perfectUserInfo(@FieldMap HashMap<String, Object> map);

    /**
     * 积分等级，用户头像显示
     */
    @POST("User/getUserRank")
    @FormUrlEncoded
    Observable<UserRankBean> getUserRank(@FieldMap HashMap<String, Object> map);

    /**
     * 积分变现
     */
    @POST("user/apply_cask")
    @FormUrlEncoded
    Observable<BaseBean> apply_cask(@FieldMap HashMap<String, Object> map);
    /**
     * 发票
     */
    @POST("user/update_receive")
    @FormUrlEncoded
    Observable<BaseBean> update_receive(@FieldMap HashMap<String, Object> map);
    /**
     * 更换手机号码
     */
    @POST("user/update_mobile")
    @FormUrlEncoded
    Observable<BaseResult> changeMobile(@FieldMap Map<String, Object> map);
    /**
     * 修改用户名
     */
    @POST("user/update_name")
    @FormUrlEncoded
    Observable<BaseResult> changeUserName(@FieldMap Map<String, Object> map);
    /**
     * 修改密码-发送短信验证码
     */
    @POST("user/update_passyzm")
    @FormUrlEncoded
    Observable<VerificationCodeBean> update_passyzm(@FieldMap HashMap<String, String> map);
    /**
     * 修改密码
     */
    @POST("user/update_password")
    @FormUrlEncoded
    Observable<BaseBean> update_password(@FieldMap HashMap<String, Object> map);
    /**
     * 修改备用账号
     */
    @POST("User/update_uid")
    @FormUrlEncoded
    Observable<BaseBean> update_uid(@FieldMap Map<String, Object> map);
    /**
     * 上传头像
     */
    @Multipart
    @POST("user/upload_avatar")
    Observable<AvatarBean> updateAvatar(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);


    //我的--上传群头像
    @Multipart
    @POST("user/upload_group")
    Observable<AvatarBean> upload_group(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);
    /**
     * 我的-- 充值/提现记录
     */
    @POST("user/transaction_record")
    @FormUrlEncoded
    Observable<TransactionRecordBean> getTransactionRecord(@FieldMap HashMap<String, Object> map);

    /**
     * 我的-- 提现记录
     */
    @POST("user/cash_record")
    @FormUrlEncoded
    Observable<CashRecordBean> getCashRecord(@FieldMap HashMap<String, Object> map);

    /**
     * 我的--浏览记录
     */
    @POST("User/my_browse")
    @FormUrlEncoded
    Observable<MyBrowseBean> my_browse(@FieldMap HashMap<String, Object> map);
    /**
     * 我的--帖子
     */
    @POST("User/my_postbar")
    @FormUrlEncoded
    Observable<PostbarListBean> my_postbar(@FieldMap HashMap<String, Object> map);

    /**
     * 我的--删除帖子
     */
    @POST("User/delete_postbar")
    @FormUrlEncoded
    Observable<BaseBean> delete_postbar(@FieldMap Map<String, Object> map);

    /**
     * 我的--点赞
     */
    @POST("User/my_fabulous")
    @FormUrlEncoded
    Observable<MyFabulousBean> my_fabulous(@FieldMap HashMap<String, Object> map);
    /**
     * 我的--失物招领
     */
    @POST("User/my_lost")
    @FormUrlEncoded
    Observable<MyLostBean> my_lost(@FieldMap Map<String, Object> map);
    /**
     * 我的--关注
     */
    @POST("Social/student_list")
    @FormUrlEncoded
    Observable<StudentListBean> student_list(@FieldMap HashMap<String, Object> map);
    /**
     * 我的--好友
     */
    @POST("Social/friend_list")
    @FormUrlEncoded
    Observable<FriendListBean> friend_list(@FieldMap HashMap<String, Object> map);
    /**
     * 我的--粉丝 验证通知
     */
    @POST("Social/verif_list")
    @FormUrlEncoded
    Observable<VeritListBean> verif_list (@FieldMap HashMap<String, Object> map);
    /**
     * 我的--粉丝
     */
    @POST("Social/add_friend")
    @FormUrlEncoded
    Observable<BaseBean> add_friend(@FieldMap HashMap<String, Object> map);

    /**
     * 我的--同意与忽略
     */
    @POST("Social/agree_ignore")
    @FormUrlEncoded
    Observable<BaseBean> agree_ignore(@FieldMap HashMap<String, Object> map);
    /**
     * 我的--同学圈
     */
    @POST("Social/index")
    @FormUrlEncoded
    Observable<SocialBean> social_index(@FieldMap HashMap<String, Object> map);
    /**
     * 我的--互动消息
     */
    @POST("Social/interact_list")
    @FormUrlEncoded
    Observable<InteractiveMessageBean> interact_list(@FieldMap HashMap<String, Object> map);
    /**
     * 我的--系统消息
     */
    @POST("social/system_list")
    @FormUrlEncoded
    Observable<SystemInformationBean> system_list(@FieldMap HashMap<String, Object> map);
    /**
     * 我的--系统消息已读
     */
    @POST("Social/system_read")
    @FormUrlEncoded
    Observable<BaseBean> system_read(@FieldMap HashMap<String, Object> map);

    /**
     *  我的--签到
     */
    @POST("User/sign_in")
    @FormUrlEncoded
    Observable<BaseResult> startSignIn(@FieldMap HashMap<String, Object> map);

    /**
     * 撤销签到
     */
    @POST("User/cancel_sign")
    @FormUrlEncoded
    Observable<BaseResult> undoAttendance(@FieldMap HashMap<String, Object> map);

    /**
     * 签到信息
     */
    @POST("User/sign_info")
    @FormUrlEncoded
    Observable<SignResult> getSignInfo(@FieldMap HashMap<String, Object> map);

    /**
     * Reads from User/back_info into BackSignResult. Nothing in this interface links it to
     * backSign, which posts to User/back_sign. Any value from this reply that backSign needs must
     * be copied into that method's map by the caller.
     */
    @POST("User/back_info")
    @FormUrlEncoded
    Observable<BackSignResult> getBackInfo(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to User/back_sign and parses the reply into BaseResult. Retrofit issues a new HTTP
     * request on every subscription. Resubscribing after an error, for example through a retry
     * operator, submits the same form again.
     */
    @POST("User/back_sign")
    @FormUrlEncoded
    Observable<BaseResult> backSign(@FieldMap HashMap<String, Object> map);

    /**
     * 我的 -- 成绩
     */
    @POST("Notice/my_score")
    @FormUrlEncoded
    Observable<MineScoreBean> getMineScoreDetail(@FieldMap HashMap<String, Object> map);

    /**
     * 班级积分明细
     */
    @POST("Notice/class_integral_list")
    @FormUrlEncoded
    Observable<NoticeIntegralInfoBean> getClassIntegralInfo(@FieldMap HashMap<String, Object> map);

    /**
     * 班级积分排行
     */
    @POST("Notice/class_score_rank")
    @FormUrlEncoded
    Observable<ClassScoreRankBean> getClassScoreRank(@FieldMap HashMap<String, Object> map);

    /**
     * Fetches user/class_list into ClassListBean. onGetClassList further down posts to
     * Dining/class_list and parses a different type, ClassListResultBean. The two class lists are
     * not interchangeable, and code written against one bean cannot take the other.
     */
    @POST("user/class_list")
    @FormUrlEncoded
    Observable<ClassListBean> getClassList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to notice_class/user_noticelist and parses the reply into
     * StudentMoralEducationListResponseBean. It shares the notice_class/ prefix with the grade,
     * class, student and scoring-level lookups below, but it returns its own bean type rather than
     * any of theirs.
     */
    @POST("notice_class/user_noticelist")
    @FormUrlEncoded
    Observable<StudentMoralEducationListResponseBean> getMoralEducationList(@FieldMap HashMap<String, Object> map);

    /**
     * 德育评分 年级、班级、学生
     */
    @POST("notice_class/grade_list")
    @FormUrlEncoded
    Observable<GradesResponseListBean> getGradeList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to notice_class/gradeclass_list and parses the reply into GradesClassResponseListBean.
     * Nothing here ties the call to getGradeList having run first. Any value taken from that
     * earlier reply has to be put into this map by the caller, or the server sees only what the
     * map holds.
     */
    @POST("notice_class/gradeclass_list")
    @FormUrlEncoded
    Observable<GradesClassResponseListBean> getGradeClassList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to notice_class/classuser_list and parses the reply into
     * GradesClassStudentResponseListBean. Each map value is sent through its string form, so an
     * Integer 12 and the String "12" encode to the same form field. Callers may store ids in
     * either type.
     */
    @POST("notice_class/classuser_list")
    @FormUrlEncoded
    Observable<GradesClassStudentResponseListBean> getGradeClassStudentList(@FieldMap HashMap<String, Object> map);

    /**
     * Searches through notice_class/classuser_search and parses the results into
     * SearchStudentResponseListBean. This is a different bean from the class list above, so a
     * screen showing both must handle two student shapes. Values are URL-encoded by Retrofit, so
     * search text containing spaces or Chinese characters needs no escaping by the caller.
     */
    @POST("notice_class/classuser_search")
    @FormUrlEncoded
    Observable<SearchStudentResponseListBean> onSearchStudent(@FieldMap HashMap<String, Object> map);

    /**
     * 德育评分 一级、二级、三级分类
     */
    @POST("notice_class/topclass_list")
    @FormUrlEncoded
    Observable<ScoreLevelResultBean> getMoralEducationScroeLevel1(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to notice_class/subclass_list and parses the reply into ScoreLevelResultBean. All
     * three level calls share this reply type, so one adapter can render any level. Only the path
     * and the map decide which level the server returns.
     */
    @POST("notice_class/subclass_list")
    @FormUrlEncoded
    Observable<ScoreLevelResultBean> getMoralEducationScroeLevel2(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to notice_class/standard_list into the same ScoreLevelResultBean as the two calls
     * above. Because the type is shared, a reply meant for another level would still parse without
     * error. Which level is shown depends entirely on calling the matching method.
     */
    @POST("notice_class/standard_list")
    @FormUrlEncoded
    Observable<ScoreLevelResultBean> getMoralEducationScroeLevel3(@FieldMap HashMap<String, Object> map);

    /**
     * Posts a score entry to notice_class/addnotice and parses the reply into BaseResult. Each
     * subscription sends a new request. Subscribing twice to the returned Observable, or wrapping
     * it in a retry, therefore posts the entry twice, leaving the server to decide whether both
     * count.
     */
    @POST("notice_class/addnotice")
    @FormUrlEncoded
    Observable<BaseResult> setMoralEducationScroe(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to notice_class/cancel_usernotice and parses the reply into BaseResult. A list fetched
     * earlier through getMoralEducationList is not updated by this call, so a screen reflecting
     * the undo has to request that list again.
     */
    @POST("notice_class/cancel_usernotice")
    @FormUrlEncoded
    Observable<BaseResult> onUndoScroeSetting(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to dormitory/dormitory_score_rank and parses the reply into ClassScoreRankBean, the
     * same bean getClassScoreRank uses. Class and dormitory rankings can therefore share one
     * adapter, and any field change to that bean affects the replies of both methods.
     */
    @POST("dormitory/dormitory_score_rank")
    @FormUrlEncoded
    Observable<ClassScoreRankBean> dormitoryScoreRank(@FieldMap HashMap<String, Object> map);

    /**
     * Loads dormitory/dormitory_list into DormitoryListBean. dormitoryListV2 further down posts to
     * dormitory/dormitory_list_v2 and parses BuildingDormitoryListResultBean instead. The two
     * dormitory lists are different types and cannot replace each other without changing the
     * caller.
     */
    @POST("dormitory/dormitory_list")
    @FormUrlEncoded
    Observable<DormitoryListBean> dormitoryList(@FieldMap HashMap<String, Object> map);

    /**
     * 解绑wx
     */
    @POST("user/wx_bind")
    @FormUrlEncoded
    Observable<BaseBean> wx_bind(@FieldMap HashMap<String, Object> map);

    //同学圈--发帖
    @POST("Social/postbar_list")
    @FormUrlEncoded
    Observable<PostbarListBean> postbar_list(@FieldMap HashMap<String, Object> map);
    /**
     * 入校流程
     */
    @POST("menu/index")
    @FormUrlEncoded
    Observable<MenuIndexBean> menuIndex(@FieldMap HashMap<String, Object> map);

    /**
     * 我的--全部菜单
     */
    @POST("Menu/user_all_menu")
    @FormUrlEncoded
    Observable<MineAllMenuItemsResultBean> getMenuList(@FieldMap HashMap<String, Object> map);

    /**
     * 全部工具菜单
     */
    @POST("Menu/tools_all_menu")
    @FormUrlEncoded
    Observable<MineAllMenuItemsResultBean> getUtilsList(@FieldMap HashMap<String, Object> map);

    /**
     * 成绩 -- 学生
     */
    @POST("Score/student_history_total_list")
    @FormUrlEncoded
    Observable<ScoreHistoryListBean> getHistroryScoreList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/team_list and parses the reply as ScoreTeamBean. getTeamList just below posts
     * to the same path but declares only BaseResult. The same server reply can thus be read either
     * with its team data or as a bare envelope; the method chosen decides which.
     */
    @POST("Score/team_list")
    @FormUrlEncoded
    Observable<ScoreTeamBean> getScoreTeamList(@FieldMap HashMap<String, Object> map);

    /**
     * Hits the same Score/team_list endpoint as getScoreTeamList but declares the library
     * BaseResult as its reply type. Callers that need the team entries themselves have to use
     * getScoreTeamList, whose declared bean is the one that models them.
     */
    @POST("Score/team_list")
    @FormUrlEncoded
    Observable<BaseResult> getTeamList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/student_history_subject_list and parses the reply into StudentSubHisListBean.
     * It sits beside getHistroryScoreList, which reads Score/student_history_total_list into
     * ScoreHistoryListBean. The two history replies are separate requests with separate types.
     */
    @POST("Score/student_history_subject_list")
    @FormUrlEncoded
    Observable<StudentSubHisListBean> getStuHisSubScoreList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/student_subject_detail and parses the reply into StudentSubDeatilBean. This
     * detail is fetched by its own request even after getStuHisSubScoreList has loaded, since the
     * two replies are parsed into unrelated beans and neither carries the other.
     */
    @POST("Score/student_subject_detail")
    @FormUrlEncoded
    Observable<StudentSubDeatilBean> getStuSubScoreDetail(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/subject_history_Avg_list and parses the reply into SubjectAvgListBean.
     * Retrofit does not alter relative paths, so the mixed-case Avg segment is sent exactly as
     * written.
     */
    @POST("Score/subject_history_Avg_list")
    @FormUrlEncoded
    Observable<SubjectAvgListBean> getStudentAvgList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/subject_exam_detail and parses the reply into SubjectExamDeatilBean.
     * getStudentExamSubList below reads the per-student list for an exam from a sibling path into
     * its own bean, so a screen needing both issues two requests.
     */
    @POST("Score/subject_exam_detail")
    @FormUrlEncoded
    Observable<SubjectExamDeatilBean> getStudentExamList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/subject_exam_student_list and parses the reply into
     * SubjectExamStudentListBean. Its reply type is independent of SubjectExamDeatilBean, so the
     * list does not come back from the detail call and the detail does not come back from this
     * one.
     */
    @POST("Score/subject_exam_student_list")
    @FormUrlEncoded
    Observable<SubjectExamStudentListBean> getStudentExamSubList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/student_lately_score_list and parses the reply into StudentScoreBean. It uses
     * the same form-map convention as the other Score/ calls, so any paging or selection keys must
     * come from the caller's map.
     */
    @POST("Score/student_lately_score_list")
    @FormUrlEncoded
    Observable<StudentScoreBean> getStudentLateLytList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/student_subject_list and parses the reply into SubjectBean. The teacher-side
     * getTeacherSubList reads Score/teacher_subject_list into TeacherSubjectListBean instead, so
     * the student and teacher subject lists do not share a bean.
     */
    @POST("Score/student_subject_list")
    @FormUrlEncoded
    Observable<SubjectBean> getSubjectList(@FieldMap HashMap<String, Object> map);

    /**
     * 成绩 -- 老师
     */
    @POST("score/teacher_all_exam_student_list")
    @FormUrlEncoded
    Observable<TeacherTotalAllListBean> getTeacherAllExamList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/teacher_class_list and parses the reply into TeacherClassListBean. It is
     * unrelated to user/class_list and Dining/class_list, which return their own beans. A class
     * picked here must be passed by value in later maps, since no shared state carries it.
     */
    @POST("Score/teacher_class_list")
    @FormUrlEncoded
    Observable<TeacherClassListBean> getTeacherClassList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/teacher_exam_list and parses the reply into TeacherExamListBean. Values from
     * this reply reach the other teacher score calls only through the maps their callers build;
     * the interface keeps nothing between requests.
     */
    @POST("Score/teacher_exam_list")
    @FormUrlEncoded
    Observable<TeacherExamListBean> getTeacherExamList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/teacher_student_subject_detail and parses the reply into TeacherSubStuSBean.
     * getTeacherStuSubHisDetail below asks a sibling path for history, so one student-and-subject
     * view can need two independent requests.
     */
    @POST("Score/teacher_student_subject_detail")
    @FormUrlEncoded
    Observable<TeacherSubStuSBean> getTeacherStuSubDetail(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/teacher_student_subject_history and parses the reply into
     * TeacherSubStuHisListBean. Both this call and the detail call above emit on whatever
     * scheduler the caller picks. Two in flight at once can complete in either order.
     */
    @POST("Score/teacher_student_subject_history")
    @FormUrlEncoded
    Observable<TeacherSubStuHisListBean> getTeacherStuSubHisDetail(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Score/teacher_subject_list and parses the reply into TeacherSubjectListBean. Map
     * values are form-encoded after taking their string form, so a Long, Integer or String id all
     * send the same characters.
     */
    @POST("Score/teacher_subject_list")
    @FormUrlEncoded
    Observable<TeacherSubjectListBean> getTeacherSubList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to score/teacher_total_exam_statistics, with a lowercase score segment unlike most
     * neighbours, and parses the reply into TeacherTotalBean. The path is sent exactly as written.
     */
    @POST("score/teacher_total_exam_statistics")
    @FormUrlEncoded
    Observable<TeacherTotalBean> getTeacherToatlExam(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to score/teacher_student_total_score_detail and parses the reply into
     * TeacherTotalAllDetailBean. It shares the lowercase score/ prefix with getTeacherAllExamList
     * and the history call below. Each of the three returns its own bean.
     */
    @POST("score/teacher_student_total_score_detail")
    @FormUrlEncoded
    Observable<TeacherTotalAllDetailBean> getTeacherTotalStudentDetail(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to score/teacher_student_history_total_list and parses the reply into
     * TeacherTotalAllDetailListBean, the list counterpart of the detail bean above. A non-2xx
     * status arrives as onError, while an error reported inside a 200 body arrives through onNext
     * inside the bean.
     */
    @POST("score/teacher_student_history_total_list")
    @FormUrlEncoded
    Observable<TeacherTotalAllDetailListBean> getTeacherTotalStudentHisList(@FieldMap HashMap<String, Object> map);

    /**
     * 学生登录--发送验证码
     */
    @POST("login/student_yzm")
    @FormUrlEncoded
    Observable<VerificationCodeBean> getVerCode(@FieldMap HashMap<String, String> map);

    /**
     * 老师登录--发送验证码
     */
    @POST("login/teacher_yzm")
    @FormUrlEncoded
    Observable<VerificationCodeBean> getVerCodeTeacher(@FieldMap HashMap<String, String> map);

    /**
     * 忘记密码--发送验证码
     */
    @POST("login/teacher_forget_yzm")
    @FormUrlEncoded
    Observable<VerificationCodeBean> getForgetYzm(@FieldMap HashMap<String, String> map);

    /**
     * 登录--发送验证码
     */
    @POST("login/student_login_yzm")
    @FormUrlEncoded
    Observable<VerificationCodeBean> loginVerCode(@FieldMap HashMap<String, String> map);

    /**
     * 验证码登录
     */
    @POST("login/student_login")
    @FormUrlEncoded
    Observable<LoginStudentBean> loginStudent(@FieldMap HashMap<String, Object> map);

    /**
     * 家长注册
     */
    @POST("Login/student_parents_register")
    @FormUrlEncoded
    Observable<Object> studentParentsRegister(@FieldMap HashMap<String, Object> map);

    /**
     * 宿舍功能开启状态
     */
    @POST("dormitory/check_open_status")
    @FormUrlEncoded
    Observable<CheckOpenStatusBeanResult> checkOpenStatus(@FieldMap HashMap<String, Object> map);

    /**
     * 老师登陆
     */
    @POST("login/teacher_login")
    @FormUrlEncoded
    Observable<LoginTeacherBean> loginTeacher(@FieldMap HashMap<String, Object> map);

    /**
     * 退出登录
     */
    @POST("User/clean_reg")
    @FormUrlEncoded
    Observable<BaseResult> loginOutClean(@FieldMap HashMap<String, Object> map);

    /**
     * 学生注册
     */
    @POST("login/student_register")
    @FormUrlEncoded
    Observable<SignUpStudentBean> signUpStudent(@FieldMap HashMap<String, Object> map);

    /**
     * 老师注册
     */
    @POST("login/teacher_register")
    @FormUrlEncoded
    Observable<SignUpTeacherBean> signUpTeacher(@FieldMap HashMap<String, Object> map);

    /**
     * 老师忘记密码
     */
    @POST("login/teacher_forget")
    @FormUrlEncoded
    Observable<BaseBean> loginForgetTeacher(@FieldMap HashMap<String, Object> map);

    /**
     * 团体：组长添加课程表
     */
    @POST("User/release_course")
    @FormUrlEncoded
    Observable<BaseBean> release_course(@FieldMap HashMap<String, Object> map);

    /**
     * 团体：修改课程表
     */
    @POST("User/update_course")
    @FormUrlEncoded
    Observable<BaseBean> update_course(@FieldMap HashMap<String, Object> map);

    /**
     * 团体：用户（组员和组长都可以查）查看自己的课程表
     */
    @POST("User/course_show")
    @FormUrlEncoded
    Observable<ClassDetailBean> course_show(@FieldMap HashMap<String, Object> map);

    /**
     * 获取签到二维码
     */
    @POST("User/sign_mac")
    @FormUrlEncoded
    Observable<CheckSignResult> checkSign(@FieldMap HashMap<String, Object> map);

    /**
     * 课程表
     */
    @POST("User/timetable")
    @FormUrlEncoded
    Observable<TimeTableBean> getTimetable(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to user/hx_info and parses the reply into HXUserInfoBean. hx_user_list further down
     * reads User/hx_user_list into HXUserListBean, so single-user and list lookups are separate
     * requests with separate reply types.
     */
    @POST("user/hx_info")
    @FormUrlEncoded
    Observable<HXUserInfoBean> getHXUserInfo(@FieldMap HashMap<String, Object> map);

    /**
     * 发布动态--V+
     */
    @POST("User/my_draft")
    @FormUrlEncoded
    Observable<MyDraftBean> my_draft (@FieldMap Map<String, Object> map);

    /**
     * 发布动态--V+
     */
    @POST("User/delete_draft")
    @FormUrlEncoded
    Observable<BaseBean> delete_draft (@FieldMap Map<String, Object> map);

    /**
     *取消发布--V+
     */
    @POST("User/cancel_draft")
    @FormUrlEncoded
    Observable<BaseBean> cancel_draft (@FieldMap Map<String, Object> map);


    /**
     * Posts to User/update_sign and parses the reply into this package's BaseBean, not the library
     * BaseResult used by startSignIn and undoAttendance. Result handling written for one envelope
     * type does not apply to the other.
     */
    @POST("User/update_sign")
    @FormUrlEncoded
    Observable<BaseBean> update_sign(@FieldMap HashMap<String, Object> map);


    /**
     * 团队签到记录
     */
    @POST("user/all_sign_user")
    @FormUrlEncoded
    Observable<TeacherSignInfoBean> getTeacherSignInfoAll(@FieldMap HashMap<String, Object> map);

    /**
     * 团队签到记录
     */
    @POST("User/sign_statistics")
    @FormUrlEncoded
    Observable<TeacherSignInfoBean> getTeacherSignInfo(@FieldMap HashMap<String, Object> map);

    /**
     * 模块权限检查
     */
    @POST("User/check_Module_Permission")
    @FormUrlEncoded
    Observable<CheckModulePermissionBeanResult> checkModulePermission(@FieldMap HashMap<String, Object> map);

    /**
     * 团队签到记录列表
     */
    @POST("User/leave_list")
    @FormUrlEncoded
    Observable<TeacherSignListBean> getTeacherSignList(@FieldMap HashMap<String, Object> map);

    /**
     * 团队签到记录详情
     */
    @POST("User/teacher_leave_show")
    @FormUrlEncoded
    Observable<TeacherSignDetailBean> getTeacherSignDetail(@FieldMap HashMap<String, Object> map);

    /***
     * 团队--早点名--补卡
     */
    @POST("User/add_sign")
    @FormUrlEncoded
    Observable<BaseResult> onBuKa(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to user/update_additional and parses the reply into BaseResult. Retrofit reads the map
     * when the request is built at subscription time, not when this method is called. Entries
     * added to the HashMap between the call and the subscribe are therefore included in the form.
     */
    @POST("user/update_additional")
    @FormUrlEncoded
    Observable<BaseResult> update_additional (@FieldMap HashMap<String, Object> map);

    /***
     * 获取设备信息
     */
    @POST("user/bind_mobile_imei")
    @FormUrlEncoded
    Observable<BlueBean> getBindMobile(@FieldMap HashMap<String, Object> map);


    /**
     * 忘记密码
     */
    @POST("user/update_yzm")
    @FormUrlEncoded
    Observable<BaseResult> sendVCODE(@FieldMap Map<String, Object> map);

    /**
     * 得到会话用户列表
     */
    @POST("User/hx_user_list")
    @FormUrlEncoded
    Observable<HXUserListBean> hx_user_list (@FieldMap HashMap<String, Object> map);

    /**
     * 获取群信息
     */
    @POST("groupchat/get_group_silence")
    @FormUrlEncoded
    Observable<getGroupBean> getGroupSlience (@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Groupchat/group_list and parses the reply into PatriarNewBean.
     * onGetMessageGroupList further down posts to Groupchat/my_group_list and parses
     * MessageGroupListResultBean, so the two group lists come back as different types.
     */
    @POST("Groupchat/group_list")
    @FormUrlEncoded
    Observable<PatriarNewBean> getGroupList (@FieldMap HashMap<String,Object> map);

    /**
     * Posts to Groupchat/group_member_list and parses the reply into GroupMemberListBean. A single
     * member's data comes from getMemberDetail as a separate MemberDetailBean, not from an entry
     * of this list.
     */
    @POST("Groupchat/group_member_list")
    @FormUrlEncoded
    Observable<GroupMemberListBean> getGroupMemberList (@FieldMap HashMap<String,Object> map);

    /**
     * Posts to Groupchat/update_group_silence and declares Object as its reply type. The emitted
     * value is whatever the registered converter makes of an untyped body, not a bean. Callers
     * should rely on onNext versus onError rather than casting the value to a specific class.
     */
    @POST("Groupchat/update_group_silence")
    @FormUrlEncoded
    Observable<Object> getGroupSilenceStatus (@FieldMap HashMap<String,Object> map);

    /**
     * Posts to Groupchat/update_silence_status with the same untyped Object reply as
     * getGroupSilenceStatus. The two silence updates differ only in path and in the keys the
     * caller puts into the map.
     */
    @POST("Groupchat/update_silence_status")
    @FormUrlEncoded
    Observable<Object> getMemberSilenceStatus (@FieldMap HashMap<String,Object> map);

    /**
     * Posts to Groupchat/group_member_detail and parses the reply into MemberDetailBean. A null
     * value in the map, such as an unset member id, makes Retrofit reject the request, and the
     * rejection arrives as onError.
     */
    @POST("Groupchat/group_member_detail")
    @FormUrlEncoded
    Observable<MemberDetailBean> getMemberDetail (@FieldMap HashMap<String,Object> map);


    /**
     *签到 导出表格
     */
    @POST("Sign/sign_excel")
    @FormUrlEncoded
    Observable<ResponseBody> saveExcel(@FieldMap HashMap<String, Object> map);
    /**
     *签到 列表图片
     */
    @POST("Sign/sign_list")
    @FormUrlEncoded
    Observable<ShareImageResultBean> saveDataPic(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Dormitory/dormitory_detail and parses the reply into DormDetailResultBean. Updates
     * made through setDormFlag, setDormCulture or the score calls below are not reflected in a
     * detail already emitted; showing them takes a new request.
     */
    @POST("Dormitory/dormitory_detail")
    @FormUrlEncoded
    Observable<DormDetailResultBean> dormitoryDetail(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Dormitory/dormitory_standard_list and parses the reply into
     * DormIntegralCategoryResultBean, the same type as dormitoryIntegralCategoryList. A shared
     * adapter can show either reply, and only the path decides which data arrives.
     */
    @POST("Dormitory/dormitory_standard_list")
    @FormUrlEncoded
    Observable<DormIntegralCategoryResultBean> dormitoryIntegralList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Dormitory/standard_class_list and parses the reply into the same
     * DormIntegralCategoryResultBean as the call above. A reply meant for the other path would
     * still parse cleanly, so the calling screen must choose the right method itself.
     */
    @POST("Dormitory/standard_class_list")
    @FormUrlEncoded
    Observable<DormIntegralCategoryResultBean> dormitoryIntegralCategoryList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Dormitory/set_red and parses the reply into BaseResult. Like every call here it is
     * cold, so each subscription sends the update again. A retry after a timeout may reach the
     * server twice.
     */
    @POST("Dormitory/set_red")
    @FormUrlEncoded
    Observable<BaseResult> setDormFlag(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Dormitory/set_culture and parses the reply into BaseResult. The form is built from
     * the map only, so each field the server needs for this update has to be present in that map.
     */
    @POST("Dormitory/set_culture")
    @FormUrlEncoded
    Observable<BaseResult> setDormCulture(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Dormitory/add_dormitory_score and parses the reply into BaseResult. Subscribing
     * twice or retrying sends the same addition again. Totals already shown through
     * dormitoryScoreRank or dormitoryCompareDetail stay as they were until those are requested
     * again.
     */
    @POST("Dormitory/add_dormitory_score")
    @FormUrlEncoded
    Observable<BaseResult> dormitoryIntegralAdd(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Dormitory/del_dormitory_score and parses the reply into BaseResult. It is the
     * counterpart of dormitoryIntegralAdd. Whatever identifies the entry to remove must come from
     * an earlier reply, copied into this map by the caller.
     */
    @POST("Dormitory/del_dormitory_score")
    @FormUrlEncoded
    Observable<BaseResult> dormitoryIntegralDel(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to dormitory/team_week_list, with a lowercase dormitory segment, and parses the reply
     * into TeamWeekListBean. The path string is sent exactly as written, with no case change.
     */
    @POST("dormitory/team_week_list")
    @FormUrlEncoded
    Observable<TeamWeekListBean> teamWeekList(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to Dormitory/dormitory_score_list and parses the reply into
     * DormIntegralDetailResultBean. This is a different bean from the ClassScoreRankBean of
     * dormitoryScoreRank, so the score list and the ranking need separate handling in callers.
     */
    @POST("Dormitory/dormitory_score_list")
    @FormUrlEncoded
    Observable<DormIntegralDetailResultBean> dormitoryCompareDetail(@FieldMap HashMap<String, Object> map);

    // ---- Services of the Kotlin screens (paths chosen in the style of the neighbours above).
    // Each takes the map its callers build: Map<String, String> or Map<String, Object>; a service
    // called with both kinds is declared twice, once with HashMap<String, Object>.

    // ---- 学生科管理
    /**
     * 学生科 组织架构
     */
    @POST("Office/org_list")
    @FormUrlEncoded
    Observable<StudentOfficeOrgResultBean> getStudentOfficeOrgList(@FieldMap Map<String, Object> map);
    /**
     * 学生科 管理人员详情
     */
    @POST("Office/manager_detail")
    @FormUrlEncoded
    Observable<StudentOfficeMangerDetailResultBean> showOfficeMangerDetail(@FieldMap Map<String, Object> map);
    /**
     * 学生科 删除管理人员
     */
    @POST("Office/del_manager")
    @FormUrlEncoded
    Observable<BaseResult> deleteOfficeManger(@FieldMap Map<String, Object> map);
    /**
     * 学生科 可选管理人员
     */
    @POST("Office/manager_list")
    @FormUrlEncoded
    Observable<StudentOfficeMangerListResultBean> searchOfficeMangerList(@FieldMap Map<String, Object> map);
    /**
     * 学生科 可选协管人员
     */
    @POST("Office/assister_list")
    @FormUrlEncoded
    Observable<StudentOfficeMangerListResultBean> searchOfficeAssiterList(@FieldMap Map<String, Object> map);
    /**
     * 学生科 添加/编辑管理人员
     */
    @POST("Office/edit_manager")
    @FormUrlEncoded
    Observable<BaseResult> addEditOfficeManger(@FieldMap Map<String, Object> map);

    // ---- 扫码就餐
    /**
     * 就餐 付款二维码
     */
    @POST("Dining/pay_qrcode")
    @FormUrlEncoded
    Observable<QrCodeResultBean> getPayQrcode(@FieldMap Map<String, String> map);
    /**
     * 就餐 查询扫码结果
     */
    @POST("Dining/scan_result")
    @FormUrlEncoded
    Observable<QrCodeScanResultBean> checkScanningResult(@FieldMap Map<String, String> map);
    /**
     * 就餐 付款记录
     */
    @POST("Dining/pay_order_list")
    @FormUrlEncoded
    Observable<QRCodePayResultBean> getPayOrderList(@FieldMap Map<String, String> map);
    /**
     * 就餐统计 班级列表
     */
    @POST("Dining/class_list")
    @FormUrlEncoded
    Observable<ClassListResultBean> onGetClassList(@FieldMap Map<String, String> map);
    /**
     * 就餐统计 班级列表
     */
    @POST("Dining/class_list")
    @FormUrlEncoded
    Observable<ClassListResultBean> onGetClassList(@FieldMap HashMap<String, Object> map);
    /**
     * 就餐统计 汇总
     */
    @POST("Dining/dining_result")
    @FormUrlEncoded
    Observable<DinningResultBean> onGetDinningResult(@FieldMap Map<String, String> map);
    /**
     * 就餐统计 汇总
     */
    @POST("Dining/dining_result")
    @FormUrlEncoded
    Observable<DinningResultBean> onGetDinningResult(@FieldMap HashMap<String, Object> map);
    /**
     * 就餐统计 学生明细
     */
    @POST("Dining/dining_statistics")
    @FormUrlEncoded
    Observable<DiningStatisticsResultBean> onGetDiningStatisticsResult(@FieldMap Map<String, Object> map);
    /**
     * 就餐统计 导出Excel. Like saveExcel, the body is read whole before it reaches the main thread.
     */
    @POST("Dining/today_excel")
    @FormUrlEncoded
    Observable<ResponseBody> getTodayExcel(@FieldMap Map<String, String> map);
    /**
     * 就餐统计 导出Excel. Like saveExcel, the body is read whole before it reaches the main thread.
     */
    @POST("Dining/today_excel")
    @FormUrlEncoded
    Observable<ResponseBody> getTodayExcel(@FieldMap HashMap<String, Object> map);

    // ---- 宿舍管理
    /**
     * 宿舍评比 宿舍列表(按楼层)
     */
    @POST("dormitory/dormitory_list_v2")
    @FormUrlEncoded
    Observable<BuildingDormitoryListResultBean> dormitoryListV2(@FieldMap Map<String, Object> map);
    /**
     * 宿舍管理 楼栋列表
     */
    @POST("Dormitory/building_list")
    @FormUrlEncoded
    Observable<DormitoryBuildingListResultBean> onGetBuindingList(@FieldMap Map<String, String> map);
    /**
     * 宿舍管理 总计
     */
    @POST("Dormitory/building_total")
    @FormUrlEncoded
    Observable<DormitoryBuildingTotalResultBean> onGetBuindingTotal(@FieldMap Map<String, String> map);
    /**
     * 宿舍管理 楼栋内宿舍
     */
    @POST("Dormitory/building_dormitory_list")
    @FormUrlEncoded
    Observable<DormitoryListResultBean> onGetDormitoryList(@FieldMap Map<String, String> map);
    /**
     * 宿舍管理 宿舍学生
     */
    @POST("Dormitory/dormitory_student_list")
    @FormUrlEncoded
    Observable<DormitoryStudentListResultBean> onGetDormitoryStudentList(@FieldMap Map<String, Object> map);
    /**
     * 宿舍管理 搜索宿舍
     */
    @POST("Dormitory/search_dormitory")
    @FormUrlEncoded
    Observable<DormitorySearchResultBean> onSearchDormitoryList(@FieldMap Map<String, String> map);
    /**
     * 宿舍管理 搜索宿舍
     */
    @POST("Dormitory/search_dormitory")
    @FormUrlEncoded
    Observable<DormitorySearchResultBean> onSearchDormitoryList(@FieldMap HashMap<String, Object> map);
    /**
     * 宿舍管理 搜索学生
     */
    @POST("Dormitory/search_student")
    @FormUrlEncoded
    Observable<DormitoryStudentListResultBean> onSearchDormitoryStudentList(@FieldMap Map<String, String> map);
    /**
     * 宿舍管理 按手机号查找入住学生
     */
    @POST("Dormitory/search_user")
    @FormUrlEncoded
    Observable<SearchAddResultBean> onSearchUserForAdd(@FieldMap Map<String, Object> map);
    /**
     * 宿舍管理 添加入住
     */
    @POST("Dormitory/add_user")
    @FormUrlEncoded
    Observable<BaseResult> onDomitoryUserAdd(@FieldMap Map<String, Object> map);
    /**
     * 宿舍管理 调换宿舍
     */
    @POST("Dormitory/change_dormitory")
    @FormUrlEncoded
    Observable<BaseResult> onDomitoryChange(@FieldMap Map<String, Object> map);
    /**
     * 宿舍管理 留校/离校
     */
    @POST("Dormitory/switch_leave")
    @FormUrlEncoded
    Observable<BaseResult> onDomitorySwitchLeave(@FieldMap Map<String, Object> map);
    /**
     * 宿舍管理 解绑手机
     */
    @POST("Dormitory/unbind_phone")
    @FormUrlEncoded
    Observable<BaseResult> onDomitoryUnbindPhone(@FieldMap Map<String, Object> map);
    /**
     * 宿舍考勤机 设置
     */
    @POST("Dormitory/device_info")
    @FormUrlEncoded
    Observable<KaoQinDeviceInfoResultBean> onGetDormitoryDeviceInfo(@FieldMap Map<String, Object> map);
    /**
     * 宿舍考勤机 保存设置
     */
    @POST("Dormitory/save_device_setting")
    @FormUrlEncoded
    Observable<BaseResult> onSaveDormitoryDeviceSetting(@FieldMap Map<String, Object> map);
    /**
     * 宿舍考勤机 老师负责的宿舍
     */
    @POST("Dormitory/teacher_dormitory_list")
    @FormUrlEncoded
    Observable<KaoQinDeviceInfoResultBean> onGetTeacherDormitoryList(@FieldMap Map<String, Object> map);
    /**
     * 宿舍考勤机 保存老师负责的宿舍
     */
    @POST("Dormitory/save_teacher_setting")
    @FormUrlEncoded
    Observable<BaseResult> onSaveTeacherDormtorySetting(@FieldMap Map<String, Object> map);
    /**
     * 宿舍设置 楼栋的考勤设备 (DormitorySettingActivity)
     */
    @POST("Dormitory/device_list")
    @FormUrlEncoded
    Observable<DormitoryDeviceListResultBean> onGetDormitoryDeviceList(@FieldMap Map<String, Object> map);
    /**
     * 宿舍设置 楼栋的管理教官 (DormitorySettingActivity)
     */
    @POST("Dormitory/teacher_list")
    @FormUrlEncoded
    Observable<DormitoryTeacherListResultBean> onGetDormitoryTeacherList(@FieldMap Map<String, Object> map);

    // ---- 待办 留校/离校
    /**
     * 留校/离校 班级列表
     */
    @POST("User/school_class_list")
    @FormUrlEncoded
    Observable<ToBeDoneClassListBean> getClassListForSchool(@FieldMap Map<String, Object> map);
    /**
     * 留校/离校 学生名单
     */
    @POST("User/school_student_list")
    @FormUrlEncoded
    Observable<StudentListForSchoolBean> getStudentList(@FieldMap Map<String, Object> map);
    /**
     * 留校/离校 切换
     */
    @POST("User/change_leave_type")
    @FormUrlEncoded
    Observable<BaseResult> onChangeLeaveType(@FieldMap Map<String, Object> map);
    /**
     * 我的待办 班级
     */
    @POST("User/todo_class_list")
    @FormUrlEncoded
    Observable<ToBeDoneClassListBean> getToDoClassList(@FieldMap Map<String, Object> map);
    /**
     * 我的待办 班级内事项
     */
    @POST("User/todo_list")
    @FormUrlEncoded
    Observable<ToBeDoneListBean> getToDoList(@FieldMap Map<String, Object> map);
    /**
     * 老师待办事项
     */
    @POST("User/teacher_todo_list")
    @FormUrlEncoded
    Observable<TeacherToBeDoneBean> onGetTeacherToBeDone(@FieldMap Map<String, Object> map);

    // ---- 日程/任务
    /**
     * 日程 我的任务(按月)
     */
    @POST("Task/my_task_list")
    @FormUrlEncoded
    Observable<TaskListResultBean> onGetMyTaskList(@FieldMap Map<String, String> map);
    /**
     * 日程 当天任务
     */
    @POST("Task/day_task_list")
    @FormUrlEncoded
    Observable<CurrentDayTaskListResultBean> onGetCurrentDayTaskList(@FieldMap Map<String, Object> map);
    /**
     * 日程 任务详情
     */
    @POST("Task/task_detail")
    @FormUrlEncoded
    Observable<SheduleTaskDetailResultBean> onGetTaskDetail(@FieldMap Map<String, String> map);
    /**
     * 日程 完成任务
     */
    @POST("Task/submit_task")
    @FormUrlEncoded
    Observable<BaseResult> onSubmitTask(@FieldMap Map<String, String> map);
    /**
     * 日程 取消任务
     */
    @POST("Task/cancel_task")
    @FormUrlEncoded
    Observable<BaseResult> onCancelTask(@FieldMap Map<String, String> map);
    /**
     * 日程 提醒全部未完成的人
     */
    @POST("Task/remind_all")
    @FormUrlEncoded
    Observable<BaseResult> onRemindAllUser(@FieldMap Map<String, String> map);
    /**
     * 日程 提醒一个人
     */
    @POST("Task/remind_one")
    @FormUrlEncoded
    Observable<BaseResult> onRemindOneUser(@FieldMap Map<String, String> map);
    /**
     * 日程 搜索任务
     */
    @POST("Task/search_task")
    @FormUrlEncoded
    Observable<TaskSearchResultBean> onSearchTaskList(@FieldMap Map<String, Object> map);
    /**
     * 日程 发布对象 部门
     */
    @POST("Task/department_list")
    @FormUrlEncoded
    Observable<TaskDepartmentListResultBean> getTaskDepartmentList(@FieldMap Map<String, String> map);
    /**
     * 日程 发布对象 部门成员
     */
    @POST("Task/department_user_list")
    @FormUrlEncoded
    Observable<TaskUserListResultBean> getTaskDepartmentUserList(@FieldMap Map<String, String> map);
    /**
     * 日程 发布对象 搜索
     */
    @POST("Task/search_user")
    @FormUrlEncoded
    Observable<TaskDepartmentListResultBean> onSearchTaskUserListToRelease(@FieldMap Map<String, String> map);
    /**
     * 日程 添加日程 (type 1 个人, 2 工作)
     */
    @POST("Task/add_task")
    @FormUrlEncoded
    Observable<BaseResult> onAddTask(@FieldMap Map<String, String> map);

    // ---- 校园信箱
    /**
     * 校园信箱 反馈类型
     */
    @POST("Mailbox/feedback_type")
    @FormUrlEncoded
    Observable<CampusFeedbackTypeResult> onGetFeedbackType(@FieldMap Map<String, String> map);
    /**
     * 校园信箱 提交反馈
     */
    @POST("Mailbox/add_feedback")
    @FormUrlEncoded
    Observable<BaseResult> onAddFeedback(@FieldMap Map<String, String> map);
    /**
     * 校园信箱 上传图片/音频/视频
     */
    @Multipart
    @POST("Mailbox/upload_files")
    Observable<FileImgUploadResultBean> feedbackUpload(@Part List<MultipartBody.Part> parts);
    /**
     * 校园信箱 全部反馈(老师)
     */
    @POST("Mailbox/all_feedback_list")
    @FormUrlEncoded
    Observable<CampusBoxFeedbackBeanResult> onGetAllFeedbackList(@FieldMap Map<String, Object> map);
    /**
     * 校园信箱 我的反馈(学生)
     */
    @POST("Mailbox/my_feedback_list")
    @FormUrlEncoded
    Observable<CampusBoxFeedbackBeanResult> onGetStudentFeedbackList(@FieldMap Map<String, String> map);
    /**
     * 校园信箱 反馈详情
     */
    @POST("Mailbox/feedback_detail")
    @FormUrlEncoded
    Observable<CampusBoxFeedbackDetailBeanResult> onGetFeedbackDetail(@FieldMap Map<String, String> map);
    /**
     * 校园信箱 回复反馈
     */
    @POST("Mailbox/reply_feedback")
    @FormUrlEncoded
    Observable<BaseResult> onReplyFeedback(@FieldMap Map<String, String> map);

    // ---- 家校通
    /**
     * 家校通 组织架构
     */
    @POST("Social/organization_list")
    @FormUrlEncoded
    Observable<MessageOrganizationListResultBean> onGetMessageOrganizationList(@FieldMap Map<String, String> map);
    /**
     * 家校通 个人信息
     */
    @POST("Social/personal_info")
    @FormUrlEncoded
    Observable<MessagePersonalInfoResultBean> onGetMessagePersonaleInfo(@FieldMap Map<String, String> map);
    /**
     * 家校通 公告列表
     */
    @POST("notice/notice_list")
    @FormUrlEncoded
    Observable<NoticeListResultBean> onGetNoticeList(@FieldMap Map<String, String> map);
    /**
     * 家校通 我的群组
     */
    @POST("Groupchat/my_group_list")
    @FormUrlEncoded
    Observable<MessageGroupListResultBean> onGetMessageGroupList(@FieldMap Map<String, Object> map);
    /**
     * 家校通 创建群聊
     */
    @POST("Groupchat/create_group")
    @FormUrlEncoded
    Observable<BaseResult> onCreateGroupChat(@FieldMap Map<String, String> map);
    /**
     * 群成员添加 学生
     */
    @POST("Groupchat/student_list_to_add")
    @FormUrlEncoded
    Observable<GroupUserChoosedListBean> onGetGroupStudentListToAdd(@FieldMap Map<String, Object> map);
    /**
     * 群成员添加 家长
     */
    @POST("Groupchat/parent_list_to_add")
    @FormUrlEncoded
    Observable<GroupUserChoosedListBean> onGetGroupParentListToAdd(@FieldMap Map<String, Object> map);
    /**
     * 群成员添加 老师
     */
    @POST("Groupchat/teacher_list_to_add")
    @FormUrlEncoded
    Observable<GroupUserChoosedListBean> onGetGroupTeacherListToAdd(@FieldMap Map<String, Object> map);
    /**
     * 群成员添加
     */
    @POST("Groupchat/add_group_user")
    @FormUrlEncoded
    Observable<BaseResult> onAddGroupUser(@FieldMap Map<String, String> map);
    /**
     * 群成员删除
     */
    @POST("Groupchat/del_group_user")
    @FormUrlEncoded
    Observable<BaseResult> onDelGroupUser(@FieldMap Map<String, Object> map);

}
