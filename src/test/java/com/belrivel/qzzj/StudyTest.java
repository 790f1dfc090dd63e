/*
 * Exercises the study tab after a password sign-in as account 13800000001. It covers materials,
 * videos with comments and likes, downloads, the tools menu, the video catalogue and search.
 * Collect toggles are checked both on screen and in StubServer's collects list, where the type
 * code is 6 for a material, 4 for a video and 5 for a download.
 */
package com.belrivel.qzzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belrivel.qzzj.activity.home.HomeDownDetailActivity;
import com.belrivel.qzzj.activity.home.SearchFirstActivity;
import com.belrivel.qzzj.activity.home.SearchResultActivity;
import com.belrivel.qzzj.activity.home.TalkDetailActivity;
import com.belrivel.qzzj.activity.home.VideoListActivity;
import com.belrivel.qzzj.activity.home.VideoPlayActivity;
import com.belrivel.qzzj.activity.two.BaseNewsWebActivity;
import com.belrivel.qzzj.base.BaseWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The study tab (进阶): materials, videos with comments, downloads, the tools menu, the video catalogue and search. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void materialOpensAndCollectToggles() {
        AppDriver app = studyTab();
        app.click("#rbMaterialStudy");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("如何上好一堂公开课")));
        app.click("如何上好一堂公开课");
        assertTrue(app.describe(), app.top() instanceof BaseNewsWebActivity);
        app.click("#rl_collect");
        // The label turns to collected and the server record appears; a second click must revert
        // both.
        assertTrue(app.describe(), app.waitFor(() -> "已收藏".equals(text(app, R.id.tv_collect))));
        assertTrue(collected("6", "1"));
        app.click("#rl_collect");
        assertTrue(app.describe(), app.waitFor(() -> "收藏".equals(text(app, R.id.tv_collect))));
        assertTrue(!collected("6", "1"));
    }

    @Test
    public void videoCommentLikeAndCollect() {
        AppDriver app = studyTab();
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("古诗词鉴赏入门")));
        app.click("古诗词鉴赏入门");
        assertTrue(app.describe(), app.top() instanceof VideoPlayActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("讲得很清楚，谢谢老师")));
        // The video starts with two likes, so one click on #zan must raise the count to 3.
        assertEquals("2", text(app, R.id.tv_zan));

        app.click("#rl_talk");
        app.type("#et", "这节课收获很大");
        app.click("#tv_set");
        // The comment dialog must close and the new comment must show in the list.
        assertTrue(app.describe(), app.waitFor(() -> app.dialog() == null && app.texts().contains("这节课收获很大")));

        app.click("#zan");
        assertTrue(app.describe(), app.waitFor(() -> "3".equals(text(app, R.id.tv_zan))));
        app.click("#ll_collect");
        assertTrue(app.describe(), app.waitFor(() -> "已收藏".equals(text(app, R.id.tv_collect))));
        assertTrue(collected("4", "1"));

        // The next read shows the like, the collect and the comment count from the server.
        app.top().finish();
        app.settle(200);
        // The video is reopened from the list that is back on top after the player is finished.
        app.click("古诗词鉴赏入门");
        assertTrue(app.describe(), app.waitFor(() -> app.top() instanceof VideoPlayActivity
                && "3".equals(text(app, R.id.tv_zan)) && "已收藏".equals(text(app, R.id.tv_collect))
                && app.texts().contains("这节课收获很大")));

        app.click("讲得很清楚，谢谢老师");
        assertTrue(app.describe(), app.top() instanceof TalkDetailActivity);
        // A reply's text carries a prefix, so shows matches by substring instead of
        // texts().contains.
        assertTrue(app.describe(), app.waitFor(() -> shows(app, "同感")));
        app.click("#rl_talk");
        app.type("#et", "我也这么觉得");
        app.click("#tv_set");
        assertTrue(app.describe(), app.waitFor(() -> app.dialog() == null && shows(app, "回复 李明: 我也这么觉得")));
    }

    @Test
    public void downloadOpensDetailCollectsAndHandsFileToViewer() {
        AppDriver app = studyTab();
        app.click("资源下载");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("数学单元测试卷")));
        app.click("数学单元测试卷");
        assertTrue(app.describe(), app.top() instanceof HomeDownDetailActivity);
        app.click("#rl_collect");
        assertTrue(app.describe(), app.waitFor(() -> "已收藏".equals(text(app, R.id.tv_collect))));
        assertTrue(collected("5", "2"));

        // The download button hands off with an ACTION_VIEW intent, which is read as the
        // application shadow's next started activity.
        app.find("#tv_btn").performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The data URI must end with the downloaded file's path under files/.
        assertTrue(view.getDataString(), view.getDataString().endsWith("files/down2.txt"));
    }

    @Test
    public void toolsMenuOpensWebPageAndNamedClass() {
        AppDriver app = studyTab();
        app.click("实用工具");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("教学资源网")));
        app.click("教学资源网");
        assertTrue(app.describe(), app.top() instanceof BaseWebActivity);
        app.top().finish();
        app.settle(200);
        app.click("视频目录");
        assertTrue(app.describe(), app.top() instanceof VideoListActivity);
    }

    @Test
    public void catalogueAndSearchFindAVideo() {
        AppDriver app = studyTab();
        app.click("实用工具");
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("视频目录")));
        app.click("视频目录");
        assertTrue(app.describe(), app.top() instanceof VideoListActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("议论文写作指导")));

        app.click("#iv");
        assertTrue(app.describe(), app.top() instanceof SearchFirstActivity);
        app.click("#tv_search");
        // An empty query is refused by toast.
        assertEquals("请输入搜索内容", app.toast());
        app.type("#et_search", "函数");
        app.click("#tv_search");
        assertTrue(app.describe(), app.top() instanceof SearchResultActivity);
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("函数图像专题")));
        app.click("函数图像专题");
        assertTrue(app.describe(), app.top() instanceof VideoPlayActivity);
        // A video in chapters opens at its first chapter and lists them.
        assertTrue(app.describe(), app.waitFor(() -> app.texts().contains("第二节 二次函数")));
    }

    // ---- helpers ----

    private AppDriver studyTab() {
        // signIn returns the driver, so sign-in and the #rl_advanced tab click chain together.
        AppDriver app = new AppDriver().signIn("13800000001");
        app.click("#rl_advanced");
        return app;
    }

    /** Whether a text on the screen contains the part (a reply shows as "回复 name: text"). */
    private static boolean shows(AppDriver app, String part) {
        return app.texts().stream().anyMatch(t -> t.contains(part));
    }

    private static String text(AppDriver app, int id) {
        TextView v = app.top().findViewById(id);
        // Fails the test at once when the top activity has no view with that id.
        assertNotNull(v);
        return v.getText().toString();
    }

    /** Whether the teacher (user 1) has the item in the server's collects (type: the app's collect type code). */
    private static boolean collected(String type, String infoId) {
        // Scans every collects record. The ids and the type are compared as strings, so both
        // numeric and string JSON values match, for example 1 and "1".
        for (com.google.gson.JsonElement e : StubServer.start().store().list("collects")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if ("1".equals(o.get("user_id").getAsString()) && type.equals(o.get("type").getAsString())
                    && infoId.equals(o.get("info_id").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
