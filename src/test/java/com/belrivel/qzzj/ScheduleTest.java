/*
 * Robolectric tests of the campus mailbox and the schedule screens, driven through AppDriver from
 * a teacher's login. The mailbox test reads the stub server's mailbox_feedbacks rows and expects
 * status 0 after sending and 1 after a reply. The schedule tests read CalendarView's private
 * schemes map and call its private onDayTapped by reflection. They build both the map key and the
 * tapped date from today's date through the calendar library's Calendar, so the two match what the
 * view holds. feedback and memberStatus read the stub store directly to confirm what the server
 * kept.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.belrivel.qzzj.activity.campusMailbox.CampusFeedbackDetailActivity;
import com.belrivel.qzzj.activity.campusMailbox.CampusMailboxActivity;
import com.belrivel.qzzj.activity.campusMailbox.TeacherHistoryFeedbackActivity;
import com.belrivel.qzzj.activity.scheduleManagement.CurrentDayTaskActivity;
import com.belrivel.qzzj.activity.scheduleManagement.DailyJobAddActivity;
import com.belrivel.qzzj.activity.scheduleManagement.TaskDetailActivity;
import com.belrivel.qzzj.activity.scheduleManagement.TaskListActivity;
import com.belrivel.qzzj.activity.scheduleManagement.TaskReleaseToActivity;
import com.belrivel.qzzj.activity.scheduleManagement.TaskSearchActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Map;

import stubserver.StubServer;

/** The campus mailbox (a feedback sent awaits a reply; a reply moves it to replied) and the schedule (日程管理). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ScheduleTest {

    /**
     * JUnit runs this after every test, failed ones included, so the driver is reset before the
     * next login.
     */
    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /**
     * Validation is checked in form order, each refusal a toast read at once: first a missing
     * category, then a missing name. Only a full form submits.
     */
    @Test
    public void feedbackSentThenReplied() {
        AppDriver app = loginTeacher();
        app.click("校园信箱");
        assertTrue(app.describe(), app.top() instanceof CampusMailboxActivity);
        app.click("#tvBtn");
        assertEquals("请选择反馈分类", app.toast());

        app.click("#tvBtnChooseType");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("后勤服务")));
        app.click("后勤服务");
        app.type("#etFeedbackContent", "图书馆开放时间能否延长到晚上九点？");
        app.click("#tvBtn");
        assertEquals("请输入你的姓名", app.toast());
        app.type("#etName", "张老师");
        app.type("#etPhone", "13800000001");
        app.click("#tvBtn");
        assertTrue(app.describe(), app.waitFor(() -> "提交成功".equals(app.toast())));
        // The stored row is found by its content, and a sent feedback must be stored with status
        // 0.
        JsonObject sent = feedback("图书馆开放时间能否延长到晚上九点？");
        assertNotNull(sent);
        assertEquals(0, sent.get("status").getAsInt());

        app.click("校园信箱");
        app.click("历史反馈");
        assertTrue(app.describe(), app.top() instanceof TeacherHistoryFeedbackActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("图书馆开放时间能否延长到晚上九点？")));
        app.click("图书馆开放时间能否延长到晚上九点？");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof CampusFeedbackDetailActivity
                && app.texts().contains("待回复")));
        app.click("#tvBtn");
        // An empty reply is refused on the click itself, before any request.
        assertEquals("请输入你的回复内容", app.toast());
        app.type("#etFeedbackContent", "已与图书馆沟通，下周起延长开放。");
        app.click("#tvBtn");
        assertTrue(app.describe(), app.waitFor(() -> "回复成功".equals(app.toast())));
        // After the reply, the same row's status must be 1.
        assertEquals(1, feedback("图书馆开放时间能否延长到晚上九点？").get("status").getAsInt());

        // Replying returns to the history list. Reopening the item must show the replied state
        // together with the reply text.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof TeacherHistoryFeedbackActivity));
        app.click("图书馆开放时间能否延长到晚上九点？");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof CampusFeedbackDetailActivity
                && app.texts().contains("已回复") && app.texts().contains("已与图书馆沟通，下周起延长开放。")));
    }

    @Test
    public void releasedTaskShowsInDayAndSubmits() throws Exception {
        AppDriver app = loginTeacher();
        app.click("日程管理");
        assertTrue(app.describe(), app.top() instanceof TaskListActivity);
        CalendarView calendar = app.top().findViewById(R.id.calendarView);
        LocalDate today = LocalDate.now();
        // The test waits until the calendar holds a scheme under today's key, that is until the
        // task list has loaded, and only then taps today. The run's own date is used both for the
        // key and for the tap.
        assertTrue(app.describe(), app.waitFor(() -> schemes(calendar).keySet().stream()
                .anyMatch(k -> k.equals(key(today)))));

        tapDay(calendar, today);
        app.settle(300);
        assertTrue(app.describe(), app.top() instanceof CurrentDayTaskActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("提交期末试卷")
                && app.texts().contains("准备家长会材料")));

        Activity day = app.top();
        app.click("提交期末试卷");
        assertTrue(app.describe(), app.top() instanceof TaskDetailActivity);
        Activity detail = app.top();
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("来自刘主任的工作日程")
                && app.texts().contains("待处理")));
        app.click("#tvBtnConfirm");
        app.click("确定");
        assertTrue(app.describe(), app.waitFor(() -> "提交成功".equals(app.toast())));
        // After the success toast, the stub store must show the member with user id 1 on task 1 at
        // status 2.
        assertEquals(2, memberStatus(1, 1));
        // The day's next read has it among the done ones.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof CurrentDayTaskActivity
                && app.texts().contains("全部(2)") && app.texts().contains("全部(1)")));
    }

    /**
     * One teacher releases a work task to another teacher, then signs in as that teacher and finds
     * the task on today's page.
     */
    @Test
    public void workTaskAddedShowsInReceiversDay() throws Exception {
        AppDriver app = loginTeacher();
        app.click("日程管理");
        assertTrue(app.describe(), app.top() instanceof TaskListActivity);
        Activity list = app.top();
        app.click("#ivBtnAddTask");
        app.click("#tvBtnAddTaskWork");
        assertTrue(app.describe(), app.top() instanceof DailyJobAddActivity);
        Activity add = app.top();
        app.click("#tvBtnRelease");
        // Releasing with an empty theme is refused by a toast read at once, before any request.
        assertEquals("请输入主题", app.toast());

        app.type("#etTheme", "整理实验室器材");
        app.type("#etThemeContent", "请在今天下班前清点物理实验室的器材。");
        // Each time picker is opened and closed with its done button, which keeps the picker's
        // default time.
        app.click("#viewChooseStartTime");
        app.click("完成");
        app.click("#viewChooseEndTime");
        app.click("完成");
        app.click("#clReleaseTo");
        assertTrue(app.describe(), app.top() instanceof TaskReleaseToActivity);
        Activity release = app.top();
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("高一年级组")));
        // The receivers form a tree: a grade group, then a subject group, then the person, whose
        // row box is ticked.
        app.click("高一年级组");
        app.click("语文教研组");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("陈老师")));
        tick(app, "陈老师");
        app.click("#tvBtnConfirm");
        // Confirming returns to the add screen, which must then show a count of one receiver.
        assertTrue(app.describe(), app.waitFor(() -> app.top() == add && app.texts().contains("1人")));
        app.click("#tvBtnRelease");
        // A successful release closes the add screen and leaves the task list on top.
        assertTrue(app.describe(), app.waitFor(() -> "发布成功".equals(app.toast()) && app.top() == list));

        // 陈老师 logs in and finds it in today's list.
        app.signIn("13800001102");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("日程管理")));
        app.click("日程管理");
        tapDay(app.top().findViewById(R.id.calendarView), LocalDate.now());
        app.settle(300);
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof CurrentDayTaskActivity
                && app.texts().contains("整理实验室器材")));
    }

    @Test
    public void taskSearchFindsByKeyword() {
        AppDriver app = loginTeacher();
        app.click("日程管理");
        app.click("搜索日程");
        assertTrue(app.describe(), app.top() instanceof TaskSearchActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("教研组听课安排")));
        app.idle(1000); // the screen asks once per page when it opens: let those answers land first
        // The keyword search must narrow the list to the matching task and drop the one shown at
        // open.
        app.type("#etSearch", "期末");
        app.click("#tvBtnSearch");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("提交期末试卷")
                && !app.texts().contains("教研组听课安排")));
        app.click("提交期末试卷");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof TaskDetailActivity
                && app.texts().contains("来自刘主任的工作日程")));
    }

    // ---- helpers ----

    /** Ticks the box in the row that shows the name. */
    private static void tick(AppDriver app, String name) {
        // The loop climbs from the name's view to the first ancestor that holds an ivBtnCheck,
        // which is the row's box, and clicks that box.
        View row = app.find(name);
        while (row.findViewById(R.id.ivBtnCheck) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ivBtnCheck).performClick();
        app.settle(300);
    }

    private AppDriver loginTeacher() {
        AppDriver app = new AppDriver().signIn("13800000001");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("日程管理")));
        return app;
    }

    private static JsonObject feedback(String content) {
        // The helper scans the stub store's mailbox_feedbacks and returns the first row whose
        // content matches, or null when no row does.
        for (JsonElement e : StubServer.start().store().list("mailbox_feedbacks")) {
            if (content.equals(e.getAsJsonObject().get("content").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int memberStatus(int taskId, int userId) {
        // The helper finds the task by id in the store and returns the status of its member with
        // the given user_id, or 0 when no such member is listed.
        JsonObject task = StubServer.start().store().find("tasks", "id", String.valueOf(taskId));
        for (JsonElement e : task.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == userId) {
                return e.getAsJsonObject().get("status").getAsInt();
            }
        }
        return 0;
    }

    private static String key(LocalDate d) {
        // The key is built with the calendar library's own Calendar and toString, with the month
        // taken from getMonthValue (1 to 12), so it matches the keys the view stores.
        Calendar c = new Calendar();
        c.setYear(d.getYear());
        c.setMonth(d.getMonthValue());
        c.setDay(d.getDayOfMonth());
        return c.toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Calendar> schemes(CalendarView view) {
        try {
            // The private schemes field is read by reflection. A missing field or denied access
            // fails the test with an AssertionError.
            java.lang.reflect.Field f = CalendarView.class.getDeclaredField("schemes");
            f.setAccessible(true);
            return (Map<String, Calendar>) f.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap on the day's cell, as the calendar stand-in takes it. */
    private static void tapDay(CalendarView view, LocalDate d) throws Exception {
        Calendar c = new Calendar();
        c.setYear(d.getYear());
        c.setMonth(d.getMonthValue());
        c.setDay(d.getDayOfMonth());
        // The view's private onDayTapped is called with a Calendar set up as in key, the same way
        // a cell tap would call it.
        java.lang.reflect.Method m = CalendarView.class.getDeclaredMethod("onDayTapped", Calendar.class);
        m.setAccessible(true);
        m.invoke(view, c);
    }
}
