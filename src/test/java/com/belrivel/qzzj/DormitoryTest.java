/*
 * Drives the dormitory screens as the teacher account: inspection deductions and the weekly
 * ranking, a building's rooms and residents, and the building settings for attendance devices and
 * supervisors. Each test signs in through loginTeacher and moves by clicking labels. After each
 * write it reads the screen again, so the check covers the server's answer and not just local
 * state. The helpers find row buttons and grid cells by walking up from the view that shows a
 * text, and read a score as the text shown right after a room name.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belrivel.qzzj.activity.dormitoryManagement.BuildingManagerActivity;
import com.belrivel.qzzj.activity.dormitoryManagement.DormitoryDetailManagerActivity;
import com.belrivel.qzzj.activity.dormitoryManagement.DormitoryManagementActivity;
import com.belrivel.qzzj.activity.dormitoryManagement.DormitorySettingActivity;
import com.belrivel.qzzj.activity.dormitoryManagement.KaoQinDeviceInfoActivity;
import com.belrivel.qzzj.activity.integral.DormCompareItemActivity;
import com.belrivel.qzzj.activity.integral.DormDetailActivity;
import com.belrivel.qzzj.activity.integral.DormitoryActivity;
import com.belrivel.qzzj.activity.integral.DormitoryRateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dormitory jobs: inspection scores and ranking, buildings and residents, attendance devices. */
@RunWith(RobolectricTestRunner.class)
public class DormitoryTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, so each test starts with its own sign-in.
        AppDriver.reset();
    }

    // ---- a score taken off changes the total and the ranking; deleting it changes them back ----

    @Test
    public void scoreAddedChangesTotalAndRankingThenDeleteRestores() {
        AppDriver app = loginTeacher();
        app.click("宿舍评比");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormitoryRateActivity && app.texts().contains("102")));
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("第一周")));
        app.click("102");
        // Room 102 starts at 99 with exactly one 地面有垃圾 deduction, counted by exact text match.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormDetailActivity
                && app.texts().contains("99") && count(app, "地面有垃圾") == 1));
        // Kept so the test can confirm later that the deduction form closed back to this same
        // detail instance.
        Activity detail = app.top();

        // Uses the default-locale yyyy-MM-dd format, the form in which a new deduction's date is
        // expected on the detail screen.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        app.click("#tvBtn");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormCompareItemActivity && app.texts().contains("地面有垃圾")));
        app.type("#etDetail", "床下有垃圾");
        app.click("#tvBtnConfirm");
        assertTrue(app.describe(), app.waitFor(() -> app.top() == detail));
        // The added deduction takes the total from 99 to 98 and shows under today's date.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("98") && app.texts().contains(today)));

        // the week's ranking shows the new total
        app.launch(DormitoryActivity.class, new Intent());
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("一号楼201")));
        androidx.recyclerview.widget.RecyclerView rank = app.top().findViewById(R.id.rl_rank1);
        // Five rooms are ranked, and 102 is last, at position 4.
        assertEquals(5, rank.getAdapter().getItemCount());
        // RecyclerView binds only the rows it lays out, so the list is scrolled to the last
        // position before the 102 row can be found.
        rank.scrollToPosition(4);
        app.settle(300);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("一号楼102")));
        // The row shows the score right after the room name, so scoreAfter reads the new total.
        assertEquals("98", scoreAfter(app, "一号楼102"));
        // The ranking screen is taken off the driver's stack and stepped through pause, stop and
        // destroy, leaving the detail screen on top again.
        app.stack.remove(app.stack.size() - 1).pause().stop().destroy();

        app.click("#tvBtnDeleteIntegral");
        app.click("确定");
        // Deleting the deduction restores 99 and removes today's date.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("99") && !app.texts().contains(today)));
    }

    // ---- resident writes show on the next read and in the building totals ----

    @Test
    public void residentWritesShowOnNextReadAndInBuildingTotals() {
        AppDriver app = loginTeacher();
        Activity building = openBuilding(app);
        // 3 residents plus 9 free beds means the building has 12 beds, which is why the totals
        // later read 2 and 10.
        assertEquals("3", text(app, "#tvCheckInNums"));
        assertEquals("9", text(app, "#tvLeftBedsNums"));

        app.click("#tvSearch");
        app.click("#tvBtnSearch");
        // An empty search is refused with a toast.
        assertEquals("请输入关键字搜索", app.toast());
        app.type("#etSearch", "101");
        app.click("#tvBtnSearch");
        assertTrue(app.describe(), app.waitFor(() -> app.find("一号楼-101") != null));
        app.click("一号楼-101");
        // Room 101 starts with 2 residents.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormitoryDetailManagerActivity
                && app.texts().contains("宿舍人员列表(2)") && app.texts().contains("刘小红")));

        // add a resident found by phone number
        app.click("#tvBtnAdd");
        // A resident is found by phone number and listed as name plus class.
        app.type("#etSearch", "13900000005");
        app.click("#ivBtnSearch");
        assertTrue(app.describe(), app.waitFor(() -> app.find("郑小丽(高一(2)班)") != null));
        app.click("郑小丽(高一(2)班)");
        app.click("#tvBtnConfirm");
        // The room's count goes from 2 to 3.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("宿舍人员列表(3)") && app.texts().contains("郑小丽")));

        // unbind a phone: a second unbind finds none bound
        rowAction(app, "陈小明", R.id.tvDormUnbind);
        app.click("#tvBtnConfirm");
        assertTrue(app.describe(), app.waitFor(() -> "解绑成功".equals(app.toast())));
        rowAction(app, "陈小明", R.id.tvDormUnbind);
        app.click("#tvBtnConfirm");
        // The first unbind clears the phone, so the same action again reports that none is bound.
        assertTrue(app.describe(), app.waitFor(() -> "该学生未绑定手机".equals(app.toast())));

        // move one to the other building, switch one to a day student
        rowAction(app, "刘小红", R.id.tvDormSwitch);
        // Moving needs a target room, found here by searching the building name.
        app.type("#etSearch", "二号楼");
        app.click("#ivBtnSearch");
        assertTrue(app.describe(), app.waitFor(() -> app.find("二号楼-102") != null));
        app.click("二号楼-102");
        app.click("#tvBtnConfirm");
        // The moved resident leaves this room's list; marking 郑小丽 a day student removes her too.
        assertTrue(app.describe(), app.waitFor(() -> !app.texts().contains("刘小红")));
        rowAction(app, "郑小丽", R.id.tvDormLeave);
        app.click("#tvBtnConfirm");
        assertTrue(app.describe(), app.waitFor(() -> !app.texts().contains("郑小丽")));

        // back in the building (the screens pass RESULT_OK on): 3 + 1 - 1 - 1 residents
        app.top().finish();
        app.settle(100);
        app.top().finish();
        app.settle(100);
        assertTrue(app.describe(), app.waitFor(() -> "2".equals(text(app, "#tvCheckInNums"))));
        // Free beds follow from 12 beds minus 2 residents, giving 10.
        assertEquals("10", text(app, "#tvLeftBedsNums"));
        // Room 101 ends at 2 + 1 - 1 - 1 = 1, leaving only 陈小明.
        app.click("101");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormitoryDetailManagerActivity
                && app.texts().contains("宿舍人员列表(1)") && app.texts().contains("陈小明")));
    }

    // ---- a device added and its settings saved show on the next read ----

    @Test
    public void deviceSettingsSavedShowOnNextRead() {
        AppDriver app = loginTeacher();
        openBuilding(app);
        app.click("#ivSetting");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormitorySettingActivity
                && app.texts().contains("一层考勤机") && app.texts().contains("王教官")));
        Activity setting = app.top();

        app.click("添加设备");
        app.type("#etDeviceName", "二层西考勤机");
        app.type("#etDeviceCode", "KQ1003");
        app.click("#tvBtnConfirm");
        // The new device appears in the settings list with its code.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("KQ1003")));

        app.click("一层考勤机");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof KaoQinDeviceInfoActivity
                && app.texts().contains("21:30~22:30") && app.find("201") != null));
        assertTrue(ticked(app, "101"));
        assertFalse(ticked(app, "201"));
        // Clearing the name makes the save refuse with a toast.
        app.type("#etDeviceName", "");
        app.click("#tvBtnConfirm");
        assertEquals("请输入设备名称", app.toast());

        app.type("#etDeviceName", "一层东考勤机");
        // Tapping 201 toggles its cell on.
        app.click("201");
        app.click("#tvSignTime");
        // The time picker is confirmed twice, and the chosen value is not fixed, so only its
        // HH:MM~HH:MM shape is checked.
        app.click("完成");
        app.click("完成");
        String time = text(app, "#tvSignTime");
        assertTrue(time, time.matches("\\d\\d:\\d\\d~\\d\\d:\\d\\d"));
        app.click("#tvBtnConfirm");
        // Saving closes back to the same settings instance, which reads the list again with the
        // new name.
        assertTrue(app.describe(), app.waitFor(() -> app.top() == setting));
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("一层东考勤机")));

        app.click("一层东考勤机");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof KaoQinDeviceInfoActivity
                && app.texts().contains(time) && app.find("201") != null));
        assertTrue(ticked(app, "201"));
        app.top().finish();
        app.settle(100);

        // a device switched off with no sign time opens as switched off
        app.click("二层考勤机");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof KaoQinDeviceInfoActivity
                && app.texts().contains("KQ1002")));
        // A device saved as switched off opens with rbDisable checked.
        assertTrue(((android.widget.RadioButton) app.find("#rbDisable")).isChecked());
    }

    // ---- IS_TEACHER: a supervisor's dormitories saved show on the next read ----

    @Test
    public void supervisorDormitoriesSavedShowOnNextRead() {
        AppDriver app = loginTeacher();
        Activity building = openBuilding(app);
        app.click("#ivSetting");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormitorySettingActivity && app.texts().contains("王教官")));
        Activity setting = app.top();

        app.click("添加教官");
        // Supervisors are found by phone number as well.
        app.type("#etSearch", "13900000102");
        app.click("#ivBtnSearch");
        assertTrue(app.describe(), app.waitFor(() -> app.find("赵教官") != null));
        app.click("赵教官");
        app.click("#tvBtnConfirm");
        // Confirming the pick opens the same info screen under the 教官设置 title, with the dormitory
        // grid and nothing ticked.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof KaoQinDeviceInfoActivity
                && app.texts().contains("教官设置") && app.find("201") != null));
        assertFalse(ticked(app, "201"));
        app.click("#tvBtnConfirm");
        // Saving a supervisor with no dormitory selected is refused.
        assertEquals("请至少选择一个宿舍", app.toast());
        app.click("201");
        app.click("#tvBtnConfirm");
        assertTrue(app.describe(), app.waitFor(() -> app.top() == setting));
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("赵教官")));

        app.click("赵教官");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof KaoQinDeviceInfoActivity && app.find("201") != null));
        assertTrue(ticked(app, "201"));
        assertFalse(ticked(app, "101"));
        app.top().finish();
        app.settle(100);
        app.top().finish();
        app.settle(100);
        // Back on the building screen, its header lists both supervisors joined by 、.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("教官：王教官、赵教官")));
    }

    // ---- helpers ----

    private AppDriver loginTeacher() {
        AppDriver app = new AppDriver().signIn("13800000001");
        // Waits for the home screen's 宿舍评比 entry so that callers can click it at once.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("宿舍评比")));
        return app;
    }

    /** 我的 → 宿舍楼管理 → 一号楼. */
    private static Activity openBuilding(AppDriver app) {
        // Opens the Mine tab, where 宿舍楼管理 is listed.
        app.click("#rl_mine");
        assertTrue(app.describe(), app.waitFor(() -> app.find("宿舍楼管理") != null));
        app.click("宿舍楼管理");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DormitoryManagementActivity && app.texts().contains("二号楼")));
        app.click("一号楼");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof BuildingManagerActivity && app.texts().contains("教官：王教官")));
        return app.top();
    }

    private static String text(AppDriver app, String id) {
        android.view.View v = app.find(id);
        // Returns null when the view is absent, so waitFor conditions such as
        // "2".equals(text(...)) stay false instead of throwing.
        return v == null ? null : ((android.widget.TextView) v).getText().toString();
    }

    /** Clicks the button with the given id in the list row that shows the name. */
    private static void rowAction(AppDriver app, String name, int id) {
        app.idle(500); // a list that has just reloaded lays out its rows anew first
        android.view.View v = app.find(name);
        // Climbs from the name's view until its parent is the RecyclerView, which makes v the
        // whole row holding the action buttons.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (android.view.View) v.getParent();
        }
        v.findViewById(id).performClick();
        app.settle(300);
    }

    /** Whether the room's cell in the device/supervisor grid is ticked. */
    private static boolean ticked(AppDriver app, String room) {
        // The tick is held as the selected state of the cell that contains the room number, not of
        // the number's own view.
        return ((android.view.View) app.find(room).getParent()).isSelected();
    }

    private static long count(AppDriver app, String text) {
        // Counts exact matches only, so texts that merely contain the given one are not counted.
        return app.texts().stream().filter(text::equals).count();
    }

    /** The text shown right after the given one (a row's score follows its name). */
    private static String scoreAfter(AppDriver app, String text) {
        java.util.List<String> texts = app.texts();
        int i = texts.indexOf(text);
        // Returns null when the text is missing or is the last one shown.
        return i < 0 || i + 1 >= texts.size() ? null : texts.get(i + 1);
    }
}
