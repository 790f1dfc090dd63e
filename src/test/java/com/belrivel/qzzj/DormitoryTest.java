package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.integral.DormCompareItemActivity;
import com.belrivel.qzzj.activity.integral.DormDetailActivity;
import com.belrivel.qzzj.activity.integral.DormitoryActivity;
import com.belrivel.qzzj.activity.integral.DormitoryRateActivity;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.util.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dormitory jobs: inspection scores and ranking, buildings and residents, attendance devices. */
@RunWith(RobolectricTestRunner.class)
public class DormitoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    // ---- job 1: a score taken off changes the total and the ranking; deleting it changes them back ----

    @Test
    public void scoreAddedChangesTotalAndRankingThenDeleteRestores() {
        AppDriver app = loginTeacher();
        app.click("宿舍评比");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormitoryRateActivity && app.texts().contains("102")));
        assertTrue(app.texts().contains("第一周"));
        app.click("102");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormDetailActivity
                && app.texts().contains("99") && count(app, "地面有垃圾") == 1));
        Activity detail = app.top();

        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        app.click("#tvBtn");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormCompareItemActivity && app.texts().contains("地面有垃圾")));
        app.type("#etDetail", "床下有垃圾");
        app.click("#tvBtnConfirm");
        assertTrue(app.describe(), app.waitFor(() -> app.top() == detail));
        returnOk(detail, DormCompareItemActivity.class);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("98") && app.texts().contains(today)));

        // the week's ranking shows the new total
        app.launch(DormitoryActivity.class, new Intent());
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("一号楼201")));
        androidx.recyclerview.widget.RecyclerView rank = app.top().findViewById(R.id.rl_rank1);
        assertEquals(5, rank.getAdapter().getItemCount());
        rank.scrollToPosition(4);
        app.settle(300);
        assertTrue(app.describe(), app.texts().contains("一号楼102"));
        assertEquals("98", scoreAfter(app, "一号楼102"));
        app.stack.remove(app.stack.size() - 1).pause().stop().destroy();

        app.click("#tvBtnDeleteIntegral");
        app.click("确定");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("99") && !app.texts().contains(today)));
    }

    // ---- job 2 (reads only so far): the Mine menu opens the buildings, a building shows its dormitories ----

    @Test
    public void mineMenuOpensBuildingsWithTotals() {
        AppDriver app = loginTeacher();
        app.click("#rl_mine");
        assertTrue(app.describe(), app.waitFor(() -> app.find("宿舍楼管理") != null));
        app.click("宿舍楼管理");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof com.belrivel.qzzj.activity.dormitoryManagement
                .DormitoryManagementActivity && app.texts().contains("二号楼")));
        app.click("一号楼");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("教官：王教官")));
    }

    // ---- helpers ----

    private AppDriver loginTeacher() {
        SPUtil.putString(context, "popUp", "1");
        AppDriver app = new AppDriver();
        app.launch(LoginActivity.class, new Intent());
        app.type("#et_phoneNumber", "13800000001");
        app.type("#et_pwd", "123456");
        app.click("#ll_yx");
        app.click("#tv_login");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity && app.texts().contains("宿舍评比")));
        return app;
    }

    /** What the system does when a screen started for a result finishes with RESULT_OK (AppDriver leaves it out). */
    private static void returnOk(Activity caller, Class<? extends Activity> started) {
        shadowOf(caller).receiveResult(new Intent(caller, started), Activity.RESULT_OK, null);
    }

    private static long count(AppDriver app, String text) {
        return app.texts().stream().filter(text::equals).count();
    }

    /** The text shown right after the given one (a row's score follows its name). */
    private static String scoreAfter(AppDriver app, String text) {
        java.util.List<String> texts = app.texts();
        int i = texts.indexOf(text);
        return i < 0 || i + 1 >= texts.size() ? null : texts.get(i + 1);
    }
}
