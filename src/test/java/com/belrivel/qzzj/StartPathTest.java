/*
 * Covers the start path under Robolectric, with a new AppDriver in each test. The first start
 * shows the privacy dialog and the guide, a stored token jumps straight to the main screen, and
 * password login is checked for success, a wrong password and a missing agreement tick. Tests set
 * or read SPUtil keys on the application context to steer and check the path, and AppDriver.reset
 * runs after each one.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.login.GuideActivity;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.activity.login.SplashActivity;
import com.belrivel.qzzj.activity.login.StartActivity;
import com.belrivel.qzzj.util.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start path: privacy dialog, guide, start screen, login, the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void firstStartAsksPrivacyThenGuideThenStartScreen() {
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull("privacy dialog", app.dialog());
        // Agreeing in the privacy dialog leads straight to the guide, with no wait.
        app.click("同意");
        assertTrue(app.top() instanceof GuideActivity);
        ViewPager pager = app.top().findViewById(R.id.vp_guide);
        // Jumps the guide pager to page 1 without animation, where the #btn start button is
        // clicked.
        pager.setCurrentItem(1, false);
        app.settle(100);
        app.click("#btn");
        assertTrue(app.describe(), app.top() instanceof StartActivity);
        app.click("#tv_login");
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void storedTokenOpensMainScreenDirectly() {
        // These three values together make the splash open the main screen, as the stack check
        // below asserts.
        SPUtil.putString(context, "token", "t");
        SPUtil.putString(context, "popUp", "1");
        SPUtil.putBoolean(context, "isFirst", false);
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The whole activity stack is searched, not only the top, so it is enough that
        // MainActivity was started.
        assertTrue(app.describe(), app.stack.stream().anyMatch(c -> c.get() instanceof MainActivity));
    }

    @Test
    public void passwordLoginStoresTokenAndRoleThenTabsSwitch() {
        AppDriver app = login("13800000001", "123456");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity));
        assertTrue(SPUtil.getString(context, "token", "").length() > 0);
        // The stored role for this account is 2; it is polled because it may be written after the
        // main screen shows.
        assertTrue(app.waitFor(() -> SPUtil.getInt(context, "userType", -1) == 2));
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("关于期中考试安排的通知")));
        app.click("#rl_mine");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("张老师")));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        AppDriver app = login("13800000001", "654321");
        assertTrue(app.waitFor(() -> "账号或密码错误".equals(app.toast())));
        assertTrue(app.top() instanceof LoginActivity);
        // A failed login must leave the stored token empty.
        assertEquals("", SPUtil.getString(context, "token", ""));
    }

    @Test
    public void loginNeedsTheAgreementTick() {
        AppDriver app = new AppDriver();
        app.launch(LoginActivity.class, new Intent());
        app.type("#et_phoneNumber", "13800000001");
        app.type("#et_pwd", "123456");
        app.click("#tv_login");
        // Without the #ll_yx click the agreement is unticked, so login is refused by toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", app.toast());
    }

    private AppDriver login(String mobile, String password) {
        // popUp "1" is stored first so no privacy dialog covers the login form, and #ll_yx ticks
        // the agreement before the login click.
        SPUtil.putString(context, "popUp", "1");
        AppDriver app = new AppDriver();
        app.launch(LoginActivity.class, new Intent());
        app.type("#et_phoneNumber", mobile);
        app.type("#et_pwd", password);
        app.click("#ll_yx");
        app.click("#tv_login");
        return app;
    }
}
