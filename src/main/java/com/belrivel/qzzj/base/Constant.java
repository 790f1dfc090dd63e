/*
 * Holds app-wide settings as static fields: server and page URLs, event names, intent and bundle
 * keys, request codes, push and chat type codes, timing values and input length limits. Most are
 * final constants. The URL fields other than BASE_URL_FIRST and REQUEST_BASE_URL are plain
 * statics, as are MARK_CART_CHANGED, MARK_WX_LOGIN_BY_CLASS, WXappid and PUBLIC_NUM_PICTURE, so
 * any code in the process can overwrite them and every later reader sees the new value. The three
 * about-page URLs are built once, when the class loads, from URL_FOR_XY as it stood then, so
 * reassigning URL_FOR_XY later does not change them.
 */
package com.belrivel.qzzj.base;

public class Constant {

    public static String URL_FOR_XY = "https://app.school.example";

    /**
     * Each of the three page URLs appends the same path to URL_FOR_XY and differs only in its id
     * query value (5, 4 and 8).
     */
    public static String XY_URL = URL_FOR_XY +"/index.php/home/about/index?id=5";
    public static String YS_URL =  URL_FOR_XY+"/index.php/home/about/index?id=4";
    public static String JU_BAO_URL = URL_FOR_XY+"/index.php/home/about/index?id=8";

    /**
     * Event names are matched by their string values, so two events must never share a value; the
     * value under EVENT_LEAVE_CANCEL is the one to match, not its field name.
     */
    public static final String EVENT_BACK_SIGN = "event_back_sign";
    public static final String EVENT_LEAVE_CANCEL = "event_leave_operate";
    public static final String EVENT_LEAVE_REFRESH = "event_leave_refresh";
    public static final String EVENT_COLLECT_VIDEO = "EVENT_COLLECT_VIDEO";

    /**
     * Starts false on each process start; being a non-final static, it is a flag that any code can
     * set and any other code can read.
     */
    public static boolean MARK_CART_CHANGED = false;

    /**
     * Null until some code assigns it, so readers must handle null.
     */
    public static String MARK_WX_LOGIN_BY_CLASS = null;

    public static String WXappid = "";

    /**
     * A boxed Boolean fixed at true, so using it in a condition unboxes it.
     */
    public static final Boolean ENVIRONMENT_IN_DEBUG = true;


    public static String BASE_URL = "https://ls.school.example/index.php/laoshi/";

    public static int PUBLIC_NUM_PICTURE = 9;

    /**
     * Ends with an open id parameter, so callers append the id: appending 42 gives the info page
     * with id=42.
     */
    public static String SPXQ_INFO = "http://203.0.113.10:6385/hz/info.html?id=";
    public static String CJDY_INFO = "http://203.0.113.10:6385/hz/askedQuestions.html";

    public final static String BASE_URL_FIRST = "http://203.0.113.10:6385/";
    public static final String REQUEST_BASE_URL = "http://request.example/";


    /***************************************************** 聊天相关 *************************************************/
    public static final String MESSAGE_ID = "message_id";
    public static final String MESSAGE_TYPE = "message_type";
    public static final String MESSAGE_TYPE_RECALL = "message_recall";
    public static final String MSG_ATTR_EXTENSION = "msg_extension";
    public static final String MSG_ATTR_CONF_ID = "conferenceId";
    /**
     * Holds the same string as EXTRA_CONFERENCE_PASS, so both names read and write one key in any
     * shared map or extras bundle.
     */
    public static final String MSG_ATTR_CONF_PASS = "password";
    public static final String CACHE_MSG_NOTICE = "cache_msg_notice";
    public static final String CACHE_MSG_SYSTEM = "cache_msg_system";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_CONFERENCE_PASS = "password";
    public static final String EXTRA_PRODUCT_ID = "extra_product_id";

    /************************************************* 网络请求相关 *****************************************************/
    public static final String REQUEST_SUCCESS_MARK = "Y";
    /**
     * The success mark is the letter Y and the failure mark is the digit 0, so both are compared
     * as strings, and a response carrying neither matches neither.
     */
    public static final String REQUEST_FAILED_MARK = "0";
    public static final String HTTP_QUERY_SCOPE = "10";
    public static final long REQUEST_TIME_OUT = 10;

    /*************************************************** 资源定位 **********************************************************/
    public static final String LOCAL_LNG = "lng";
    public static final String LOCAL_LAT = "lat";
    public static final String LOCAL_NAME = "loc_name";

    /**************************************************** 参数键名 ********************************************************/
    public static final String BUILDING_NAME = "BUILDING_NAME";
    public static final String DORMITORY_ID = "DORMITORY_ID";
    public static final String SCORE_TYPE = "SCORE_TYPE";
    public static final String USER_ID = "USER_ID";
    public static final String MATERIAL_STUDY_ID = "MATERIAL_STUDY_ID";
    public static final String CLASS_ID = "CLASS_ID";
    public static final String GRADE = "GRADE";
    public static final String WEEK_ID = "WEEK_ID";
    public static final String PARAM = "PARAM";

    /************************************************* 业务操作CODE ****************************************************/
    public static final int REQUEST_SETTING_SCORE = 0x901;
    /**
     * These codes are 2305 and 2306 in decimal, next to ADD_INTEGRAL at 0x900 (2304); each must
     * stay distinct from the other request codes, such as the image codes, so results can be told
     * apart.
     */
    public static final int REQUEST_STUDENT_SCORE = 0x902;

    public static final int ADD_INTEGRAL = 0x900;

    /************************************************* 键值定义 **********************************************************/
    /**
     * SharedPreferences的名
     */
    public static final String SP_FILE_NAME = "RNote";
    /**
     * 应用启动Key<code>{@value #SP_STARTUP_TIME}</code>
     */
    public static final String SP_STARTUP_TIME = "application_startup_time";
    /**
     * 应用的客户端Id
     */
    public static final String SP_PUSH_ID = "push_registration_id";
    /**
     * 预约是否成功
     */
    public static final String SP_APPOINTMENT_SUCCESS = "SP_APPOINTMENT_SUCCESS";

    //cms模板 1:学生，2老师，3父母
    public static final int APP_TYPE_STUDENT = 1; // 学生
    public static final int APP_TYPE_TEACHER = 2; // 教师
    public static final int APP_TYPE_PARENTS = 3; // 父母


    /**
     * Push types are strings, not ints, so a received type is compared with equals; an unknown
     * value matches none of the five.
     */
    public static final String PUSH_TYPE_MSG = "1"; //通知
    public static final String PUSH_TYPE_SQUARE = "2"; //广场评论与点赞
    public static final String PUSH_TYPE_SYS = "3"; //系统推送
    public static final String PUSH_TYPE_ZAN = "4"; //点赞
    public static final String PUSH_TYPE_SIGN = "5"; //签到


    /**
     * 启动页面等待时间
     */
    public static final int DURATION_SPLASH = 1000;
    /**
     * 计时器单位时间
     */
    public static final int DURATION_TIMER_STEP = 1000;
    /**
     * 延迟等待
     */
    public static final int DURATION_BUFFER = 100;
    /**
     * 验证码倒计时
     */
    public static final int DURATION_VERIFICATION = 60000;
    /**
     * 登录用户名最大长度
     */
    public static final int LENGTH_MAX_USERNAME = 11;
    /**
     * 登录密码才最小长度
     */
    public static final int LENGTH_MIN_PASSWORD = 6;
    /**
     * 登录密码才最大长度
     */
    public static final int LENGTH_MAX_PASSWORD = 18;

    /**
     * 聊天类型
     */
    public static final int CHATTYPE_SINGLE   = 1;
    /**
     * Chat type codes run from 1 to 3 with no zero value, so an unset int of 0 matches no chat
     * type.
     */
    public static final int CHATTYPE_GROUP    = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    /**
     * 首页菜单: 5列
     */
    public static final int HOME_MENU_COLUMN = 5;

    /**
     * 反馈：图片数量
     */
    public static final int IMAGE_NUM_FEEDBACK = 9;


    /******************************    请求    **************************************/
    /**
     * 图片与拍照 请求码
     */
    public static final int REQUEST_CODE_IMAGE = 0x03F3;
    /**
     * Follows REQUEST_CODE_IMAGE by one, so the picture and photo results can be told apart in a
     * result callback.
     */
    public static final int REQUEST_TAKE_PHOTO = 0x03F4;

    /**
     * 第一页
     */
    public static final int FIRST_PAGE = 1;

// 确认时间
    public static final int confirmTime = 2000;



}
