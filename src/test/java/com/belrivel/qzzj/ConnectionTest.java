/*
 * Exercises the home-school connection screens in Robolectric through AppDriver, with each test
 * signing in as 13800000001 first. Some screens are reached by clicking through the UI. Others are
 * started directly: activities through their static startActivity helpers with the fixed group id,
 * and dialogs through XPopup over the main screen. Checks that depend on server answers poll a
 * condition with waitFor, and describe() supplies the failure message. The tests cover the
 * organisation and group tabs, adding and removing a group member, and the transfer and share
 * dialogs.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.fsConnection.PersonInfoActivity;
import com.belrivel.qzzj.activity.socialcontact.ChatActivity;
import com.belrivel.qzzj.activity.socialcontact.DeleteGroupMemberActivity;
import com.belrivel.qzzj.activity.socialcontact.GroupUserAddActivity;
import com.belrivel.qzzj.activity.socialcontact.ShareQRCodeActivity;
import com.belrivel.qzzj.bean.GroupMemberListBean;
import com.belrivel.qzzj.fragment.fsConnection.FSConnectionFragment;
import com.belrivel.qzzj.view.dialog.ShareGroupDialog;
import com.belrivel.qzzj.view.dialog.TransferLeaveGroupDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The home-school connection screens (家校通). Nothing in this version hosts FSConnectionFragment or shows the two
 * group dialogs, and the member screens need a group id, so the tests put them over the main screen after the login.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    /**
     * Serves both as the group id handed to the member screens and as part of the QR image path.
     * The member checks below rely on this group holding 张老师 and 李明 before any test runs.
     */
    private static final String GROUP = "100000000000001"; // 高一(1)班班级群: 张老师, 李明

    @After
    public void tearDown() throws Exception {
        // Runs after every test, so each test starts with its own login.
        AppDriver.reset();
    }

    @Test
    public void organisationOpensPersonAndChatThenGroupOpensChat() {
        AppDriver app = AppDriver.login("13800000001");
        hostConnectionTabs(app);
        app.click("#ivBtnAdd");
        assertNotNull(app.describe(), app.find("创建群聊"));
        app.click("扫一扫"); // the scan kit stand-in has no camera: nothing opens
        // The main screen staying on top is the only sign that the scan entry opened nothing.
        assertTrue(app.top() instanceof MainActivity);

        app.click("组织");
        // The department rows are matched by their full label, count in parentheses included, so a
        // change to the seeded staff changes these strings.
        assertTrue(app.describe(), app.waitFor(() -> app.find("高一年级组(3)") != null && app.find("校长办公室(2)") != null));
        app.click("高一年级组(3)");
        app.click("陈老师");
        // The profile fields come from a server answer after the screen opens, so the wait covers
        // both the activity and every field.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof PersonInfoActivity
                && app.texts().contains("电话:13800001102") && app.texts().contains("邮箱:chen@school.example")
                && app.texts().contains("部门:高一年级组") && app.texts().contains("班级:高一(2)班") && app.texts().contains("科目:英语")));
        app.click("#tvBtnSendMessage");
        assertTrue(app.describe(), app.top() instanceof ChatActivity);
        app.send("陈老师，下午开会");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("陈老师，下午开会")));

        // Each finish pops one screen (chat, then profile), and settle lets the lifecycle run, so
        // the hosted tabs are back on top before 群组 is clicked.
        app.top().finish();
        app.settle(100);
        app.top().finish();
        app.settle(100);
        app.click("群组");
        // Matched by prefix so the test does not depend on how many groups each category holds.
        assertTrue(app.describe(), app.waitFor(() -> app.textStarting("班级群(") != null && app.textStarting("家长群(") != null));
        app.click(app.textStarting("班级群("));
        app.click("高一(1)班班级群");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatActivity && app.texts().contains("高一(1)班班级群")));
    }

    @Test
    public void teacherAddsAMemberAndRemovesHer() {
        AppDriver app = AppDriver.login("13800000001");
        GroupUserAddActivity.startActivity(app.top(), GROUP);
        app.settle(100);
        assertTrue(app.describe(), app.top() instanceof GroupUserAddActivity);
        // With nothing ticked, the button's count reads 0 and the screen refuses with a toast
        // instead of posting.
        app.click("完成添加(0)");
        assertEquals("请选择要添加的成员", app.toast());
        // the students tab comes first: its classes list the students not yet in the group
        assertTrue(app.describe(), app.waitFor(() -> app.textStarting("高一(1)班(") != null));
        app.click(app.textStarting("高一(1)班("));
        check(app, "王芳");
        assertTrue(app.describe(), app.waitFor(() -> app.find("完成添加(1)") != null));
        app.click("完成添加(1)");
        // On success the add screen closes back to the main screen, which is why the wait checks
        // both the top activity and the toast.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity && "添加成功".equals(app.toast())));

        DeleteGroupMemberActivity.startActivity(app.top(), GROUP);
        app.settle(100);
        // The list must contain the new member and 李明 but not 张老师, the signed-in owner.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DeleteGroupMemberActivity
                && app.texts().contains("王芳") && app.texts().contains("李明") && !app.texts().contains("张老师")));
        app.click("删除(0)");
        assertEquals("请选择要移除的成员", app.toast());
        check(app, "王芳");
        app.click("删除(1)");
        // Removal goes through a confirm dialog, so nothing is removed before 确定.
        app.click("确定");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity && "移除成功".equals(app.toast())));

        // Reopening the screen reads the members again, proving the removal reached the server and
        // not just the list on screen.
        DeleteGroupMemberActivity.startActivity(app.top(), GROUP);
        app.settle(100);
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof DeleteGroupMemberActivity && app.texts().contains("李明")));
        assertNull(app.find("王芳"));
    }

    @Test
    public void transferPicksANewOwnerAndShareOpensTheQrCode() {
        AppDriver app = AppDriver.login("13800000001");
        Activity main = app.top();
        // Parsed with Gson from JSON that uses the server's field names (is_admin, uuid), so the
        // dialog receives the same bean type the app builds from a real answer.
        List<GroupMemberListBean.DataBean.ListBean> members = new Gson().fromJson(
                "[{\"id\":1,\"uuid\":\"teacher_1001\",\"username\":\"张老师\",\"is_admin\":1},"
                        + "{\"id\":2,\"uuid\":\"student_2001\",\"username\":\"李明\",\"is_admin\":0}]",
                new TypeToken<List<GroupMemberListBean.DataBean.ListBean>>() { }.getType());
        // A one-element array lets the callback lambda record the pick; it stays null until a
        // confirm succeeds.
        GroupMemberListBean.DataBean.ListBean[] chosen = {null};
        new XPopup.Builder(main).asCustom(new TransferLeaveGroupDialog(main, members, m -> chosen[0] = m)).show();
        app.settle(100);
        app.click("#tvBtnConfirm");
        // Confirming before any pick is refused with a toast, and the callback does not fire.
        assertEquals("请先选择要移交的新群主", app.toast());
        app.click("#etSearch");
        // Only members with is_admin 0 are listed, so 李明 is the single candidate here.
        assertNull(app.describe(), app.find("张老师")); // the admin is not offered
        app.click("李明");
        // Picking a candidate writes the name into the search field, which is what the confirm
        // then acts on.
        assertEquals("李明", ((TextView) app.find("#etSearch")).getText().toString());
        app.click("#tvBtnConfirm");
        assertEquals("student_2001", chosen[0].getUuid());
        // After a successful confirm the dialog is gone, so its button can no longer be found.
        assertNull(app.find("#tvBtnConfirm"));

        // Built from the qzzj.base_url system property, the files/ path and the group id.
        String qrCode = System.getProperty("qzzj.base_url") + "files/qr_" + GROUP + ".png";
        new XPopup.Builder(main).asCustom(new ShareGroupDialog(main, GROUP, "高一(1)班班级群", qrCode)).show();
        app.settle(100);
        app.click("#tvBtnShareLink");
        assertEquals("复制成功，去粘贴吧", app.toast());
        // A new dialog is shown for the second button rather than reusing the first.
        new XPopup.Builder(main).asCustom(new ShareGroupDialog(main, GROUP, "高一(1)班班级群", qrCode)).show();
        app.settle(100);
        app.click("#tvBtnShareQrCode");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ShareQRCodeActivity
                && app.texts().contains("高一(1)班班级群")));
    }

    // ---- helpers ----

    /** Puts the connection tabs (消息 / 组织 / 群组) over the main screen, in place of its content. */
    private static void hostConnectionTabs(AppDriver app) {
        FragmentActivity main = (FragmentActivity) app.top();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The main layout is hidden so that finding a text does not match a view underneath the
        // fragment.
        content.getChildAt(0).setVisibility(View.GONE);
        // commitNow attaches the fragment at once, so its views exist before settle runs and the
        // tests click.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FSConnectionFragment()).commitNow();
        app.settle(300);
    }

    /** Ticks the check box in the row that shows the name. */
    private static void check(AppDriver app, String name) {
        assertTrue(app.describe(), app.waitFor(() -> app.find(name) != null));
        View row = app.find(name);
        // The name's own view has no check box, so the loop climbs parents until it reaches the
        // row that holds cbCheck.
        while (row.findViewById(R.id.cbCheck) == null) {
            row = (View) row.getParent();
        }
        // The settle afterwards lets the screen update its button count, for example 完成添加(0) to
        // 完成添加(1).
        row.findViewById(R.id.cbCheck).performClick();
        app.settle(300);
    }
}
