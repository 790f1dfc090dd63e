/*
 * Robolectric tests drive the app through AppDriver against an in-process StubServer and read its
 * Store both for issued SMS codes and to assert what the server saved. A test either launches a
 * screen directly or calls loggedIn, which logs in through the login screen and opens the Mine
 * tab. Screens are driven by "#id" selectors or by visible text. waitFor is used wherever a result
 * depends on a network reply, and describe supplies the assertion message. AppDriver.reset runs
 * after each test.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.login.FindPwdActivity;
import com.belrivel.qzzj.activity.login.PerfectInformationActivity;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.activity.login.StartActivity;
import com.belrivel.qzzj.activity.mine.ChangeBindPhoneActivity;
import com.belrivel.qzzj.activity.mine.ChangeIDActivity;
import com.belrivel.qzzj.activity.mine.ChangeNicknameActivity;
import com.belrivel.qzzj.activity.mine.FankuiYJActivity;
import com.belrivel.qzzj.activity.mine.IntroductionInputActivity;
import com.belrivel.qzzj.activity.mine.SettingActivity;
import com.belrivel.qzzj.activity.mine.UserInfoActivity;
import com.belrivel.qzzj.activity.mine.WebActivity;
import com.belrivel.qzzj.activity.registe.ChooseIdentityActivity;
import com.belrivel.qzzj.activity.registe.Register2Activity;
import com.belrivel.qzzj.activity.registe.RegisterActivity;
import com.belrivel.qzzj.base.BaseApplication;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.wxapi.LoginByBindActivity;
import com.belrivel.qzzj.wxapi.PayWxSuccessActivity;
import com.belrivel.qzzj.wxapi.WXEntryActivity;
import com.belrivel.qzzj.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.Store;
import stubserver.StubServer;

/** The account jobs: register, passwords, profile, settings, feedback, the Mine tab's menus, WeChat. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Robolectric's application context, used with SPUtil to seed and read preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    // ---- register as a teacher ----

    @Test
    public void teacherRegistersFromStartScreenThenLogsIn() {
        // Written before launch, so the start screen already sees the value when it starts.
        SPUtil.putString(context, "popUp", "1");
        AppDriver app = new AppDriver();
        app.launch(StartActivity.class, new Intent());
        app.click("#tv_registe");
        assertTrue(app.describe(), app.top() instanceof RegisterActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("教师注册")));
        // An empty form fails local validation, so the toast is already there and no waitFor is
        // needed.
        app.click("#tv_next");
        assertEquals("请输入姓名", app.toast());

        String mobile = "13700000101";
        app.type("#et_teacherName", "王老师");
        app.type("#et_teacherSchoolName", "实验中学");
        app.type("#et_phoneNumber", mobile);
        app.click("#th_verify");
        assertTrue(app.waitFor(() -> "老师验证码发送成功".equals(app.toast())));
        // The code is read from the stub store, so it is the one the server issued for this
        // mobile.
        app.type("#et_teacherCode", store().smsCode(mobile));
        app.type("#et_pwd", "abc123");
        app.type("#et_pwdAgain", "abc123");
        app.click("#ll_yx");
        app.click("#tv_next");
        // The submitted-success dialog's button; tapping it leads to the login screen.
        assertTrue(app.describe(), app.waitFor(() -> app.find("#tv_look") != null));
        app.click("#tv_look");
        assertTrue(app.describe(), app.top() instanceof LoginActivity);

        // The top screen is already LoginActivity here, so the login helper reuses it instead of
        // launching a new one.
        login(app, mobile, "abc123");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity && app.find("#rl_mine") != null));
        app.click("#rl_mine");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("王老师")));
    }

    @Test
    public void registeredMobileGetsServerMessage() {
        AppDriver app = new AppDriver();
        // The identity extra is passed directly. The mobile already exists in the seed, so the
        // server refuses to send a code.
        app.launch(RegisterActivity.class, new Intent().putExtra("identity", "1"));
        app.type("#et_phoneNumber", "13800000001");
        app.click("#th_verify");
        assertTrue(app.waitFor(() -> "该手机号已注册".equals(app.toast())));
    }

    @Test
    public void parentVerifiesThroughMenuThenLogsIn() {
        AppDriver app = loggedIn("13800000001", "123456");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("身份验证")));
        app.click("身份验证");
        assertTrue(app.describe(), app.top() instanceof ChooseIdentityActivity);
        app.click("#tv_patriarch");
        app.click("#tv_next");
        assertTrue(app.describe(), app.top() instanceof Register2Activity);
        String mobile = "13900000108";
        // The first field takes the mobile of another seeded account, and the new mobile goes into
        // the number field.
        app.type("#et_teacherName", "13800000002");
        app.type("#et_teacherNumber", mobile);
        app.click("#th_verify");
        assertTrue(app.waitFor(() -> store().smsCode(mobile) != null));
        app.type("#et_teacherCode", store().smsCode(mobile));
        app.type("#et_pwd", "abc123");
        app.type("#et_pwdAgain", "abc123");
        app.click("#tv_next");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof LoginActivity));
        // The account created after choosing tv_patriarch is stored with type 3.
        assertEquals(3, store().userByMobile(mobile).get("type").getAsInt());
        login(app, mobile, "abc123");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity));
    }

    // ---- passwords ----

    @Test
    public void forgottenPasswordIsReplaced() {
        String mobile = "13800000001";
        AppDriver app = new AppDriver();
        app.launch(LoginActivity.class, new Intent());
        app.click("#tv_forget_pwd");
        assertTrue(app.describe(), app.top() instanceof FindPwdActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("找回密码")));
        app.type("#et_phoneNumber", mobile);
        app.click("#th_verify");
        assertTrue(app.waitFor(() -> store().smsCode(mobile) != null));
        app.type("#et_teacherCode", store().smsCode(mobile));
        app.type("#et_pwd", "new123");
        app.type("#et_pwdAgain", "new123");
        app.click("#tv_next");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof LoginActivity));

        // Both attempts run on the same login screen: the old password is rejected and the new one
        // is accepted.
        login(app, mobile, "123456");
        assertTrue(app.waitFor(() -> "账号或密码错误".equals(app.toast())));
        login(app, mobile, "new123");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity));
    }

    @Test
    public void passwordChangedFromSettings() {
        String mobile = "13800000001";
        AppDriver app = loggedIn(mobile, "123456");
        openSettings(app);
        app.click("#changePwd");
        assertTrue(app.describe(), app.top() instanceof FindPwdActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("修改密码")));
        app.click("#th_verify");
        assertTrue(app.waitFor(() -> store().smsCode(mobile) != null));
        // Picks a code that cannot match the issued one; if the issued code is 000000, 111111 is
        // used instead.
        app.type("#et_teacherCode", "000000".equals(store().smsCode(mobile)) ? "111111" : "000000");
        app.type("#et_pwd", "new123");
        app.type("#et_pwdAgain", "new123");
        app.idle(600); // lets the code request above finish
        app.click("#tv_next");
        assertTrue(app.waitFor(() -> "验证码错误".equals(app.toast())));
        // Retries on the same screen with the issued code; success returns to SettingActivity and
        // stores the new password.
        app.type("#et_teacherCode", store().smsCode(mobile));
        app.click("#tv_next");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof SettingActivity));
        assertEquals("new123", store().userByMobile(mobile).get("password").getAsString());
    }

    // ---- complete the profile ----

    @Test
    public void studentCompletesProfileFromMineMenu() {
        AppDriver app = loggedIn("13800000002", "123456");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("完善资料")));
        app.click("完善资料");
        assertTrue(app.describe(), app.top() instanceof PerfectInformationActivity);
        app.click("#tv_next");
        assertEquals("请选择班级", app.toast());
        app.click("#classes");
        // The class list appears only after a server reply, hence the wait.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("高一(2)班")));
        app.click("高一(2)班");
        app.type("#et_right", "王五");
        app.type("#et_phone", "13900000198");
        app.click("#tv_next");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity));
        JsonObject user = store().userByMobile("13800000002");
        // The chosen class is stored as class_id 2, and if_perfect becomes 1.
        assertEquals(2, user.get("class_id").getAsInt());
        assertEquals(1, user.get("if_perfect").getAsInt());
    }

    // ---- my profile ----

    @Test
    public void nicknameAndSignatureChangesShowInMineTab() {
        AppDriver app = loggedIn("13800000001", "123456");
        app.click("#tv_edit");
        assertTrue(app.describe(), app.top() instanceof UserInfoActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("13800000001")));
        app.click("#nickname");
        assertTrue(app.describe(), app.top() instanceof ChangeNicknameActivity);
        // Saves with an empty nickname first; the flow only continues once a non-empty name is
        // saved.
        app.type("#et_nickname", "");
        app.click("#tv_save");
        app.type("#et_nickname", "新昵称");
        app.click("#tv_save");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof UserInfoActivity));
        app.click("#sign");
        assertTrue(app.describe(), app.top() instanceof IntroductionInputActivity);
        app.type("#et_input", "爱生如子");
        app.click("#tv_submit");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof UserInfoActivity));
        app.click("#back");
        assertTrue(app.describe(), app.top() instanceof MainActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.find("#rl_home") != null));
        // Switching to another tab and back shows the Mine tab again, and the next wait checks
        // that it displays the new nickname.
        app.click("#rl_home");
        app.click("#rl_mine");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("新昵称")));
        assertEquals("爱生如子", store().userByMobile("13800000001").get("person_info").getAsString());

        app.click("#tv_edit");
        app.click("#mobilephone");
        assertTrue(app.describe(), app.top() instanceof ChangeBindPhoneActivity);
        // A number that is already registered is refused first; then a fresh number gets a code.
        app.type("#et_PhoneNumber", "13800000002");
        app.click("#tv_verify");
        assertTrue(app.waitFor(() -> "该手机号已注册".equals(app.toast())));
        app.type("#et_PhoneNumber", "13900000120");
        app.click("#tv_verify");
        assertTrue(app.waitFor(() -> store().smsCode("13900000120") != null));
        app.type("#et_code", store().smsCode("13900000120"));
        app.click("#tv_change");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof UserInfoActivity));
        // The account can now be found under the new mobile, and later lookups use that mobile.
        assertNotNull(store().userByMobile("13900000120"));

        app.click("#id");
        assertTrue(app.describe(), app.top() instanceof ChangeIDActivity);
        app.type("#et_id", "T2024");
        app.click("#tv_save");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof UserInfoActivity));
        app.click("#avatar");
        app.click("#tv_photo_album");
        pickAvatar(app);
        // The upload finishes asynchronously, so the wait ends when the stored avatar is no longer
        // empty.
        assertTrue(app.waitFor(() -> !store().userByMobile("13900000120").get("avatar").getAsString().isEmpty()));
        app.click("#back");
        app.click("#tv_edit");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("T2024")));
    }

    // ---- settings ----

    @Test
    public void emergencyContactsSavedThenLogOutDropsToken() {
        AppDriver app = loggedIn("13800000001", "123456");
        // Forces if_receive to 0, so the wait below only passes if the settings screen sets it
        // back to 1.
        store().userByMobile("13800000001").addProperty("if_receive", 0);
        openSettings(app);
        // With notifications allowed on the device, the settings screen tells the server to send them.
        assertTrue(app.waitFor(() -> store().userByMobile("13800000001").get("if_receive").getAsInt() == 1));
        app.click("#about");
        assertTrue(app.describe(), app.top() instanceof WebActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("关于我们")));
        app.click("#back");
        app.click("#addInfo");
        // Submitting an empty form gives the name-required toast without a server call.
        app.click("#tv_sure");
        assertEquals("请输入紧急联系人姓名", app.toast());
        app.type("#et_name1", "赵六");
        app.type("#et_phone1", "13900000199");
        app.click("#tv_sure");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof SettingActivity));
        assertEquals("赵六", store().userByMobile("13800000001").get("sos_contact").getAsString());

        app.click("#exit");
        // Exit first shows a confirmation dialog, and its tv_sure confirms.
        assertNotNull(app.dialog());
        app.click("#tv_sure");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof StartActivity));
        // After logout the token preference reads back as an empty string.
        assertEquals("", SPUtil.getString(context, "token", ""));
    }

    // ---- feedback ----

    @Test
    public void feedbackIsStored() {
        AppDriver app = loggedIn("13800000001", "123456");
        app.click("#mybtn");
        app.click("#iv_yjfk");
        assertTrue(app.describe(), app.top() instanceof FankuiYJActivity);
        app.click("#tv_next");
        assertEquals("请输入你的反馈内容", app.toast());
        // The count is taken first, so the new entry is expected at index before.
        int before = store().list("feedbacks").size();
        // The input contains an emoji surrogate pair, and the assertion below expects the stored
        // content without it.
        app.type("#et_info", "希望\uD83D\uDE00增加夜间模式");
        app.click("#tv_next");
        assertTrue(app.waitFor(() -> store().list("feedbacks").size() == before + 1));
        assertEquals("希望增加夜间模式", store().list("feedbacks").get(before).getAsJsonObject().get("content").getAsString());
    }

    // ---- the Mine tab's server menu and customer service ----

    @Test
    public void mineMenuOpensWebPageAndCustomerTel() {
        AppDriver app = loggedIn("13800000001", "123456");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("关于我们")));
        app.click("客服电话");
        assertTrue(app.describe(), app.find("#rl_tel") != null);
        app.click("关于我们");
        assertTrue(app.describe(), app.top() instanceof BaseWebActivity);
    }

    // ---- WeChat ----

    @Test
    public void weChatIsRegisteredAndItsAbsenceIsShown() {
        AppDriver app = loggedIn("13800000001", "123456");
        IWXAPI wx = BaseApplication.getWXManager();
        assertNotNull(wx);
        // No WeChat app is present under Robolectric, so the handler shows the not-installed
        // toast.
        assertFalse(wx.isWXAppInstalled());
        openSettings(app);
        // The bind row is hidden in this flavour; a tap on it runs its click handler.
        app.top().findViewById(R.id.bindWx).performClick();
        assertEquals("您未安装微信客户端", app.toast());
        // Each WeChat entry screen is launched with an empty intent; only the last one is checked,
        // for its phone-login button.
        app.launch(WXEntryActivity.class, new Intent());
        app.launch(WXPayEntryActivity.class, new Intent());
        app.launch(PayWxSuccessActivity.class, new Intent());
        app.launch(LoginByBindActivity.class, new Intent());
        assertTrue(app.describe(), app.find("#btn_loginbyphone") != null);
    }

    // ---- helpers ----

    /** The gallery (a library screen) hands back one picked photo, as a user's pick would. */
    private static void pickAvatar(AppDriver app) {
        // Sends a one-photo list to the picture library's static result listener. If a library
        // screen is still on top, it is finished to get back to UserInfoActivity, and settle then
        // gives the upload time to run.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(AppDriver.photo())));
        if (!(app.top() instanceof UserInfoActivity)) {
            app.top().finish();
        }
        app.settle(100);
    }

    private static Store store() {
        return StubServer.start().store();
    }

    private void login(AppDriver app, String mobile, String password) {
        if (!(app.top() instanceof LoginActivity)) {
            app.launch(LoginActivity.class, new Intent());
        }
        app.type("#et_phoneNumber", mobile);
        app.type("#et_pwd", password);
        // The agreement box is clicked once per login screen instance; tickedOn records that
        // instance, so a newly launched login screen gets ticked again.
        if (app.top() != tickedOn) {
            app.click("#ll_yx");
            tickedOn = app.top();
        }
        app.click("#tv_login");
    }

    /** The login screen whose agreement box is ticked. */
    private Activity tickedOn;

    /** Logs in and opens the Mine tab (the driver starts the store from its seed). */
    private AppDriver loggedIn(String mobile, String password) {
        SPUtil.putString(context, "popUp", "1");
        AppDriver app = new AppDriver();
        // A fresh driver's top screen is not LoginActivity, so login launches one first.
        login(app, mobile, password);
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity && app.find("#rl_mine") != null));
        app.click("#rl_mine");
        // Waits until the profile has loaded: both the settings row and the username from the
        // store's record must be on screen.
        assertTrue(app.describe(), app.waitFor(() -> app.find("#ll_setting") != null && app.texts().contains(
                store().userByMobile(mobile).get("username").getAsString())));
        return app;
    }

    private void openSettings(AppDriver app) {
        // The settings screen is asserted immediately after the click, with no wait.
        app.click("#ll_setting");
        assertTrue(app.describe(), app.top() instanceof SettingActivity);
    }
}
