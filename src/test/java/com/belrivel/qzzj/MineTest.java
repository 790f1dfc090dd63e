package com.belrivel.qzzj;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.activity.two.MyCollectActivity;
import com.belrivel.qzzj.activity.mine.MyShopActivity;
import com.belrivel.qzzj.util.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab's 我的收藏 and 我的发布 entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void collectionsAndPostsOpenFromMineTab() {
        SPUtil.putString(RuntimeEnvironment.getApplication(), "popUp", "1");
        AppDriver app = new AppDriver();
        app.launch(LoginActivity.class, new Intent());
        app.type("#et_phoneNumber", "13800000001");
        app.type("#et_pwd", "123456");
        app.click("#ll_yx");
        app.click("#tv_login");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof MainActivity));
        app.click("#rl_mine");
        app.click("我的收藏");
        assertTrue(app.describe(), app.top() instanceof MyCollectActivity);
        app.top().finish();
        app.settle(300);
        app.click("我的发布");
        assertTrue(app.describe(), app.top() instanceof MyShopActivity);
        app.idle(1500); // the screen's requests end here, not in the next test
    }
}
