/*
 * Drives the home tab and community screens end to end through AppDriver under Robolectric. Each
 * test logs in with a seeded mobile number, opens an entry from the home grid, taps and types on
 * the real views, and waits for the expected screen or text. Posts and comments go to the stub
 * server; where the screen alone cannot prove that a field was saved, the server's store is read
 * back directly. The helpers at the end supply gestures the driver does not offer: scrolling every
 * list to its end, pull-to-refresh and an upward drag. Screens are closed one at a time, each with
 * a short settle, so the screen underneath is back in front before the next tap.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.qzzj.activity.home.FaBuMarketActivity;
import com.belrivel.qzzj.activity.home.FaBuSchoolActivity;
import com.belrivel.qzzj.activity.home.HomeGoodsActivity;
import com.belrivel.qzzj.activity.home.HomeMarketActivity;
import com.belrivel.qzzj.activity.home.HomeNewsActivity;
import com.belrivel.qzzj.activity.home.HomeSchoolDetailActivity;
import com.belrivel.qzzj.activity.home.SchoolTiebaDetailActivity;
import com.belrivel.qzzj.activity.home.SearchMarketActivity;
import com.belrivel.qzzj.activity.home.ShiWuDetailActivity;
import com.belrivel.qzzj.activity.home.TalkDetailActivity;
import com.belrivel.qzzj.activity.home.TieBaFabuActivity;
import com.belrivel.qzzj.activity.home.TieBaListActivity;
import com.belrivel.qzzj.activity.mine.MarketDetailsActivity;
import com.belrivel.qzzj.activity.mine.MyPapersActivity;
import com.belrivel.qzzj.activity.socialcontact.ChatActivity;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** The home tab's entries and the campus community, each reached from the login and the home grid. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that a list shows all its seeded rows without scrolling.
@Config(qualifiers = "w360dp-h1600dp")
public class CommunityTest {

    /**
     * Runs after every test, so the next test does not start with the static AppDriver state this
     * one left behind.
     */
    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void homeBannerAndGridOpenWhatTheyName() {
        // 13800000001 is the account most tests here log in with, the same one AttendanceTest uses
        // as the teacher; 13800000003 is used where a parent's view is checked.
        AppDriver app = login("13800000001");
        ViewGroup banner = app.top().findViewById(R.id.banner);
        // Taps the banner's last child view directly, because a slide carries no text the driver
        // could click by; the slide is expected to open the web screen.
        banner.getChildAt(banner.getChildCount() - 1).performClick();
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof BaseWebActivity));
        // Finishing the web screen and settling for 300 ms brings the home grid back to the front
        // before openMenu looks for the next entry.
        app.top().finish();
        app.settle(300);
        app.openMenu("校园新闻");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof HomeNewsActivity));
    }

    @Test
    public void newsListShowsSeededNews() {
        AppDriver app = login("13800000001");
        app.openMenu("校园新闻");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("读书节活动圆满落幕")));
        app.click("读书节活动圆满落幕");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof BaseWebActivity));
        app.top().finish();
        app.settle(300);
        // Two finishes are needed, one for the web page and one for the news list, to get back to
        // the home grid.
        app.top().finish();
        app.settle(300);
        app.openMenu("分类新闻");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("教学科研")));
    }

    @Test
    public void forumPostCommentLikeAndCollect() {
        AppDriver app = login("13800000001");
        app.openMenu("校园贴吧");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("期中复习资料哪里可以找到？")));
        app.click("#iv_fabu");
        assertTrue(app.describe(), app.top() instanceof TieBaFabuActivity);
        app.type("#et_info", "新帖：篮球赛谁去？");
        // Submitting before a category is chosen must be refused, and the toast is checked right
        // after the tap, with no wait.
        app.click("#tv_next");
        assertEquals("请选择贴吧类别", app.toast());
        app.click("#rl_title");
        assertTrue(app.describe(), app.waitFor(() -> app.find("校园生活") != null));
        app.click("校园生活");
        app.click("#tv_yes");
        // Exactly one picture is attached, so the stored post's picarr can later be checked to
        // hold one entry.
        app.pickPicture();
        app.click("#tv_next");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof TieBaListActivity));
        assertEquals("发布成功", app.toast());
        // The new post is looked for only after a pull-to-refresh has reloaded the list.
        pullToRefresh(app);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("新帖：篮球赛谁去？")));
        // Reads the saved post straight from the stub server's store, matching it by its content
        // field.
        JsonObject post = StubServer.start().store().find("postbars", "content", "新帖：篮球赛谁去？");
        assertEquals(1, post.getAsJsonArray("picarr").size());
        app.click("期中复习资料哪里可以找到？");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof SchoolTiebaDetailActivity
                && app.texts().contains("图书馆二楼有")));
        // Like and collect are tapped back to back, but only the collect state is asserted,
        // through its label turning to 已收藏.
        app.click("#ll_dianzan");
        app.click("#ll_collect");
        assertTrue(app.describe() + " toast " + app.toast(), app.waitFor(() -> app.texts().contains("已收藏")));
        app.click("#rl_talk");
        app.type("#et", "谢谢分享");
        app.click("#tv_set");
        // shows scrolls the comment list to its end, since the new comment may land below the
        // visible rows; 已收藏 must still be shown after the comment is posted.
        assertTrue(app.describe(), app.waitFor(() -> shows(app, "谢谢分享") && app.texts().contains("已收藏")));
        app.click("图书馆二楼有");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof TalkDetailActivity
                && app.texts().contains("图书馆二楼有")));
    }

    @Test
    public void marketPostButtonHiddenForParent() {
        AppDriver app = login("13800000003");
        app.openMenu("跳蚤市场");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof HomeMarketActivity
                && app.texts().contains("九成新英汉词典出售")));
        // For this account the post button is removed from the layout with GONE, not merely
        // disabled.
        assertEquals(View.GONE, app.top().findViewById(R.id.iv_fabu).getVisibility());
    }

    @Test
    public void marketListDetailCommentChatAndPost() {
        AppDriver app = login("13800000001");
        app.openMenu("跳蚤市场");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("九成新英汉词典出售")));
        app.click("九成新英汉词典出售");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MarketDetailsActivity
                && app.texts().contains("还在吗？")));
        app.click("#rl_talk");
        // the screen is rebuilt while the comment box is open (as when the system reclaims the app): the box goes
        app.stack.get(app.stack.size() - 1).recreate();
        app.settle(300);
        assertTrue(app.describe(), app.top() instanceof MarketDetailsActivity && app.dialog() == null);
        app.click("#rl_talk");
        app.type("#et", "可以便宜点吗");
        app.click("#tv_set");
        assertTrue(app.describe(), app.waitFor(() -> shows(app, "可以便宜点吗")));
        // Tapping the commenter's avatar is expected to open a chat with them.
        app.click("#avatar");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatActivity));
        app.top().finish();
        app.settle(300);
        app.top().finish();
        app.settle(300);
        app.click("#iv_fabu");
        assertTrue(app.describe(), app.top() instanceof FaBuMarketActivity);
        // The empty description is checked first; the price field then takes a decimal value.
        app.click("#tv_next");
        assertEquals("请输入描述内容", app.toast());
        app.type("#et_info", "出售篮球一个");
        app.type("#et_money", "12.5");
        app.click("#tv_next");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof HomeMarketActivity));
        assertEquals("发布成功", app.toast());
        pullToRefresh(app);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("出售篮球一个")));
    }

    @Test
    public void marketSearchFiltersTheList() {
        AppDriver app = login("13800000001");
        app.openMenu("跳蚤市场");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("自行车一辆，骑行正常")));
        app.click("#iv");
        assertTrue(app.describe(), app.top() instanceof SearchMarketActivity);
        // An empty query is refused with a toast, and the test stays on the search screen.
        app.click("#tv_search");
        assertEquals("请输入搜索内容", app.toast());
        app.type("#et_search", "词典");
        app.click("#tv_search");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("九成新英汉词典出售")
                && !app.texts().contains("自行车一辆，骑行正常")));
    }

    @Test
    public void lostAndFoundPostCollectAndComment() {
        AppDriver app = login("13800000001");
        app.openMenu("失物招领");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("食堂遗失蓝色水杯一个")));
        app.click("#iv_fabu");
        assertTrue(app.describe(), app.top() instanceof FaBuMarketActivity);
        app.click("#tv_next");
        assertEquals("请输入描述内容", app.toast());
        app.type("#et_info", "捡到学生证一张");
        app.idle(2600); // the screen takes one post in 2.5 s (its clock is shared with the market post)
        app.click("#tv_next");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof HomeGoodsActivity));
        pullToRefresh(app);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("捡到学生证一张")));
        app.click("在操场捡到一串钥匙，请失主联系我");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ShiWuDetailActivity
                && app.texts().contains("可能是我的，谢谢")));
        app.click("#rl_talk");
        app.type("#et", "在门卫处领取");
        app.click("#tv_set");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("在门卫处领取")));
    }

    @Test
    public void contributionSubmitShowsInMyPapers() {
        AppDriver app = login("13800000001");
        app.openMenu("校园征稿");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("“我的校园”主题征文")));
        app.click("“我的校园”主题征文");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof HomeSchoolDetailActivity));
        app.click("#tv_next");
        assertTrue(app.describe(), app.top() instanceof FaBuSchoolActivity);
        app.click("#tv_next");
        assertEquals("请输入稿件标题", app.toast());
        app.type("#et_title", "晨读");
        app.type("#et_info", "清晨的教室里书声琅琅。");
        app.click("#tv_next");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof HomeSchoolDetailActivity));
        assertEquals("投稿成功", app.toast());
        app.top().finish();
        app.settle(300);
        app.top().finish();
        app.settle(300);
        app.click("#rl_mine");
        assertTrue(app.describe(), app.waitFor(() -> app.find("我的稿件") != null));
        app.click("我的稿件");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyPapersActivity
                && app.texts().contains("晨读")));
        // The cancel dialog is confirmed with #tv_sure, and the idle gives the list time to reload
        // before the remaining cancel buttons are counted.
        app.click("取消投稿");
        app.click("#tv_sure");
        app.idle(500);
        // the row that now shows the published paper offers no cancel
        assertEquals(app.describe(), 1, Collections.frequency(app.texts(), "取消投稿"));
        app.top().finish();
        app.settle(300);
        app.click("我的稿件");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyPapersActivity
                && app.texts().contains("操场上的早晨") && !app.texts().contains("晨读")));
        // at the list's end, pulling up brings the eleventh paper (the 已征稿 page beside lists it on its first)
        shows(app, "我的书桌");
        // The drag starts from the list already scrolled to its end by the call above, where a
        // pull up asks for the next page.
        pullUp(app);
        // The row must be on screen and not only bound, so its visible rectangle is checked as
        // well.
        assertTrue(app.describe(), app.waitFor(() -> shows(app, "我的书桌")
                && app.find("我的书桌").getGlobalVisibleRect(new Rect())));
    }

    @Test
    public void jobsPhonesAndPhotoTips() {
        AppDriver app = login("13800000001");
        app.openMenu("就业孵化");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("图书馆学生助理招募")));
        app.click("图书馆学生助理招募");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof BaseWebActivity));
        app.top().finish();
        app.settle(300);
        app.top().finish();
        app.settle(300);
        app.openMenu("紧急电话");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("校医室")));
        // CALL_PHONE is granted before the tap. The found text view may not take clicks itself, so
        // the loop climbs to its nearest clickable ancestor.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        View row = app.find("校医室");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Robolectric records started activities instead of launching them, so the next recorded
        // intent is the one the row's tap sent, carrying the seeded number.
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-00000001", dial.getDataString());
        app.top().finish();
        app.settle(300);
        app.openMenu("摄影知识");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("三分法构图入门")));
        app.click("三分法构图入门");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof BaseWebActivity));
    }

    // ---- helpers ----

    private AppDriver login(String mobile) {
        // signIn returns the driver, and waiting for a seeded notice title confirms that the home
        // tab has loaded its data.
        AppDriver app = new AppDriver().signIn(mobile);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("关于期中考试安排的通知")));
        return app;
    }

    /** True when the screen shows the text, after the user scrolls each list on it to its end. */
    private boolean shows(AppDriver app, String text) {
        // Returns at once when the text is already among the visible texts, so no list is moved.
        if (app.texts().contains(text)) {
            return true;
        }
        List<RecyclerView> lists = new ArrayList<>();
        findLists(app.screen(), lists);
        for (RecyclerView rv : lists) {
            // Lists with no adapter or no items are skipped; for an empty list, getItemCount() - 1
            // would give -1 as the target position.
            if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            }
        }
        // The 100 ms settle lets the scrolled lists lay out and bind their last rows before the
        // texts are read again.
        app.settle(100);
        return app.texts().contains(text);
    }

    /**
     * Collects every RecyclerView in the tree depth first, including lists nested inside another
     * list's rows, because a RecyclerView is itself a ViewGroup and its children are visited too.
     */
    private static void findLists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The user pulls the list down (SmartRefreshLayout "sm") to reload it. */
    private void pullToRefresh(AppDriver app) {
        ((SmartRefreshLayout) app.top().findViewById(R.id.sm)).autoRefresh();
        // autoRefresh starts the refresh as if the user had pulled; the settle gives the reload
        // time to answer before the caller looks for rows.
        app.settle(300);
    }

    /** The user drags the list shown up by a finger's length. */
    private void pullUp(AppDriver app) {
        View list = app.find("#sm");
        // All three events share one down time t, so the view reads them as a single gesture: down
        // at y 800, a move 50 ms later to y 400, and up at 100 ms, making a 400 pixel upward drag
        // at x 100.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        // The settle lets the list react to the drag and any page it requests arrive before the
        // caller checks for rows.
        app.settle(300);
    }
}
