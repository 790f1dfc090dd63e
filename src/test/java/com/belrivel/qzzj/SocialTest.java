/*
 * Drives the older social screens end to end through AppDriver under Robolectric. Each test logs
 * in by mobile number, clicks by visible text or "#id", and asserts on the top activity, the
 * visible texts and the last toast; the group test also checks the chat SDK's conversation and
 * group lookups. Tab fragments are swapped over the main activity's content by host. List rows are
 * found by climbing from a shown name up to the view whose parent is the RecyclerView.
 * AppDriver.reset runs after each test.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.socialcontact.ChatActivity;
import com.belrivel.qzzj.activity.socialcontact.ChatSettingActivity;
import com.belrivel.qzzj.activity.socialcontact.NewGroupActivity;
import com.belrivel.qzzj.activity.socialcontact.RemoveUserActivity;
import com.belrivel.qzzj.activity.socialcontact.VerificationMessageActivity;
import com.belrivel.qzzj.fragment.socialcontact.AddressBookFragment;
import com.belrivel.qzzj.fragment.socialcontact.FindClassmatesFragment;
import com.belrivel.qzzj.fragment.socialcontact.GroupContactManageFragment;
import com.belrivel.qzzj.fragment.socialcontact.GroupNameSettingActivity;
import com.belrivel.qzzj.fragment.socialcontact.SocialContactFragment;
import com.belrivel.qzzj.fragment.socialcontact.hx.ConversationListFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupManager;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older social screens: friend requests, a new group from friends, the group's chat settings, the tab's lists. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    /**
     * The Robolectric application context, used here only to build the explicit Intents that
     * launch ChatSettingActivity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test, pass or fail, so whatever AppDriver.reset clears is cleared between
     * tests even when one fails.
     */
    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /**
     * Account 13800000001 opens its verification messages with three requests, one of them already
     * ignored. Agreeing swaps the agree button for the agreed label, and ignoring shows the
     * ignored label. The newly agreed friend then appears in the new-group picker, where one pick
     * is refused by toast and a second pick opens the group chat named after both members.
     */
    @Test
    public void teacherAgreesToRequestAndMakesGroupWithNewFriend() {
        AppDriver app = AppDriver.login("13800000001");
        app.click("#rl_mine");
        app.click("验证消息");
        // find returns null while a text is not on screen, and shown is false for a missing row,
        // so this condition holds only once every sender has a row.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof VerificationMessageActivity
                && app.find("陈静") != null && app.find("赵磊") != null && shown(row(app, "杨帆"), R.id.tv_ignored)));
        // Every row carries the same view ids, so the row is looked up by name first and its own
        // agree view is clicked.
        row(app, "陈静").findViewById(R.id.tv_agree).performClick();
        // Both halves are required: the agreed label must show, and the agree button must no
        // longer be shown.
        assertTrue(app.describe(), app.waitFor(() -> shown(row(app, "陈静"), R.id.tv_agreed)
                && !shown(row(app, "陈静"), R.id.tv_agree)));
        row(app, "赵磊").findViewById(R.id.tv_ignore).performClick();
        assertTrue(app.describe(), app.waitFor(() -> shown(row(app, "赵磊"), R.id.tv_ignored)));
        // Finishing the verification list returns to the mine tab, where the create-group entry is
        // clicked next.
        app.top().finish();
        app.settle(100);

        // the new friend is among those a group can be made of; one member is not enough
        app.click("创建群组");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof NewGroupActivity
                && app.find("陈静") != null && app.find("刘洋") != null));
        app.click("陈静");
        app.click("#tv_chat_group");
        // The toast says two or more members must be invited, so a single picked member is
        // refused.
        assertTrue(app.describe(), "必须邀请两名以上群成员".equals(app.toast()));
        app.click("刘洋");
        app.click("#tv_chat_group");
        // The new group's title is the two picked names joined by a comma, and the chat shows the
        // join welcome text.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatActivity
                && app.texts().contains("陈静,刘洋") && app.texts().contains("欢迎加入群聊!")));
    }

    /**
     * The owner makes a two-member group, which the server then holds with one more member. The
     * owner renames it through the name screen, removes both picked members through the last tile,
     * clears the history and dissolves the group.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp") // the removal list shows each member
    public void ownerRenamesGroupAndRemovesMember() {
        AppDriver app = AppDriver.login("13800000001");
        app.click("#rl_mine");
        app.click("创建群组");
        app.click("刘洋");
        app.click("王芳");
        app.click("#tv_chat_group");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatActivity));
        // The group id is taken from the chat's conversationId extra. It is reused for the server
        // group, the settings launch and the final SDK lookups.
        String groupId = app.top().getIntent().getStringExtra("conversationId");
        // the school's server puts 李明 in as well
        EMGroupManager.serverGroup(groupId, "刘洋,王芳", "teacher_1001", Collections.singletonList("student_2001"), false, "");

        // nothing in this version opens the chat settings: opened as the chat screen would, with the group
        app.launch(ChatSettingActivity.class, new Intent(context, ChatSettingActivity.class)
                .putExtra("groupId", groupId).putExtra("name", "刘洋,王芳"));
        // The owner's name and a picked member must both be on screen, which shows that the member
        // tiles have loaded before the rename.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("张老师") && app.texts().contains("刘洋")));
        app.click("#rl_group_name");
        // There is no wait here, so the name screen must be on top right after the click.
        assertTrue(app.describe(), app.top() instanceof GroupNameSettingActivity);
        app.type("#et_groupName", "班委小组");
        app.click("#tv_finish");
        // Finishing the name screen returns to the settings, which must then show the new name.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatSettingActivity
                && app.texts().contains("班委小组")));

        // the last tile removes members
        RecyclerView tiles = app.top().findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the last tile must be on screen for this click to work.
        tiles.findViewHolderForAdapterPosition(tiles.getAdapter().getItemCount() - 1).itemView.performClick();
        // A fixed settle is used here instead of waitFor, followed by a direct check that the
        // removal screen is on top.
        app.settle(300);
        assertTrue(app.describe(), app.top() instanceof RemoveUserActivity);
        app.click("刘洋");
        app.click("王芳");
        app.click("#tv_chat_group");
        // After both picked members are removed, the settings must list the member added on the
        // server and neither of the removed names.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatSettingActivity
                && app.texts().contains("李明") && !app.texts().contains("刘洋") && !app.texts().contains("王芳")));

        app.click("清空聊天记录");
        app.click("确定");
        // With createIfNotExists false, getConversation returns null, so the local conversation
        // must be gone, not just emptied.
        assertNull(EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat, false));
        // the owner leaves by dissolving the group: back on the main screen, the group is gone
        app.click("删除并退出");
        app.click("确定");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity));
        // A null getGroup shows that the SDK's local copy of the group was dropped, not just that
        // the screen closed.
        assertNull(EMClient.getInstance().groupManager().getGroup(groupId));
    }

    /**
     * Account 13800000002 opens the class group's settings. Both owner-only actions, renaming and
     * the removal tile, answer with a no-permission toast and leave the settings on top. The two
     * toasts are worded differently, so each is matched exactly.
     */
    @Test
    public void memberWhoIsNotOwnerMayNotRenameOrRemove() {
        AppDriver app = AppDriver.login("13800000002");
        app.click("#rl_study");
        app.click("高一(1)班班级群");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatActivity));
        // The settings are launched with a fixed group id and the class group's name as extras.
        app.launch(ChatSettingActivity.class, new Intent(context, ChatSettingActivity.class)
                .putExtra("groupId", "100000000000001").putExtra("name", "高一(1)班班级群"));
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("张老师") && app.texts().contains("李明")));
        app.click("#rl_group_name");
        // There is no waitFor, so the toast must already be there right after the click.
        assertEquals("你不是群主暂无权限", app.toast());
        RecyclerView tiles = app.top().findViewById(R.id.recycler_view);
        tiles.findViewHolderForAdapterPosition(tiles.getAdapter().getItemCount() - 1).itemView.performClick();
        assertEquals("您不是群主没有权限", app.toast());
        assertTrue(app.describe(), app.top() instanceof ChatSettingActivity);
    }

    /**
     * The friend path. Nothing in this version hosts the social tab fragments (SocialContactFragment shows only
     * an empty 消息 page), so the test puts each over the main screen, as ConnectionTest does.
     */
    @Test
    public void addressBookShowsFriendsAndAClassmateAgreesToARequest() {
        // The teacher sees the social fragment's header and its message page. The address book
        // then lists friends under the letter section headers W and L.
        AppDriver app = AppDriver.login("13800000001");
        host(app, new SocialContactFragment());
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("家校通") && app.texts().contains("消息")));
        host(app, new AddressBookFragment());
        assertTrue(app.describe(), app.waitFor(() -> app.find("王芳") != null && app.find("刘洋") != null
                && app.find("W") != null && app.find("L") != null));

        host(app, new FindClassmatesFragment());
        assertTrue(app.describe(), app.waitFor(() -> row(app, "李明") != null));
        assertNull(app.describe(), app.find("王芳")); // already a friend
        // The add view in that classmate's row opens a confirm dialog, and #tv_sure sends the
        // request.
        row(app, "李明").findViewById(R.id.tv_add).performClick();
        app.settle(100);
        assertTrue(app.describe(), app.find("确定添加好友？") != null);
        app.click("#tv_sure");
        assertTrue(app.describe(), app.waitFor(() -> "已发送申请".equals(app.toast())));
        // A second request to the same classmate is answered with an already-sent toast, so a
        // duplicate is not sent again.
        row(app, "李明").findViewById(R.id.tv_add).performClick();
        app.settle(100);
        app.click("#tv_sure");
        assertTrue(app.describe(), app.waitFor(() -> "已发送过申请，请等待对方同意".equals(app.toast())));

        // the student sees the request, agrees, and finds the teacher in the address book
        loginAgain(app, "13800000002");
        app.click("#rl_mine");
        app.click("验证消息");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof VerificationMessageActivity
                && shown(row(app, "张老师"), R.id.tv_agree)));
        row(app, "张老师").findViewById(R.id.tv_agree).performClick();
        assertTrue(app.describe(), app.waitFor(() -> shown(row(app, "张老师"), R.id.tv_agreed)));
        app.top().finish();
        app.settle(100);
        // The address book is hosted over the main screen again and must now list the teacher
        // beside the student's other friend.
        host(app, new AddressBookFragment());
        assertTrue(app.describe(), app.waitFor(() -> app.find("张老师") != null && app.find("陈静") != null));
    }

    /** The conversation lists: all chats with the counts header, and the group chats alone. */
    @Test
    public void conversationListsShowChatsAndGroupsOpenTheirChat() {
        // The student sends one message in the class group and one in a private chat opened from
        // the address book, so the conversation lists hold one chat of each kind.
        AppDriver app = AppDriver.login("13800000002");
        app.click("#rl_study");
        app.click("高一(1)班班级群");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatActivity));
        send(app, "明天交作业");
        app.top().finish();
        app.settle(100);
        host(app, new AddressBookFragment());
        app.click("陈静");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatActivity && app.texts().contains("陈静")));
        send(app, "你好");
        app.top().finish();
        app.settle(100);

        host(app, new ConversationListFragment());
        // The header counts read two each for verification, interaction and system messages, and
        // both chats must be listed below them.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("你有2条验证消息")
                && app.texts().contains("你有2条互动消息") && app.texts().contains("你有2条系统消息")
                && app.find("陈静") != null && app.find("高一(1)班班级群") != null));
        // Tapping the verification count opens the verification list with this account's two
        // requesters.
        app.click("你有2条验证消息");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof VerificationMessageActivity
                && app.find("黄丽") != null && app.find("周杰") != null));
        app.top().finish();
        app.settle(100);

        host(app, new GroupContactManageFragment());
        assertTrue(app.describe(), app.waitFor(() -> app.find("高一(1)班班级群") != null));
        // The group list keeps only group chats, so the private chat partner must be absent.
        assertNull(app.describe(), app.find("陈静"));
        app.click("高一(1)班班级群");
        // Opening the group from that list must show the message sent at the start of the test.
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof ChatActivity
                && app.texts().contains("高一(1)班班级群") && app.texts().contains("明天交作业")));
    }

    // ---- helpers ----

    /** Puts a tab fragment over the main screen, in place of its content (and of the fragment put there before). */
    private static void host(AppDriver app, Fragment fragment) {
        // host assumes the top activity is the main screen and a FragmentActivity; the cast fails
        // for any other activity.
        FragmentActivity main = (FragmentActivity) app.top();
        ViewGroup content = main.findViewById(android.R.id.content);
        // replace only removes fragments in the container, not the activity's own layout, so child
        // 0 stays that layout on every call and is hidden again each time.
        content.getChildAt(0).setVisibility(View.GONE);
        // commitNow runs the transaction synchronously, so the fragment's view exists before
        // settle gives its loading time to run.
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        app.settle(300);
    }

    /** Logs in again with the password in the same app (the store keeps what the last user wrote). */
    private void loginAgain(AppDriver app, String mobile) {
        app.signIn(mobile);
        // Waiting for the home tab label confirms that the second login reached the main screen.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("首页")));
    }

    /** Sends in the open chat; the message shows in it. */
    private static void send(AppDriver app, String text) {
        app.send(text);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains(text)));
    }

    /** The list row showing the name. */
    private static View row(AppDriver app, String name) {
        // Climbs the parents from the view showing the name until the next parent is a
        // RecyclerView, then returns that item view. It returns null when the name is not shown or
        // when no RecyclerView is above it.
        View v = app.find(name);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /**
     * A null row counts as not shown, so waitFor conditions can run before the list loads; a row
     * that exists must contain a view with that id.
     */
    private static boolean shown(View row, int id) {
        return row != null && row.findViewById(id).isShown();
    }
}
