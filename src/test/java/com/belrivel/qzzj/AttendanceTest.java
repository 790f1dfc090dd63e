package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.NumberPicker;

import com.belrivel.qzzj.activity.two.GotoQJActivity;
import com.belrivel.qzzj.activity.two.MineLeaveActivity;
import com.belrivel.qzzj.activity.two.MineLeaveDetailActivity;
import com.belrivel.qzzj.activity.two.QJDetailActivity;
import com.belrivel.qzzj.activity.two.SignBackActivity;
import com.belrivel.qzzj.activity.two.SignStudentActivity;
import com.belrivel.qzzj.activity.two.SignTeacherActivity;
import com.belrivel.qzzj.activity.two.StudentQingJiaActivity;
import com.belrivel.qzzj.activity.two.TeacherToBeDoneActivity;
import com.belrivel.qzzj.activity.toBeDone.MyToBeDoneActivity;
import com.belrivel.qzzj.activity.toBeDone.StudentListForSchoolActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Attendance and leave: check-in, leave requests, approval, sign-back, statistics, to-do lists. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /** The student applies, the teacher approves, the student sees it approved. */
    @Test
    public void studentAppliesForLeaveTeacherApprovesStudentSeesApproved() {
        AppDriver app = new AppDriver();
        AppDriver student = loginAndOpenSign(app, "13800000002");
        student.click("我的请假");
        assertTrue(student.describe(), student.waitFor(() -> student.top() instanceof MineLeaveActivity
                && student.texts().contains("请假类型：病假")));
        student.click("我要请假");
        assertTrue(student.describe(), student.waitFor(() -> student.top() instanceof GotoQJActivity));
        student.click("#tv_next");
        assertEquals("请选择请假类型", student.toast());
        student.click("#rl_lx");
        student.click("事假");
        student.click("#tv_pop_qd");
        student.click("#rl_spr");
        assertTrue(student.describe(), student.waitFor(() -> student.texts().contains("王老师")));
        student.click("张老师");
        student.click("#tv_pop_qd");
        student.type("#et_sc", "2");
        student.type("#et_reason", "回家看病");
        student.click("#rl_start");
        student.click("确定");
        // with a photo and an end a year before the start, the server refuses and the screen is usable again
        student.pickPicture();
        student.click("#rl_end");
        NumberPicker year = student.first(NumberPicker.class);
        year.setValue(year.getValue() - 1);
        student.click("确定");
        student.idle(2600); // the screen drops taps closer than 2.5 s apart (wall clock)
        student.click("#tv_next");
        assertTrue(student.describe(), student.waitFor(() -> "结束时间不能早于开始时间".equals(student.toast())));
        assertFalse(((GotoQJActivity) student.top()).isLoading());
        student.click("#rl_end");
        student.click("确定");
        student.idle(2600);
        student.click("#tv_next");
        assertTrue(student.describe(), student.waitFor(() -> student.top() instanceof MineLeaveActivity));
        assertTrue(student.describe(), student.waitFor(() -> student.texts().contains("取消请假")));

        AppDriver teacher = loginAndOpenSign(app, "13800000001");
        assertTrue(teacher.top() instanceof SignTeacherActivity);
        teacher.click("请假审批");
        assertTrue(teacher.describe(), teacher.waitFor(() -> teacher.top() instanceof StudentQingJiaActivity
                && teacher.texts().contains("李明的请假") && teacher.texts().contains("待处理")));
        teacher.click("李明的请假");
        assertTrue(teacher.describe(), teacher.waitFor(() -> teacher.top() instanceof QJDetailActivity
                && teacher.texts().contains("回家看病")));
        teacher.type("#et_yj", "早日康复");
        teacher.click("#rl_ty");
        assertTrue(teacher.describe(), teacher.waitFor(() -> "已同意".equals(teacher.toast())));

        AppDriver again = loginAndOpenSign(app, "13800000002");
        again.click("我的请假");
        // the newest leave heads the page shown; the rejected seeded 事假 stands on the 已驳回 page beside it too
        assertTrue(again.describe(), again.waitFor(() -> again.find("请假类型：事假") != null
                && again.find("请假类型：事假").getGlobalVisibleRect(new android.graphics.Rect())));
        again.click("请假类型：事假");
        if (!again.waitFor(() -> again.top() instanceof MineLeaveDetailActivity)) {
            again.click("请假类型：事假"); // a tap too soon after the last one is dropped (GeneralUtil.isFastClick)
        }
        assertTrue(again.describe(), again.waitFor(() -> again.top() instanceof MineLeaveDetailActivity
                && again.texts().contains("（已审批）") && again.texts().contains("张老师")
                && again.texts().contains("早日康复")));
    }

    /** A parent sees the leaves but gets no 我要请假. */
    @Test
    public void parentGetsNoApplyButton() {
        AppDriver parent = loginAndOpenSign(new AppDriver(), "13800000003");
        parent.click("我的请假");
        assertTrue(parent.describe(), parent.waitFor(() -> parent.top() instanceof MineLeaveActivity));
        assertNull(parent.find("我要请假"));
    }

    /** Near a seeded beacon the student checks in, and the check-in shows on the screen. */
    @Test
    public void studentChecksInNearBeacon() {
        bluetooth(true);
        AppDriver app = loginAndOpenSign(new AppDriver(), "13800000002");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("学号: 20230101")));
        beacon("A4:C1:38:00:00:01");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("你已进入打卡范围")));
        app.click("#tv_sign_in");
        assertTrue(app.describe(), app.waitFor(() -> app.dialog() == null && app.texts().contains("教学楼一楼")
                && app.texts().contains("正常") && !app.texts().contains("打卡时间: 未打卡")));
    }

    /** With Bluetooth off the screen says so and check-in stays off. */
    @Test
    public void bluetoothOffKeepsCheckInOff() {
        bluetooth(false);
        AppDriver app = loginAndOpenSign(new AppDriver(), "13800000002");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("连接蓝牙中")));
        assertFalse(app.find("#tv_sign_in").isEnabled());
    }

    /** An approved leave is ended by the return-to-school sign near a beacon. */
    @Test
    public void studentSignsBackFromApprovedLeave() {
        bluetooth(true);
        AppDriver app = loginAndOpenSign(new AppDriver(), "13800000002");
        // the check-in screen's scan ends when no beacon is seen
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("该范围内没有考勤机，\n或者你不属于该考勤机")));
        openSignBack(app);
        beacon("A4:C1:38:00:00:02");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("你已进入打卡范围!")));
        app.click("#tv_sign_in");
        app.click("确定");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MineLeaveActivity && app.find("回校签到") == null));
        app.click("#back");
        app.click("我的请假");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().stream().anyMatch(t -> t.startsWith("回校时间："))));
    }

    /** Out of range of every beacon the server refuses the sign; the screen says why and the leave stays open. */
    @Test
    public void refusedSignBackShowsWhyAndKeepsLeaveOpen() {
        AppDriver app = loginAndOpenSign(new AppDriver(), "13800000002");
        openSignBack(app);
        app.click("#tv_sign_in");
        app.click("确定");
        assertTrue(app.describe(), app.waitFor(() -> app.toast() != null && app.toast().startsWith("该范围内没有考勤机")));
        assertTrue(app.top() instanceof SignBackActivity);
        assertEquals(0, stubserver.StubServer.start().store().find("leaves", "id", "1").get("if_hq").getAsInt());
        app.click("#back");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MineLeaveActivity && app.find("回校签到") != null));
    }

    /** A make-up (留校) moves the slot from 缺卡 to 请假; the list is saved as a file and shown as a picture. */
    @Test
    public void teacherMakesUpMissingCheckInAndExportsIt() throws Exception {
        AppDriver app = loginAndOpenSign(new AppDriver(), "13800000001");
        assertTrue(app.describe(), app.waitFor(() -> app.find("李明（高一(1)班)") != null));
        int missing = number(app, "#tv_qknum");
        openMakeUp(app, "李明（高一(1)班)");
        app.click("留校");
        app.type("#etRemark", "周末留校");
        app.click("#tvConfirm");
        assertTrue(app.describe(), app.waitFor(() -> number(app, "#tv_qknum") == missing - 1));
        app.click("#rl_qj");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("补卡（留校）")));

        app.click("#tvSaveExcel");
        app.click("导出Excel数据");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("保存成功")));
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        java.io.File file = new java.io.File(context.getExternalFilesDir(null), "sharedata/全部_" + day + "至" + day + "_请假记录.xlsx");
        String sheet = sheet(file);
        assertTrue(sheet, sheet.contains("李明") && sheet.contains("补卡（留校）"));

        app.click("取消");
        app.click("#tvSaveExcel");
        app.click("导出图片数据");
        assertTrue(app.describe(), app.waitFor(() -> app.find("#tvShare") != null));
    }

    /** Undoing a make-up puts the slot back among the missing ones on the next read. */
    @Test
    public void undoneMakeUpIsMissingAgain() {
        AppDriver app = loginAndOpenSign(new AppDriver(), "13800000001");
        assertTrue(app.describe(), app.waitFor(() -> app.find("李明（高一(1)班)") != null));
        int missing = number(app, "#tv_qknum");
        openMakeUp(app, "李明（高一(1)班)");
        app.click("#tvConfirm");
        assertTrue(app.describe(), app.waitFor(() -> number(app, "#tv_qknum") == missing - 1));
        app.click("#rl_qj");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("补卡（请假）")));
        openMakeUp(app, "补卡（请假）");
        assertTrue(((android.widget.RadioButton) app.find("#rbUndoBuka")).isChecked());
        app.click("#tvConfirm");
        assertTrue(app.describe(), app.waitFor(() -> !app.texts().contains("补卡（请假）")
                && number(app, "#tv_qknum") == missing));
    }

    /** The teacher's to-do list and the Mine tab's counters agree, before and after an approval. */
    @Test
    public void teacherToDoListMatchesMineCounters() {
        AppDriver app = login(new AppDriver(), "13800000001");
        app.openMenu("待办事项");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof TeacherToBeDoneActivity
                && count(app, "去处理>>") == 2 && app.texts().contains("王芳提交了请假申请")));
        app.click("王芳提交了请假申请");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof QJDetailActivity
                && app.texts().contains("参加亲戚婚礼")));
        app.click("#rl_ty");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof TeacherToBeDoneActivity));
        assertTrue(app.describe(), app.waitFor(() -> count(app, "去处理>>") == 1));
        app.top().finish();
        app.click("#rl_mine");
        // 待处理 1; 进行中 2 (approved, not back: 李明's seeded leave and this one); 已完成 5
        assertTrue(app.describe(), app.waitFor(() -> number(app, "#tv_all") == 1
                && number(app, "#tv_Withdrawn") == 2 && number(app, "#tv_beWithdrawn") == 5));
    }

    /** The class to-do list opens a leave; the stay roster moves a student to the leave-school one. */
    @Test
    public void classToDoAndStayRoster() {
        AppDriver app = login(new AppDriver(), "13800000001");
        app.click("#rl_mine");
        app.click("我的待办");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyToBeDoneActivity
                && app.texts().contains("高一(1)班") && app.texts().contains("高一(2)班")));
        app.click("高一(2)班");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("周小华提交了请假申请")));
        app.click("周小华提交了请假申请");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof QJDetailActivity
                && app.texts().contains("牙疼去医院复查")));
        app.top().finish();
        app.settle(300);
        app.top().finish();
        app.settle(300);

        app.click("留校/离校名单");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof StudentListForSchoolActivity
                && count(app, "李明") == 1 && app.texts().contains("刘洋")));
        app.click("#ivBtnSwitch"); // the first row of 留校: 李明
        app.click("确定");
        assertTrue(app.describe(), app.waitFor(() -> count(app, "李明") == 0));
        app.click("离校");
        assertTrue(app.describe(), app.waitFor(() -> count(app, "李明") == 1 && app.texts().contains("刘洋")));
    }

    // ---- helpers ----

    /** From the check-in screen: 我的请假 → the approved 病假's 回校签到. */
    private static void openSignBack(AppDriver app) {
        app.click("我的请假");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("请假类型：病假")));
        app.click("回校签到");
        if (!app.waitFor(() -> app.top() instanceof SignBackActivity)) {
            app.click("回校签到"); // a tap too soon after the last one is dropped (GeneralUtil.isFastClick); tap again
        }
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof SignBackActivity
                && app.texts().contains("请假事由：感冒发烧去医院")));
    }

    /** The first sheet's XML of a saved .xlsx file (a zip); shared with DiningTest. */
    static String sheet(java.io.File xlsx) throws Exception {
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(xlsx)) {
            java.util.zip.ZipEntry entry = zip.getEntry("xl/worksheets/sheet1.xml");
            assertTrue("no sheet in " + xlsx, entry != null);
            try (java.io.InputStream in = zip.getInputStream(entry)) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        }
    }

    /** The number a TextView shows (-1 when it shows none). */
    private static int number(AppDriver app, String id) {
        android.view.View v = app.find(id);
        String t = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : "";
        return t.matches("\\d+") ? Integer.parseInt(t) : -1;
    }

    /** The screen under a finished one comes back to the front (AppDriver does not pause or resume it). */
    private static int count(AppDriver app, String text) {
        return java.util.Collections.frequency(app.texts(), text);
    }

    /** Taps a statistics row for the make-up sheet (tapped again if the permission answer came after the tap). */
    private static void openMakeUp(AppDriver app, String row) {
        app.click(row);
        if (!app.waitFor(() -> app.find("#tvConfirm") != null)) {
            app.click(row);
        }
        assertTrue(app.describe(), app.waitFor(() -> app.find("#tvConfirm") != null));
    }

    /** Logs in (again) with the password in the same app and taps 考勤签到 on the home grid. */
    private AppDriver loginAndOpenSign(AppDriver app, String mobile) {
        login(app, mobile);
        app.openMenu("考勤签到");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof SignStudentActivity
                || app.top() instanceof SignTeacherActivity));
        if (app.dialog() != null && app.find("#tv_sure") != null) {
            app.click("#tv_sure"); // bind this phone (LogImieDialog)
            assertTrue(app.describe(), app.waitFor(() -> app.dialog() == null));
        }
        return app;
    }

    /** Logs in (again) with the password in the same app; the main screen shows. */
    private AppDriver login(AppDriver app, String mobile) {
        app.signIn(mobile);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("首页")));
        return app;
    }

    /** Bluetooth LE present and on or off, location on, the permissions granted. */
    private void bluetooth(boolean on) {
        Application app = (Application) context;
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(adapter()).setEnabled(on);
    }

    private BluetoothAdapter adapter() {
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** A beacon with this address is seen by the running scan. */
    private void beacon(String mac) {
        ScanResult result = new ScanResult(adapter().getRemoteDevice(mac), null, -60, 0);
        for (ScanCallback callback : shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** Taps a home grid entry, paging the grid (10 entries a page) until it shows. */
}
