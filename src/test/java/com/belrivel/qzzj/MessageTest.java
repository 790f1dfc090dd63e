/*
 * Robolectric tests that log in through AppDriver by mobile number, then drive the messages tab:
 * group chat, group settings, the Mine tab's message entries and a notification for a message that
 * arrives while the app is in the background. Most tests go through openGroup, which opens the
 * messages tab and taps a group by its shown name until a ChatActivity is on top. Assertions poll
 * with waitFor and pass app.describe() as the failure message, so a failed check prints the screen
 * as it stood. Server-side results are read back from the StubServer store, and tearDown resets
 * AppDriver after every test.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.fsConnection.GroupChatCreateActivity;
import com.belrivel.qzzj.activity.fsConnection.PublicNoticActivity;
import com.belrivel.qzzj.activity.socialcontact.AnnouncementActivity;
import com.belrivel.qzzj.activity.socialcontact.ChatActivity;
import com.belrivel.qzzj.activity.socialcontact.GroupSetting1Activity;
import com.belrivel.qzzj.activity.socialcontact.InteractiveMessageActivity;
import com.belrivel.qzzj.activity.socialcontact.GroupSettingActivity;
import com.belrivel.qzzj.activity.socialcontact.MemberDetailActivity;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.fragment.socialcontact.SystemInformationActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/** The messages tab: group chat and group settings, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * JUnit runs this after every test, including one that failed mid-way, so AppDriver.reset()
     * always runs before the next test logs in.
     */
    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /**
     * A teacher's text is checked in three places: on the teacher's screen, in the chat SDK's own
     * conversation, and on a second account's screen for the same group.
     */
    @Test
    public void teacherSendsToClassGroupAndStudentSeesIt() {
        AppDriver app = openGroup("13800000001", "高一(1)班班级群");
        app.send("明天带好课本");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("明天带好课本")));
        // The third argument false means the SDK does not create the conversation, so the
        // conversation must already exist from the send.
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation("100000000000001", EMConversation.EMConversationType.GroupChat, false);
        assertEquals("明天带好课本", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());

        // A second login, this time as a student, opens the same group and polls until the
        // teacher's message has come through.
        AppDriver student = openGroup("13800000002", "高一(1)班班级群");
        assertTrue(student.describe(), student.waitFor(() -> student.texts().contains("明天带好课本")));
        // the sender's avatar (the name above the message) opens the member's details
        ((ViewGroup) student.find("明天带好课本").getParent()).getChildAt(0).performClick();
        // The wait ends only when the screen type, the member's name and the student number all
        // show, because the detail texts can appear after the screen opens.
        assertTrue(student.describe(), student.waitFor(() -> student.top() instanceof MemberDetailActivity
                && student.texts().contains("张老师") && student.texts().contains("学号: T0001")));
    }

    /**
     * The student's send into a muted group must end in the app's own muted-group toast. The toast
     * is polled because it arrives only after the send is answered.
     */
    @Test
    public void mutedGroupShowsTheAppsToast() {
        AppDriver app = openGroup("13800000002", "高一(1)班学习小组");
        app.send("老师好");
        assertTrue(app.describe(), app.waitFor(() -> "本群已禁言，暂不能发信息".equals(app.toast())));
    }

    /**
     * The teacher reads the announcement, replaces it, mutes the group, reopens settings to see
     * the switch still on, and then mutes one member from the full member list.
     */
    @Test
    public void teacherEditsAnnouncementAndMutesTheGroup() {
        AppDriver app = openGroup("13800000001", "高一年级群");
        app.idle(300); // the announcement is fetched as the chat opens
        // #iv is the chat screen's control that leads to the group settings screen, as the next
        // check shows.
        app.click("#iv");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof GroupSettingActivity
                && app.texts().contains("本周五下午召开年级大会，请准时参加。") && app.texts().contains("王芳")));

        app.click("#li_annomecment");
        assertTrue(app.top() instanceof AnnouncementActivity);
        // The new announcement is saved from the title bar's right-hand text. Settings must then
        // show the new text in place of the seeded one.
        app.type("#et_announcement", "下周一升旗仪式");
        app.click("#tv_right_title");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof GroupSettingActivity
                && app.texts().contains("下周一升旗仪式")));

        // switch1 on the settings screen toggles the whole-group mute. The success message is
        // dismissed with the confirm button before the screen is left.
        app.click("#switch1");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("操作成功")));
        app.click("确定");
        // Closing settings and opening them again makes the screen read its state anew. A checked
        // switch then shows the mute was kept, not only toggled on screen.
        app.top().finish();
        app.settle(100);
        app.click("#iv");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof GroupSettingActivity
                && ((CompoundButton) app.top().findViewById(R.id.switch1)).isChecked()));

        // more than 20 members: the full list, then one member, whom the teacher mutes
        assertTrue(app.waitFor(() -> app.find("#rl_more") != null));
        app.click("#rl_more");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof GroupSetting1Activity && app.texts().contains("宋佳")));
        app.click("宋佳");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MemberDetailActivity && app.texts().contains("学号: 20230020")));
        app.click("#switch1");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("操作成功")));
        // The test reads the stub server's store directly: a muted_members row for the member's
        // uuid shows the mute reached the server.
        assertTrue(StubServer.start().store().find("muted_members", "uuid", "student_5020") != null);
    }

    /**
     * A student on the same settings screen must see no mute switch, and the report button must
     * open a web screen.
     */
    @Test
    public void studentSeesNoMuteSwitchAndCanReport() {
        AppDriver app = openGroup("13800000002", "高一(1)班班级群");
        app.click("#iv");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof GroupSettingActivity && app.texts().contains("李明")));
        assertTrue(app.find("#switch1") == null);
        app.click("#tvBtnJuBao");
        // There is no waitFor here, so the web screen must already be on top when the click
        // returns.
        assertTrue(app.describe(), app.top() instanceof BaseWebActivity);
    }

    @Test
    public void teacherCreatesGroupFromMineMenuAndReadsNotices() {
        AppDriver app = AppDriver.login("13800000001");
        app.click("#rl_mine");
        assertTrue(app.describe(), app.waitFor(() -> app.find("创建群聊") != null));
        app.click("创建群聊");
        assertTrue(app.describe(), app.top() instanceof GroupChatCreateActivity);
        app.click("#tvBtn");
        // The empty-name check runs on the click itself, so the toast is read at once, before any
        // request.
        assertEquals("请输入群名称", app.toast());
        app.type("#etGroupName", "高一数学兴趣组");
        app.click("#tvBtn");
        // The screen and the success toast are checked together, so neither a stale screen nor an
        // early toast is enough to pass.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity && "创建成功".equals(app.toast())));

        app.click("公告通知");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof PublicNoticActivity
                && app.texts().contains("家长会安排") && app.texts().contains("清明节放假通知")));
        // finish plus settle acts as pressing back, leaving MainActivity on top. From there the
        // messages tab must list the newly created group.
        app.top().finish();
        app.settle(100);
        app.click("#rl_study");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("高一数学兴趣组")));
    }

    /**
     * System messages show an unread dot (#v_red) until mark-all-read is tapped. The dot must then
     * go while the message stays. Interactive messages then list a comment notice.
     */
    @Test
    public void systemMessagesMarkAllReadAndInteractionsList() {
        AppDriver app = AppDriver.login("13800000002");
        app.click("#rl_mine");
        assertTrue(app.describe(), app.waitFor(() -> app.find("系统消息") != null));
        app.click("系统消息");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof SystemInformationActivity
                && app.texts().contains("欢迎使用校园服务平台") && app.find("#v_red") != null));
        app.click("全部已读");
        assertTrue(app.describe(), app.waitFor(() -> app.find("#v_red") == null));
        // This second wait checks that marking messages read keeps them in the list.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("欢迎使用校园服务平台")));

        app.top().finish();
        app.settle(100);
        app.click("互动消息");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof InteractiveMessageActivity
                && app.texts().contains("刘洋 评论了你的帖子") && app.texts().contains("写得真好！")));
    }

    @Test
    public void messageWhileInTheBackgroundIsNotified() {
        AppDriver app = AppDriver.login("13800000001");
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION); // the device's message sound
        // The MediaPlayer shadow gets a 500 ms duration and no preparation delay for the default
        // notification sound, so the app can play it when it notifies.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // Pausing and stopping the top activity's controller puts the app in the background
        // without destroying it.
        app.stack.get(app.stack.size() - 1).pause().stop();
        // The message is written from the student's account to the teacher's, so it reads as
        // incoming for the logged-in teacher.
        EMMessage message = EMMessage.createTxtSendMessage("老师，我明天请假", "teacher_1001");
        message.setFrom("student_2001");
        EMClient.getInstance().chatManager().sendMessage(message);
        // idle gives the delivery, the sound and the notification time to run before notifications
        // are counted.
        app.idle(300);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow's size counts posted notifications, so one message must give exactly one
        // notification.
        assertEquals(1, Shadows.shadowOf(manager).size());
    }

    // ---- helpers ----

    /** Logs in, opens the messages tab and the named group's chat. */
    private AppDriver openGroup(String mobile, String group) {
        AppDriver app = AppDriver.login(mobile);
        app.click("#rl_study");
        // The group list loads after the tab opens, so the test polls for the group's name before
        // tapping it.
        assertTrue(app.describe(), app.waitFor(() -> app.find(group) != null));
        app.click(group);
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatActivity));
        return app;
    }
}
