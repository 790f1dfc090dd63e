/*
 * Robolectric tests of the moral-education features. A teacher adds a scored item for a student
 * and undoes it, and a student reads the rankings, their own score and the violation lists.
 * Entries are reached either from the home screen by name or through openMineMenu, which opens the
 * Mine tab and taps a server-built entry once it shows. The expected numbers follow from seeded
 * scores around a base of 100: an added item takes the total from 100.0 to 102.0, and undoing it
 * brings the total back to 100.0.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.home.HomeMessageActivity;
import com.belrivel.qzzj.activity.home.MsgPHActivity;
import com.belrivel.qzzj.activity.integral.IntegralRankActivity;
import com.belrivel.qzzj.activity.integral.MineIntegralActivity;
import com.belrivel.qzzj.activity.moralEducation.MoralEducationManagerActivity;
import com.belrivel.qzzj.activity.moralEducation.MoralEducationSettingScoreActivity;
import com.belrivel.qzzj.activity.moralEducation.StudentMoralEducationListActivity;
import com.belrivel.qzzj.fragment.home.HomeMsgListFragment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moral education: scoring students, rankings, notices and violation lists, my score. */
@RunWith(RobolectricTestRunner.class)
public class MoralTest {

    /**
     * JUnit runs this after every test, failed ones included, so the driver is reset before the
     * next login.
     */
    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void teacherScoresStudentThenUndoes() {
        AppDriver app = login("13800000001");
        assertTrue(app.describe(), app.waitFor(() -> app.find("德育管理") != null));
        app.click("德育管理");
        assertTrue(app.describe(), app.top() instanceof MoralEducationManagerActivity);
        // The class entry's text starts with the class name and carries more after it, so
        // textStarting finds it by prefix.
        assertTrue(app.describe(), app.waitFor(() -> app.textStarting("高一(1)班") != null));
        app.click(app.textStarting("高一(1)班"));
        assertTrue(app.describe(), app.waitFor(() -> app.find("李明") != null));
        app.click("李明");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof StudentMoralEducationListActivity
                && app.texts().contains("乱扔垃圾")));
        // The seeded total of 100.0 is the base that the later steps add to and return to.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("100.0")));

        app.click("添加考核");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MoralEducationSettingScoreActivity
                && app.texts().contains("上课认真听讲")));
        // The setting screen is kept here so that its closing can be waited on even after another
        // screen is on top.
        Activity setting = app.top();
        app.type("#etScoreResult", "主动帮助同学");
        app.click("确认");
        // isFinishing turns true once the screen closes itself after the item is accepted, so the
        // success toast can be read at once.
        assertTrue(app.waitFor(setting::isFinishing));
        assertEquals("添加考核成功", app.toast());
        // The added item counts +2, so the total becomes 100.0 + 2 = 102.0.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("主动帮助同学") && app.texts().contains("102.0")));

        // Undo asks for confirmation. After the success toast, the item must leave the list and
        // the total must fall back to 100.0.
        app.click("撤销");
        app.click("确定");
        assertTrue(app.describe(), app.waitFor(() -> "撤销成功".equals(app.toast())));
        assertTrue(app.describe(), app.waitFor(() -> !app.texts().contains("主动帮助同学")
                && app.texts().contains("100.0")));
    }

    @Test
    public void studentSeesRankingsOrderedByScore() {
        AppDriver app = login("13800000002");
        openMineMenu(app, "积分排行");
        assertTrue(app.describe(), app.top() instanceof IntegralRankActivity);
        // The school ranking: 孙浩 (100 + 2) before 李明 (100 + 2 - 2); the bottom row is the user's own place.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().containsAll(Arrays.asList("孙浩", "102", "李明"))));
        List<String> texts = app.texts();
        // The comparison relies on texts() listing the screen's texts top to bottom, so a lower
        // index means a higher place.
        assertTrue(texts.toString(), texts.indexOf("孙浩") < texts.indexOf("李明"));
        // Classes of the first term: 高一(1)班 and 高一(2)班 at 100 lead 高二(1)班 (100 + 2 - 3).
        app.click("班级");
        // The class tab also shows the user's own class place, which is waited for before the term
        // and the score are checked.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("本班名次第1名")));
        assertTrue(app.describe(), app.waitFor(() -> app.texts().containsAll(
                Arrays.asList("2026-2027学年第一学期", "高一(1)班", "100"))));
    }

    @Test
    public void studentSeesOwnScoreDetails() {
        AppDriver app = login("13800000002");
        openMineMenu(app, "我的成绩");
        assertTrue(app.describe(), app.top() instanceof MineIntegralActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().containsAll(
                Arrays.asList("李明", "100", "乱扔垃圾 -2", "上课认真听讲 +2", "走廊乱扔纸屑"))));
    }

    @Test
    public void studentReadsViolationNoticesAndRanking() {
        AppDriver app = login("13800000002");
        openMineMenu(app, "积分排行");
        app.click("违纪记录");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof HomeMessageActivity && app.find("卫生") != null));
        // a tab's notices load in the pages the pager has made; a later answer of the other tab may
        // still land, so the user switches tabs again as one would
        assertTrue(app.describe(), app.waitFor(() -> pagesShown((HomeMessageActivity) app.top())));
        List<String> hygiene = Arrays.asList("乱扔垃圾", "走廊乱扔纸屑", "-2");
        // The test makes up to three rounds of switching to the other tab and back, then idles for
        // 2 s. It stops as soon as all the hygiene texts show, and the assertion below reports if
        // no round worked.
        for (int i = 0; i < 3 && !app.texts().containsAll(hygiene); i++) {
            app.click("纪律");
            app.click("卫生");
            app.idle(2000);
        }
        assertTrue(app.describe(), app.texts().containsAll(hygiene));
        // The two backs close the violation screen and the ranking screen, returning to
        // MainActivity.
        app.click("#back");
        app.click("#back");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity));
        openMineMenu(app, "违纪排行榜");
        assertTrue(app.describe(), app.top() instanceof MsgPHActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().containsAll(Arrays.asList("孙浩", "李明"))));
    }

    /**
     * This returns true once at least two HomeMsgListFragment pages are attached and every one of
     * them has a view, so the pager has built both tabs.
     */
    private static boolean pagesShown(HomeMessageActivity activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeMsgListFragment).collect(Collectors.toList());
        return pages.size() >= 2 && pages.stream().allMatch(f -> f.getView() != null);
    }

    /** Opens an entry of the Mine tab's server menu (the moral-education group, seed-moral.json). */
    private static void openMineMenu(AppDriver app, String title) {
        app.click("#rl_mine");
        assertTrue(app.describe(), app.waitFor(() -> app.find(title) != null));
        app.click(title);
    }


    /**
     * This helper does not wait for any home text, so each test waits for what it needs on its
     * own.
     */
    private AppDriver login(String mobile) {
        return new AppDriver().signIn(mobile);
    }
}
