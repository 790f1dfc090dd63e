/*
 * Robolectric tests that log in through AppDriver and walk the Mine tab: collections, posts,
 * browsing records and a withdrawal from the wallet. One test also checks that leaving the app
 * while a request is still open does not crash it. The login helper waits for a seeded home
 * notice, so taps come after the home screen's first data has arrived. row finds the list item
 * that holds a text so that item's own controls can be tapped, and pull triggers a fragment's
 * pull-to-refresh. tearDown resets AppDriver after every test.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.qzzj.activity.home.SchoolTiebaDetailActivity;
import com.belrivel.qzzj.activity.mine.BrowsingRecordsActivity;
import com.belrivel.qzzj.activity.mine.MyAccountActivity;
import com.belrivel.qzzj.activity.mine.MyPapersActivity;
import com.belrivel.qzzj.activity.mine.tixian.ApplyForWithdrawalActivity;
import com.belrivel.qzzj.activity.mine.tixian.ChooseWithdrawalActivity;
import com.belrivel.qzzj.activity.mine.tixian.WithdrawalHistoryActivity;
import com.belrivel.qzzj.activity.two.MyCollectActivity;
import com.belrivel.qzzj.activity.mine.MyShopActivity;
import com.belrivel.qzzj.fragment.mine.GoodsLoseFragment;
import com.belrivel.qzzj.fragment.mine.PostItFragment;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Mine tab's collections, posts, browsing history and wallet, each reached from the login. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that a list shows all its seeded rows without scrolling.
@Config(qualifiers = "w360dp-h1600dp")
public class MineTest {

    /**
     * JUnit runs this after every test, failed ones included, so the driver is reset before the
     * next login.
     */
    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void collectionsAndPostsOpenFromMineTab() {
        // This calls signIn directly rather than the login helper, so it does not wait for the
        // home notices before tapping.
        AppDriver app = new AppDriver().signIn("13800000001");
        app.click("#rl_mine");
        app.click("我的收藏");
        assertTrue(app.describe(), app.top() instanceof MyCollectActivity);
        // finish then settle takes the test back to the Mine tab before the next entry is tapped.
        app.top().finish();
        app.settle(300);
        app.click("我的发布");
        assertTrue(app.describe(), app.top() instanceof MyShopActivity);
        app.idle(1500); // the screen's requests end here, not in the next test
        // back on the Mine tab, the user leaves the app before its profile answer lands: the app does not crash
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // The top screen is removed from the stack and taken through pause, stop and destroy. The
        // screen beneath is brought back with restart and resume, then sent straight on to
        // destroy, so its requests answer after its views are gone.
        app.stack.remove(app.stack.size() - 1).pause().stop().destroy();
        app.stack.get(app.stack.size() - 1).restart().resume().pause().stop().destroy();
        // idle lets those late answers land while the collecting handler is still in place.
        app.idle(1500);
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        // The collected list is the failure message, so any crash prints its exception.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    /**
     * The test collects an article from its page and checks the collection list shows it next to
     * the seeded items. It then uncollects a seeded item from its row and reopens the list to see
     * that item gone.
     */
    @Test
    public void collectionsShowWhatWasCollectedAndUncollectingRemovesIt() {
        AppDriver app = login("13800000001");
        app.click("#rl_advanced");
        app.click("#rbMaterialStudy");
        app.click("如何上好一堂公开课");
        app.click("#rl_collect");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("已收藏")));
        app.top().finish();
        app.settle(300);
        app.click("#rl_mine");
        app.click("我的收藏");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyCollectActivity && app.texts().containsAll(
                Arrays.asList("如何上好一堂公开课", "课堂提问的技巧", "议论文写作指导", "自行车一辆，骑行正常"))));
        // The control is looked up inside the item's own row, so the tap reaches that item's
        // collect button and no other.
        row(app, "课堂提问的技巧").findViewById(R.id.ll_collect).performClick();
        // The row's label turning back to the uncollected text shows the request finished. The
        // list is then closed and reopened so it is read from the server again.
        assertTrue(app.describe(), app.waitFor(() -> "收藏".contentEquals(
                ((TextView) row(app, "课堂提问的技巧").findViewById(R.id.tv_collect)).getText())));
        app.top().finish();
        app.settle(300);
        app.click("我的收藏");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyCollectActivity
                && app.texts().contains("如何上好一堂公开课") && !app.texts().contains("课堂提问的技巧")));
    }

    /**
     * A student's posts: the first tab lists items for sale, a pull loads the posts tab, and a
     * lost-and-found entry is deleted through its row and a confirm dialog.
     */
    @Test
    public void myPostsShowAndDeletingOneRemovesIt() {
        AppDriver app = login("13800000002");
        app.click("#rl_mine");
        app.click("我的发布");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyShopActivity
                && app.texts().containsAll(Arrays.asList("九成新英汉词典出售", "求购二手台灯"))));
        // Pulling the PostItFragment's list starts its refresh, which fills the posts tab.
        pull(app, PostItFragment.class);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().containsAll(
                Arrays.asList("数学兴趣小组招新啦", "期中复习资料哪里可以找到？"))));
        app.click("失物招领");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().containsAll(
                Arrays.asList("图书馆捡到一把黑色雨伞", "在操场捡到一串钥匙，请失主联系我"))));
        row(app, "图书馆捡到一把黑色雨伞").findViewById(R.id.ll_delete).performClick();
        // settle lets the confirm dialog open before its confirm control is tapped.
        app.settle(300);
        app.click("#tv_sure");
        assertTrue(app.describe(), app.waitFor(() -> !app.texts().contains("图书馆捡到一把黑色雨伞")));
        // A refresh after the delete reads the list from the server again. The deleted item must
        // stay gone and the other item must remain.
        pull(app, GoodsLoseFragment.class);
        // A fixed idle is used instead of waitFor because the check below is partly for an absent
        // text, which would pass at once, before the refresh's answer arrived.
        app.idle(1000);
        assertTrue(app.describe(), app.texts().contains("在操场捡到一串钥匙，请失主联系我")
                && !app.texts().contains("图书馆捡到一把黑色雨伞"));
    }

    /**
     * Opening a forum post from the home menu adds it to the browsing records, which must also
     * list seeded items of other kinds.
     */
    @Test
    public void browsingHistoryShowsViewedItemsAndLikes() {
        AppDriver app = login("13800000001");
        app.openMenu("校园贴吧");
        app.click("期中复习资料哪里可以找到？");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof SchoolTiebaDetailActivity
                && app.texts().contains("图书馆二楼有")));
        // The first finish closes the post's page and the second closes the forum list, leaving
        // the main screen with its tabs.
        app.top().finish();
        app.settle(300);
        app.top().finish();
        app.settle(300);
        app.click("#rl_mine");
        app.click("浏览记录");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof BrowsingRecordsActivity
                && app.texts().containsAll(Arrays.asList("周末图书馆开放时间有变化吗？", "自行车一辆，骑行正常",
                        "期中复习资料哪里可以找到？", "在操场捡到一串钥匙，请失主联系我", "议论文写作指导"))));
    }

    /**
     * The test withdraws 10 from a balance of 33.00, then checks the form, the saved balance and
     * the withdrawal history.
     */
    @Test
    public void withdrawalShowsInHistoryAndBalance() {
        AppDriver app = login("13800000001");
        app.click("#rl_mine");
        app.click("我的稿件");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyPapersActivity
                && app.texts().contains("查看收益")));
        app.click("查看收益");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyAccountActivity
                && app.texts().containsAll(Arrays.asList("3300", "征稿收入", "+5000", "-2000"))));
        app.click("#tv_withdraw");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ApplyForWithdrawalActivity
                && app.texts().contains("￥33.00")));
        app.click("#tv_submit");
        // An empty amount is refused on the click itself, so the toast is read without waiting.
        assertEquals("请输入提现金额", app.toast());
        app.type("#et_money", "10");
        app.click("#tv_submit");
        // A dialog appears once the submit is answered. Closing it with tv_close returns to the
        // account screen.
        assertTrue(app.describe(), app.waitFor(() -> app.dialog() != null));
        app.click("#tv_close");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyAccountActivity));
        // the Mine tab reads the new balance, which the withdrawal form shows
        assertTrue(app.waitFor(() -> "23.00".equals(SPUtil.getString(RuntimeEnvironment.getApplication(), "balance", ""))));
        // Reopening the form must show 33.00 less 10, that is ￥23.00, taken from the saved
        // balance.
        app.click("#tv_withdraw");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("￥23.00")));
        app.click("#rl_choose_type");
        assertTrue(app.describe(), app.top() instanceof ChooseWithdrawalActivity);
        // The history must list the new 10 as pending, next to a seeded 20 that was approved.
        app.click("提现记录");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof WithdrawalHistoryActivity
                && app.texts().containsAll(Arrays.asList("¥10.0", "待审核", "¥20.0", "审核通过"))));
    }

    // ---- helpers ----

    private AppDriver login(String mobile) {
        // After signIn, the helper waits for a seeded home notice title, so the home screen's
        // first load has landed before the test taps anything.
        AppDriver app = new AppDriver().signIn(mobile);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("关于期中考试安排的通知")));
        return app;
    }

    /** The list row (a RecyclerView's item) that shows the text. */
    private static View row(AppDriver app, String text) {
        // The text must be on screen; otherwise the assertion fails with the screen described.
        View v = app.find(text);
        assertTrue(app.describe(), v != null);
        // The loop climbs parents until the next parent is the RecyclerView. The view it stops on
        // is the item's root, where the caller looks up that item's controls. The text therefore
        // has to sit inside a RecyclerView item.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The user pulls down the list of the page shown by that fragment. */
    private static void pull(AppDriver app, Class<? extends Fragment> page) {
        // The top activity must be a FragmentActivity. Every attached fragment of the given type
        // has its SmartRefreshLayout (id sm) told to autoRefresh, as a pull-down would do.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                ((SmartRefreshLayout) f.getView().findViewById(R.id.sm)).autoRefresh();
            }
        }
        // settle lets the refresh start its request before the caller waits on the result.
        app.settle(300);
    }

    /** Pages the home menu grid until the entry shows, then taps it. */
}
