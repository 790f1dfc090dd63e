// Stand-in for the app's backend (no such server can be had): the study tab's endpoints (进阶: materials, videos,
// video comments, downloads, tools menu), computed from the Store. The writes they show (index/collect_all,
// index/fabulous_all, index/reply_all) are CommunityEndpoints'; read here from its collections:
//   collects {user_id, type, info_id}: type 4 video, 5 download, 6 material, 9 chapter
//   likes {user_id, type, target_id}: type 7 video, 8 video comment, 9 chapter
//   comments {id, kind, info_id, user_id, level, first_id, second_id, intro, create_time}: kind 4 video
// Own collections: study_banners, study_classes, learn, video_types, videos, video_chapters, play_records,
// downloads, tools_menus.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static stubserver.Endpoints.auth;
import static stubserver.Endpoints.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Registers the study endpoints on the server, each wrapped in auth so that it gets the request
 * and the user, and builds every answer from the Store's collections without changing them, except
 * save_play_record. List rows are copied and given per-user flags (1 yes, 2 no) counted from
 * collects and likes, then cut to pages of ten by the "page" field. video_show also accepts a
 * chapter id, and for a video with chapters it opens the chapter in the user's play record, or the
 * first one. save_play_record keeps a single record per user and video, overwriting its chapter
 * and time.
 */
final class StudyEndpoints {

    static final int PAGE_SIZE = 10;

    private StudyEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- materials (HomeStudyFragment, MaterialStudyRootFragment, MaterialStudyFragment) ----
        server.on("Advanced/index", auth(store, (r, user) -> {
            JsonArray learn = new JsonArray();
            for (JsonElement e : store.list("learn")) {
                JsonObject item = e.getAsJsonObject();
                if (r.get("type").isEmpty() || r.get("type").equals(str(item, "type"))) {
                    JsonObject row = item.deepCopy();
                    row.addProperty("if_collect", collected(store, user, "6", str(item, "id")) ? 1 : 2);
                    learn.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("banner_list", store.list("study_banners"));
            data.add("learn_list", page(learn, r));
            return ok(data);
        }));

        server.on("Advanced/study_class_list", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("type_list", store.list("study_classes"));
            return ok(data);
        }));

        // ---- videos (VideoStudyFragment, VideoListFragment, VideoListActivity, SearchResultActivity) ----
        server.on("Advanced/video_list", auth(store, (r, user) -> {
            JsonArray videos = new JsonArray();
            for (JsonElement e : store.list("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (r.get("type").isEmpty() || r.get("type").equals(str(v, "type"))) {
                    videos.add(videoRow(store, user, v));
                }
            }
            JsonObject data = new JsonObject();
            data.add("type_list", store.list("video_types"));
            data.add("video_list", page(videos, r));
            return ok(data);
        }));

        server.on("Advanced/search_video_list", auth(store, (r, user) -> {
            if (r.get("search_name").isEmpty()) {
                return fail("请输入搜索内容");
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "title").contains(r.get("search_name"))) {
                    found.add(videoRow(store, user, v));
                }
            }
            return ok(page(found, r));
        }));

        // ---- one video (VideoPlayActivity) ----
        // video_show answers a chapter id too: after a comment the app reloads through it with the chapter's id.
        server.on("Advanced/video_show", auth(store, (r, user) -> {
            JsonObject v = store.find("videos", "id", r.get("id"));
            if (v == null) {
                JsonObject chapter = store.find("video_chapters", "id", r.get("id"));
                return chapter == null ? fail("视频不存在") : ok(videoDetail(store, user, chapter));
            }
            JsonArray chapters = chapters(store, user, str(v, "id"));
            if (chapters.size() == 0) {
                return ok(videoDetail(store, user, v));
            }
            // A video in chapters opens at the chapter last played, else the first.
            JsonObject current = store.find("video_chapters", "id", str(chapters.get(0).getAsJsonObject(), "id"));
            for (JsonElement e : chapters) {
                if (e.getAsJsonObject().get("isCurrStudy").getAsInt() == 1) {
                    current = store.find("video_chapters", "id", str(e.getAsJsonObject(), "id"));
                }
            }
            return ok(videoDetail(store, user, current));
        }));

        server.on("Advanced/chapters_show", auth(store, (r, user) -> {
            JsonObject chapter = store.find("video_chapters", "id", r.get("id"));
            return chapter == null ? fail("视频不存在") : ok(videoDetail(store, user, chapter));
        }));

        server.on("Advanced/save_play_record", auth(store, (r, user) -> {
            JsonObject chapter = store.find("video_chapters", "id", r.get("id"));
            if (chapter == null) {
                return fail("视频不存在");
            }
            JsonObject record = null;
            for (JsonElement e : store.list("play_records")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "user_id").equals(str(user, "id")) && str(p, "video_id").equals(str(chapter, "video_id"))) {
                    record = p;
                }
            }
            if (record == null) {
                record = new JsonObject();
                record.add("user_id", user.get("id"));
                record.add("video_id", chapter.get("video_id"));
                store.add("play_records", record);
            }
            record.add("chapter_id", chapter.get("id"));
            record.addProperty("time", now());
            return ok("记录成功", new JsonObject());
        }));

        // A top comment with its replies (TalkDetailActivity, "video").
        server.on("Advanced/comment_show", auth(store, (r, user) -> {
            JsonObject c = store.find("comments", "id", r.get("id"));
            if (c == null || !"4".equals(str(c, "kind"))) {
                return fail("评论不存在");
            }
            JsonObject data = commentHead(store, user, c, "8");
            JsonObject author = store.find("users", "id", str(c, "user_id"));
            data.addProperty("school_name", author == null ? "" : str(author, "school_name"));
            JsonArray second = new JsonArray();
            for (JsonElement e : replies(store, c)) {
                JsonObject reply = e.getAsJsonObject();
                JsonObject row = commentHead(store, user, reply, "8");
                row.add("comment_id", reply.get("id"));
                row.addProperty("return_username", returnName(store, reply));
                second.add(row);
            }
            data.add("second_list", second);
            return ok(data);
        }));

        // ---- downloads (HomeDownLoadFragment, HomeDownDetailActivity) ----
        server.on("Advanced/resource_download", auth(store, (r, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.list("downloads")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "title").contains(r.get("search_name"))) {
                    JsonObject row = d.deepCopy();
                    row.addProperty("if_collect", collected(store, user, "5", str(d, "id")) ? "1" : "2");
                    rows.add(row);
                }
            }
            return ok(page(rows, r));
        }));

        // ---- tools menu (HomeUtilsFragment) ----
        server.on("Menu/tools_all_menu", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("tools_list", Endpoints.forUser(store.list("tools_menus"), user));
            return ok(data);
        }));
    }

    // ---- helpers ----

    /** Whether the user has collected the item (collects, the app's collect type code). */
    static boolean collected(Store store, JsonObject user, String type, String infoId) {
        return count(store, "collects", user, type, "info_id", infoId) > 0;
    }

    static boolean liked(Store store, JsonObject user, String type, String targetId) {
        return count(store, "likes", user, type, "target_id", targetId) > 0;
    }

    /** Rows of the collection with that type and id, of the user (or of anyone when user is null). */
    static int count(Store store, String collection, JsonObject user, String type, String field, String id) {
        int n = 0;
        for (JsonElement e : store.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if ((user == null || str(o, "user_id").equals(str(user, "id"))) && type.equals(str(o, "type"))
                    && id.equals(str(o, field))) {
                n++;
            }
        }
        return n;
    }

    private static JsonArray page(JsonArray all, StubServer.Req r) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.get("page")));
        } catch (NumberFormatException e) {
            // no page: the first
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** VideoListBean.Data.VideoList / VideoListSearchBean.Data. */
    private static JsonObject videoRow(Store store, JsonObject user, JsonObject v) {
        JsonObject row = new JsonObject();
        for (String f : new String[] {"id", "title", "picurl", "time", "create_time"}) {
            row.add(f, v.get(f));
        }
        row.addProperty("if_collect", collected(store, user, "4", str(v, "id")) ? 1 : 2);
        return row;
    }

    /** VideoDetailBean.Data ChapterList rows of a video, the one last played by the user marked isCurrStudy. */
    private static JsonArray chapters(Store store, JsonObject user, String videoId) {
        String current = "";
        for (JsonElement e : store.list("play_records")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "user_id").equals(str(user, "id")) && str(p, "video_id").equals(videoId)) {
                current = str(p, "chapter_id");
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("video_chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "video_id").equals(videoId)) {
                JsonObject row = new JsonObject();
                for (String f : new String[] {"id", "title", "picurl", "create_time"}) {
                    row.add(f, c.get(f));
                }
                row.addProperty("isCurrStudy", str(c, "id").equals(current) ? 1 : 0);
                out.add(row);
            }
        }
        return out;
    }

    /**
     * VideoDetailBean.Data for a video, or for a chapter (its fields in currChapters, the chapter list beside).
     * Comments, likes and collects of a chapter are kept under the chapter's id.
     */
    private static JsonObject videoDetail(Store store, JsonObject user, JsonObject item) {
        boolean chapter = item.has("video_id");
        JsonObject video = chapter ? store.find("videos", "id", str(item, "video_id")) : item;
        String id = str(item, "id");
        JsonObject self = new JsonObject();
        for (String f : new String[] {"id", "title", "time", "lc_file"}) {
            self.add(f, item.get(f));
        }
        self.addProperty("create_time", chapter ? str(video, "create_time") : str(item, "create_time"));
        self.addProperty("fabulous", count(store, "likes", null, chapter ? "9" : "7", "target_id", id));
        self.addProperty("if_fabulous", liked(store, user, chapter ? "9" : "7", id) ? 1 : 2);
        self.addProperty("if_collect", collected(store, user, chapter ? "9" : "4", id) ? 1 : 2);

        JsonArray top = new JsonArray();
        int reply = 0;
        for (JsonElement e : store.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!"4".equals(str(c, "kind")) || !id.equals(str(c, "info_id"))) {
                continue;
            }
            reply++;
            if (!"1".equals(str(c, "level"))) {
                continue;
            }
            JsonObject row = commentHead(store, user, c, "8");
            row.add("comment_id", c.get("id"));
            JsonArray replies = replies(store, c);
            row.addProperty("child_number", replies.size());
            JsonArray second = new JsonArray();
            for (int i = 0; i < Math.min(2, replies.size()); i++) {
                JsonObject rep = replies.get(i).getAsJsonObject();
                JsonObject s = new JsonObject();
                s.addProperty("username", name(store, str(rep, "user_id")));
                s.addProperty("return_username", returnName(store, rep));
                s.add("intro", rep.get("intro"));
                second.add(s);
            }
            row.add("second_list", second);
            top.add(row);
        }
        self.addProperty("reply", reply);

        JsonObject data = self.deepCopy();
        data.add("comment_list", top);
        data.addProperty("className", typeTitle(store, video));
        if (chapter) {
            data.add("currChapters", self);
            data.add("chapters_list", chapters(store, user, str(video, "id")));
        } else {
            data.add("currChapters", JsonNull.INSTANCE);
            JsonArray recommend = new JsonArray();
            for (JsonElement e : store.list("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (!str(v, "id").equals(id) && str(v, "type").equals(str(item, "type"))) {
                    JsonObject row = new JsonObject();
                    for (String f : new String[] {"id", "title", "picurl"}) {
                        row.add(f, v.get(f));
                    }
                    row.addProperty("create_time", seconds(str(v, "create_time")));
                    row.addProperty("isCurrStudy", 0);
                    recommend.add(row);
                }
            }
            data.add("recommend_list", recommend);
        }
        return data;
    }

    /** username, avatar, intro, create_time and if_fabulous of a comment. */
    private static JsonObject commentHead(Store store, JsonObject user, JsonObject c, String likeType) {
        JsonObject author = store.find("users", "id", str(c, "user_id"));
        JsonObject row = new JsonObject();
        row.addProperty("username", author == null ? "" : str(author, "username"));
        row.addProperty("avatar", author == null ? "" : str(author, "avatar"));
        row.add("intro", c.get("intro"));
        row.add("create_time", c.get("create_time"));
        row.addProperty("if_fabulous", liked(store, user, likeType, str(c, "id")) ? 1 : 2);
        return row;
    }

    /** The replies under a top comment (level 2 and 3, first_id = its id), oldest first. */
    private static JsonArray replies(Store store, JsonObject top) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "kind").equals(str(top, "kind")) && str(c, "first_id").equals(str(top, "id"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** The author of the comment a reply answers (second_id at level 3, else first_id). */
    private static String returnName(Store store, JsonObject reply) {
        String to = str(reply, "second_id").isEmpty() ? str(reply, "first_id") : str(reply, "second_id");
        JsonObject target = store.find("comments", "id", to);
        return target == null ? "" : name(store, str(target, "user_id"));
    }

    private static String name(Store store, String userId) {
        JsonObject u = store.find("users", "id", userId);
        return u == null ? "" : str(u, "username");
    }

    private static String typeTitle(Store store, JsonObject video) {
        JsonObject type = video == null ? null : store.find("video_types", "id", str(video, "type"));
        return type == null ? "" : str(type, "title");
    }

    private static long seconds(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
