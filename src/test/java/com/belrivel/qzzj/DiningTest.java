/*
 * Drives the Dining screens, and other screens listed in the Mine tab's menu, from sign-in onward.
 * openFromMine signs in with a mobile number, clicks the menu title and waits. Each test then
 * checks texts, toasts and the top activity. Two steps go past the UI: the meal test reads the
 * StubServer store and posts to its canteen endpoint over HTTP, and the statistics test reads the
 * exported spreadsheet back from the app's external files directory. The expected figures follow
 * from the server's seeded data, as the worked sums in the comments show.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.home.Home1TiebaActivity;
import com.belrivel.qzzj.activity.home.HomeTieBaActivity;
import com.belrivel.qzzj.activity.home.HomeTieTeachear1Activity;
import com.belrivel.qzzj.activity.home.HomeTieTeacherActivity;
import com.belrivel.qzzj.activity.home.HomeTieTeacherDeatilActivity;
import com.belrivel.qzzj.activity.home.TeacherSubStuDetailActivity;
import com.belrivel.qzzj.activity.mine.AddClassActivity;
import com.belrivel.qzzj.activity.mine.LookClassActivity;
import com.belrivel.qzzj.activity.mine.MyTimeTableActivity;
import com.belrivel.qzzj.activity.office.OfficeManagerAddActivity;
import com.belrivel.qzzj.activity.office.StudentOfficeManagerActivity;
import com.belrivel.qzzj.activity.qrCode.MealStatisticsActivity;
import com.belrivel.qzzj.activity.qrCode.QRCodeBuyActivity;
import com.belrivel.qzzj.activity.qrCode.QRCodePayResultActivity;
import com.belrivel.qzzj.activity.tiWen.TiWenDetailActivity;
import com.belrivel.qzzj.activity.tiWen.TiWenDetailListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The Dining area's screens, each from login through the Mine tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class DiningTest {

    /**
     * Needed only to resolve getExternalFilesDir when reading back the exported spreadsheet.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void timetableLessonAddedAndEditedShowsInTheWeek() {
        // 13800000001 opens the teacher screens, while 13800000002 is the account whose pay
        // records show 李明.
        AppDriver app = openFromMine("13800000001", "我的课表");
        assertTrue(app.describe(), app.top() instanceof MyTimeTableActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("语文")));

        app.click("#fl_add");
        assertTrue(app.describe(), app.top() instanceof AddClassActivity);
        // An empty course name is refused before any save, so the week view is unchanged.
        app.click("保存");
        assertEquals("请输入课程名称", app.toast());
        app.type("#et_className", "物理");
        app.type("#et_roomName", "实验楼");
        app.click("保存");
        // Saving returns to the week view, which must show the new lesson.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyTimeTableActivity && app.texts().contains("物理")));

        // Tapping the lesson opens its read-only view, where the room entered above must appear.
        app.click("物理");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof LookClassActivity && app.texts().contains("实验楼")));
        app.click("编辑");
        assertTrue(app.describe(), app.top() instanceof AddClassActivity);
        app.type("#et_className", "化学");
        app.click("保存");
        // Editing replaces the lesson instead of adding one, so 化学 appears and 物理 must be gone.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MyTimeTableActivity && app.texts().contains("化学")));
        assertTrue(!app.texts().contains("物理"));
    }

    @Test
    public void mealCodeScannedByCanteenShowsPaidAndInRecords() throws Exception {
        AppDriver app = openFromMine("13800000002", "扫码就餐");
        assertTrue(app.describe(), app.top() instanceof QRCodeBuyActivity);
        // The remaining-count text comes from the server, so a run starts from 3 meals left for
        // today.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("今日扫码就餐剩余3次")));
        // The newest code in the dining_qrcodes list is taken as the one this screen has just
        // shown.
        JsonArray codes = StubServer.start().store().list("dining_qrcodes");
        String code = codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();

        // The scan is posted straight to the server, bypassing the app, the way a canteen till
        // would.
        assertEquals(200, canteenScan(code).get("code").getAsInt());
        // The screen learns of the payment from the server: the count drops from 3 to 2 and 支付成功
        // shows.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("支付成功")
                && app.texts().contains("今日扫码就餐剩余2次")));
        // The canteen can't take the same code twice.
        assertEquals("二维码已使用", canteenScan(code).get("msg").getAsString());

        app.click("支付记录");
        assertTrue(app.describe(), app.top() instanceof QRCodePayResultActivity);
        // Record rows start with the date in this pattern followed by a space, so counting texts
        // that start with it counts today's payments.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Exactly one row for today shows that the refused second scan left no extra record.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains(today) && app.texts().stream()
                .filter(t -> t.startsWith(today + " ")).count() == 1 && app.texts().contains("李明")));
    }

    @Test
    public void diningStatisticsCountTodaysMealsPerClass() throws Exception {
        AppDriver app = openFromMine("13800000001", "就餐统计");
        assertTrue(app.describe(), app.top() instanceof MealStatisticsActivity);
        // Seeded for today: breakfast 王芳 (class 1) and 陈刚 (class 2), lunch 刘洋; four students eat there.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("2/4") && app.texts().contains("1/4")
                && app.texts().contains("王芳(高一(1)班)") && app.texts().contains("陈刚(高一(2)班)")));
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("早餐(2)")));
        app.idle(1000); // the screen asks for its lists more than once as it opens: let those answers land first

        // Choosing 高一(2)班 narrows the lists to that class, so breakfast becomes 1 (陈刚) and 王芳
        // disappears.
        app.click("#tvBtnChooseClass");
        app.click("高一(2)班");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("陈刚(高一(2)班)")
                && !app.texts().contains("王芳(高一(1)班)") && app.texts().contains("早餐(1)")));

        // The export (today's breakfasts of all classes) is saved as a spreadsheet.
        app.click("导出数据");
        // tvBtnSave belongs to the export dialog opened by 导出数据.
        app.click("#tvBtnSave");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("保存成功")));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The file name holds the class scope, the same day twice as the date range, and the meal.
        // Its text is read by AttendanceTest.sheet.
        String sheet = AttendanceTest.sheet(new java.io.File(context.getExternalFilesDir(null),
                "sharedata/就餐统计-全部班级(" + today + "-" + today + ")-早餐.xlsx"));
        // Though the screen is filtered to class 2, the sheet covers all classes: 王芳 from class 1
        // is included and 刘洋, who ate lunch, is not.
        assertTrue(sheet, sheet.contains("王芳") && sheet.contains("陈刚") && !sheet.contains("刘洋"));
    }

    @Test
    public void temperatureReportNeedsAReadingAndShowsInRecords() {
        AppDriver app = openFromMine("13800000002", "体温上报");
        assertTrue(app.describe(), app.top() instanceof TiWenDetailActivity);
        // Two days of reports are seeded for this student.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("您已累计上报2天")));

        app.click("上报");
        // Submitting with every field empty is refused.
        assertEquals("请至少填写一个体温", app.toast());
        // Filling only the morning field is enough to pass the check.
        app.type("#etTiWenZao", "36.8");
        app.click("上报");
        assertTrue(app.describe(), app.waitFor(() -> "上报成功".equals(app.toast()) && app.top() instanceof MainActivity));

        app.click("体温上报");
        // Reopening reads the total again: 2 seeded days plus today gives 3.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("您已累计上报3天")));
        app.click("上报记录");
        assertTrue(app.describe(), app.top() instanceof TiWenDetailListActivity);
        // The list holds the new 36.8℃ next to the earlier seeded 36.7℃.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("36.8℃") && app.texts().contains("36.7℃")));
    }

    @Test
    public void studentScoreReportShowsLatestTotalFromSeededScores() {
        AppDriver app = openFromMine("13800000002", "成绩报告");
        assertTrue(app.describe(), app.top() instanceof HomeTieBaActivity);
        // Latest exam of the first term: 90 + 96 + 85.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("271") && app.texts().contains("数学")));
        // 总分 history of the current term (the tab asks with no term): each exam's total (期中 92 + 88 + 95) and
        // rank among its 3 takers.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("275") && app.texts().contains("期末考试")
                && app.texts().contains("/3")));
        // the screen is rebuilt (as when the system reclaims the app) with its subject pages
        app.stack.get(app.stack.size() - 1).recreate();
        // After recreate, the rebuilt screen must load its subject pages again and show the same
        // total.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("271") && app.texts().contains("数学")));
    }

    @Test
    public void studentOfficeStaffAddedEditedAndDeletedShowOnTheNextRead() throws Exception {
        AppDriver app = openFromMine("13800000001", "学生科管理");
        assertTrue(app.describe(), app.top() instanceof StudentOfficeManagerActivity);
        // Kept so saveStaff can check that the form returned to this very tree instance.
        Activity tree = app.top();
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("学生会") && app.texts().contains("辅导员")));
        // Branches start folded, so 辅导员 must be expanded before its staff show.
        app.click("辅导员");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("张老师")));

        app.click("#tvBtnAdd");
        assertTrue(app.describe(), app.top() instanceof OfficeManagerAddActivity);
        app.click("#tvBtnConfirm");
        assertEquals("管理人员必须选择", app.toast());
        // Typing part of a name and pressing ivBtnShow lists the matching teachers to pick from.
        app.type("#etSearchTeacher", "陈");
        app.click("#ivBtnShow");
        app.click("陈老师");
        app.type("#etDutyName", "高二辅导员");
        saveStaff(app, tree, "添加成功");
        // After the reload the branches are folded again, so the branch and the person are clicked
        // anew before the duty is checked.
        app.click("辅导员");
        app.click("陈老师");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("职务：高二辅导员")));

        app.click("编辑");
        assertTrue(app.describe(), app.top() instanceof OfficeManagerAddActivity);
        app.type("#etDutyName", "年级辅导员");
        saveStaff(app, tree, "修改成功");
        app.click("辅导员");
        app.click("陈老师");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("职务：年级辅导员")));

        // Deleting goes through a confirm dialog, then the tree reloads folded, which is why
        // tvBtnAdd must vanish.
        app.click("删除");
        app.click("确定");
        assertTrue(app.describe(), app.waitFor(() -> "删除成功".equals(app.toast()) && app.find("#tvBtnAdd") == null));
        app.click("辅导员");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("张老师")));
        // Only the staff member added here is gone; the seeded 张老师 stays.
        assertTrue(app.describe(), !app.texts().contains("陈老师"));
    }

    @Test
    public void teacherExamReportsComputeAveragesAndRanksFromTheScores() {
        AppDriver app = openFromMine("13800000001", "测验报告");
        assertTrue(app.describe(), app.top() instanceof HomeTieTeacherActivity);
        // Newest exam first: 高一(1)班's totals in 期末考试 are 271 (李明) and 274 (王芳).
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("高一(1)班期末考试")
                && app.texts().contains("272.5") && app.texts().contains("总分")));

        // Tapping the average opens the grade-level ranking for that exam.
        app.click("272.5");
        assertTrue(app.describe(), app.top() instanceof HomeTieTeachear1Activity);
        // The grade adds 陈刚's 213 (高一(2)班): average 252.67.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("252.67") && app.texts().contains("王芳")));
        List<String> ranking = app.texts();
        // The ranking orders by total, so 王芳 (274) comes before 李明 (271).
        assertTrue(app.describe(), ranking.indexOf("王芳") < ranking.indexOf("李明"));
        app.click("详情");
        assertTrue(app.describe(), app.top() instanceof Home1TiebaActivity);
        // 王芳: 274 of 300; 期中考试 267 was second of the 3 takers.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("满分300") && app.texts().contains("274")
                && app.texts().contains("267") && app.texts().contains("/3")));
        // Two backs return from the student detail and the grade ranking to the class report.
        app.click("#back");
        app.click("#back");

        // 语文 in 高一(1)班's 期末考试: 90 and 94.
        app.click("92");
        // The 语文 cell shows the class average (90 + 94) / 2 = 92, and tapping it opens that
        // subject's detail.
        assertTrue(app.describe(), app.top() instanceof HomeTieTeacherDeatilActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("94") && app.texts().contains("100%")
                && app.texts().contains("86.33") && app.texts().contains("67%")));
        app.click("详情");
        assertTrue(app.describe(), app.top() instanceof TeacherSubStuDetailActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("通过") && app.texts().contains("王芳")
                && app.texts().contains("85")));
    }

    /** The canteen's till: posts the scanned code to the stand-in. */
    private static JsonObject canteenScan(String code) throws Exception {
        // setDoOutput with a written body makes this a form-encoded POST of the code.
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start().baseUrl() + "Dining/canteen_scan").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("code=" + code).getBytes(StandardCharsets.UTF_8));
        // getInputStream throws an IOException for an HTTP error status, so the two scans above
        // expect the server to answer both in JSON with a success status and to carry the refusal
        // in the msg field.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Confirms the staff form; its result goes back to the tree, which reads the tree again. */
    private static void saveStaff(AppDriver app, Activity tree, String message) {
        app.click("#tvBtnConfirm");
        // Both conditions are required: the toast proves the save, and top() == tree proves the
        // form closed back to the original tree instead of opening a new one.
        assertTrue(app.describe(), app.waitFor(() -> message.equals(app.toast()) && app.top() == tree));
        // The tree read again shows its branches folded.
        assertTrue(app.describe(), app.waitFor(() -> app.find("#tvBtnAdd") == null));
    }

    /** Logs in with the password, opens the Mine tab and clicks the menu item with the title. */
    private AppDriver openFromMine(String mobile, String menuTitle) {
        // signIn logs in with the password rather than the code flow that login uses in
        // ConnectionTest.
        AppDriver app = new AppDriver().signIn(mobile);
        app.click("#rl_mine");
        assertTrue(app.describe(), app.waitFor(() -> app.find(menuTitle) != null));
        app.click(menuTitle);
        // Gives the opened screen time to start and send its first requests before the caller
        // checks it.
        app.settle(500);
        return app;
    }
}
