// Stand-in for the app's backend (no such server can be had): the home tab's community endpoints (news, forum,
// flea market, lost and found, contributions, jobs, emergency phones, photo tips) and the shared like, collect,
// comment and follow endpoints, all computed from the Store.
// Collections: news, news_classes, postbar_types, postbars, flea, lost, draft_calls, drafts, hatch_types, hatch,
// urgent_phones, photo_types, photos; per user: likes {user_id, type, target_id}, collects {user_id, type, info_id}
// (type 1 forum, 2 market, 3 lost and found, 4 video, 5 download, 6 study news), follows {user_id, follow_id},
// comments {kind (1 forum, 2 market, 3 lost, 4 video), info_id, user_id, level, first_id, second_id, intro}.
// A user's own posts are the postbars/flea/lost/drafts items with their user_id. Viewing a forum, market or
// lost-and-found detail is recorded in MineEndpoints' browsing history.
// A postbars/flea/lost item may carry a review status ("0" pending, "1" published, "2" refused): the lists show
// the published ones and those without a status; the Mine tab's lists show the user's own in every status.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static stubserver.Endpoints.auth;
import static stubserver.Endpoints.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class CommunityEndpoints {

    private static final int PAGE_SIZE = 10;

    private CommunityEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- news (HomeNewsActivity, HomeNew2Activity) ----
        server.on("news/index", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("news_list", page(store.list("news"), r));
            return ok(data);
        }));
        server.on("newsclass/index", auth(store, (r, user) -> ok(store.list("news_classes"))));

        // ---- forum (TieBaListActivity, TiebaFragment, SchoolTiebaDetailActivity, TieBaFabuActivity) ----
        server.on("Postbar/postbar_type", auth(store, (r, user) -> ok(store.list("postbar_types"))));
        server.on("Postbar/index", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : published(store.list("postbars"))) {
                JsonObject p = e.getAsJsonObject();
                if (r.get("type_id").isEmpty() || r.get("type_id").equals(str(p, "type_id"))) {
                    out.add(post(store, user, p, 1, 1));
                }
            }
            return ok(page(out, r));
        }));
        server.on("Social/postbar_list", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : published(store.list("postbars"))) {
                out.add(post(store, user, e.getAsJsonObject(), 1, 1));
            }
            return ok(page(out, r));
        }));
        server.on("postbar/show", auth(store, (r, user) -> {
            JsonObject p = store.find("postbars", "id", r.get("id"));
            MineEndpoints.browsed(store, user, 5, p);
            return p == null ? fail("帖子不存在") : ok(detail(store, user, p, 1, 1));
        }));
        server.on("postbar/comment_show", auth(store, (r, user) -> commentDetail(store, user, r.get("id"), 2)));
        server.on("Postbar/release_postbar", auth(store, (r, user) -> {
            if (r.get("type_id").isEmpty()) {
                return fail("请选择贴吧类别");
            }
            if (r.get("content").isEmpty()) {
                return fail("请输入描述内容");
            }
            JsonObject p = newPost(user, r);
            p.addProperty("type_id", r.get("type_id"));
            store.add("postbars", p);
            return ok("发布成功", new JsonObject());
        }));
        server.on("Postbar/follow_user", auth(store, (r, user) -> {
            if (r.get("follow_id").isEmpty() || r.get("follow_id").equals(str(user, "id"))) {
                return fail("不能关注自己");
            }
            boolean on = toggle(store, "follows", user, "follow_id", r.get("follow_id"), null);
            return ok(on ? "关注成功" : "已取消关注", new JsonObject());
        }));

        // ---- flea market (HomeMarketFragment, MarketDetailsActivity, FaBuMarketActivity) ----
        server.on("flea/index", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : published(store.list("flea"))) {
                JsonObject f = e.getAsJsonObject();
                if (!r.get("type").isEmpty() && !r.get("type").equals(str(f, "type"))) {
                    continue;
                }
                if (!str(f, "content").contains(r.get("search_name"))) {
                    continue;
                }
                JsonObject row = post(store, user, f, 3, 2);
                JsonArray pics = f.getAsJsonArray("picarr");
                row.addProperty("picarr", pics != null && pics.size() > 0 ? pics.get(0).getAsString() : "");
                row.addProperty("id", f.get("id").getAsInt());
                out.add(row);
            }
            return ok(page(out, r));
        }));
        server.on("Flea/show", auth(store, (r, user) -> {
            JsonObject f = store.find("flea", "id", r.get("id"));
            MineEndpoints.browsed(store, user, 6, f);
            return f == null ? fail("商品不存在") : ok(detail(store, user, f, 3, 2));
        }));
        server.on("Flea/comment_show", auth(store, (r, user) -> commentDetail(store, user, r.get("id"), 4)));
        server.on("flea/release_flea", auth(store, (r, user) -> {
            if (r.get("content").isEmpty()) {
                return fail("请输入描述内容");
            }
            JsonObject f = newPost(user, r);
            f.addProperty("type", r.get("type").isEmpty() ? "1" : r.get("type"));
            f.addProperty("price", r.get("price").isEmpty() ? "0" : r.get("price"));
            store.add("flea", f);
            return ok("发布成功", new JsonObject());
        }));

        // ---- lost and found (HomeGoodsActivity, ShiWuDetailActivity, FaBuMarketActivity "shiwu") ----
        server.on("Lost/index", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : published(store.list("lost"))) {
                out.add(post(store, user, e.getAsJsonObject(), 5, 3));
            }
            return ok(page(out, r));
        }));
        server.on("Lost/show", auth(store, (r, user) -> {
            JsonObject l = store.find("lost", "id", r.get("id"));
            MineEndpoints.browsed(store, user, 7, l);
            return l == null ? fail("信息不存在") : ok(detail(store, user, l, 5, 3));
        }));
        server.on("Lost/comment_show", auth(store, (r, user) -> commentDetail(store, user, r.get("id"), 6)));
        server.on("Lost/release_lost", auth(store, (r, user) -> {
            if (r.get("content").isEmpty()) {
                return fail("请输入描述内容");
            }
            store.add("lost", newPost(user, r));
            return ok("发布成功", new JsonObject());
        }));

        // ---- shared: upload, comment, like, collect ----
        server.on("index/upload_more_pics", auth(store, (r, user) -> {
            if (r.uploads.isEmpty()) {
                return fail("请选择图片");
            }
            JsonObject data = new JsonObject();
            JsonArray pics = new JsonArray();
            r.uploads.forEach(pics::add);
            data.add("lc_pic", pics);
            return ok(data);
        }));
        server.on("index/reply_all", auth(store, (r, user) -> {
            if (r.get("intro").isEmpty()) {
                return fail("请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("kind", r.get("type"));
            c.addProperty("info_id", r.get("id"));
            c.add("user_id", user.get("id"));
            c.addProperty("level", r.get("level").isEmpty() ? "1" : r.get("level"));
            c.addProperty("first_id", r.get("first_id"));
            c.addProperty("second_id", r.get("second_id"));
            c.addProperty("intro", r.get("intro"));
            c.addProperty("create_time", now());
            store.add("comments", c);
            return ok("评论成功", new JsonObject());
        }));
        server.on("index/fabulous_all", auth(store, (r, user) -> {
            boolean on = toggle(store, "likes", user, "target_id", r.get("id"), r.get("type"));
            return ok(on ? "点赞成功" : "已取消点赞", new JsonObject());
        }));
        server.on("index/collect_all", auth(store, (r, user) -> {
            boolean on = toggle(store, "collects", user, "info_id", r.get("info_id"), r.get("type"));
            return ok(on ? "收藏成功" : "已取消收藏", new JsonObject());
        }));

        // ---- contributions (HomeSchoolFragment, HomeSchoolDetailTwoActivity, FaBuSchoolActivity, MyPapers) ----
        server.on("Draft/index", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("draft_calls")) {
                JsonObject d = e.getAsJsonObject();
                if (r.get("type").isEmpty() || r.get("type").equals(str(d, "type"))) {
                    out.add(d);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("banner_img", "");
            data.add("draft_list", page(out, r));
            return ok(data);
        }));
        server.on("Draft/draft_show", auth(store, (r, user) -> {
            JsonObject d = store.find("draft_calls", "id", r.get("id"));
            return d == null ? fail("稿件不存在") : ok(d);
        }));
        server.on("draft/release_draft", auth(store, (r, user) -> {
            if (r.get("title").isEmpty()) {
                return fail("请输入标题");
            }
            if (r.get("content").isEmpty()) {
                return fail("请输入内容");
            }
            JsonObject d = newPost(user, r);
            d.addProperty("draft_id", r.get("draft_id"));
            d.addProperty("title", r.get("title"));
            d.addProperty("status", 1);
            store.add("drafts", d);
            return ok("投稿成功", new JsonObject());
        }));
        server.on("User/my_draft", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : newestFirst(store.list("drafts"))) {
                JsonObject d = e.getAsJsonObject();
                boolean status = r.get("status").isEmpty() || "0".equals(r.get("status")) || r.get("status").equals(str(d, "status"));
                if (status && str(d, "user_id").equals(str(user, "id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", str(d, "id"));
                    row.add("status", d.get("status"));
                    row.add("title", d.get("title"));
                    row.add("content", d.get("content"));
                    row.add("create_time", d.get("create_time"));
                    out.add(row);
                }
            }
            return ok(page(out, r));
        }));
        server.on("User/cancel_draft", auth(store, (r, user) -> {
            JsonObject d = ownDraft(store, user, r.get("id"));
            if (d == null || d.get("status").getAsInt() != 1) {
                return fail("该稿件不能取消");
            }
            store.list("drafts").remove(d);
            return ok("已取消投稿", new JsonObject());
        }));
        server.on("User/delete_draft", auth(store, (r, user) -> {
            JsonObject d = ownDraft(store, user, r.get("id"));
            if (d == null) {
                return fail("稿件不存在");
            }
            store.list("drafts").remove(d);
            return ok("删除成功", new JsonObject());
        }));

        // ---- jobs, emergency phones, photo tips ----
        server.on("hatch/type_list", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.addProperty("banner_img", "");
            data.add("type_list", store.list("hatch_types"));
            return ok(data);
        }));
        server.on("hatch/index", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("hatch_list", page(ofType(store.list("hatch"), r.get("type")), r));
            return ok(data);
        }));
        server.on("Urgent/index", auth(store, (r, user) -> ok(page(store.list("urgent_phones"), r))));
        server.on("Advanced/photo_list", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("type_list", store.list("photo_types"));
            data.add("photo_list", page(ofType(store.list("photos"), r.get("type")), r));
            return ok(data);
        }));
    }

    // ---- helpers ----

    /** The page ("page", from 1) of PAGE_SIZE items. */
    static JsonArray page(JsonArray items, StubServer.Req r) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.get("page")));
        } catch (NumberFormatException e) {
            // first page
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    static JsonArray newestFirst(JsonArray items) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            out.add(items.get(i));
        }
        return out;
    }

    /** Newest first, less the items still in review or refused (status "0" or "2"; one without a status is public). */
    private static JsonArray published(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : newestFirst(items)) {
            String status = str(e.getAsJsonObject(), "status");
            if (status.isEmpty() || "1".equals(status)) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray ofType(JsonArray items, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (type.isEmpty() || type.equals(str(e.getAsJsonObject(), "type"))) {
                out.add(e);
            }
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A new forum / market / lost-and-found / contribution item by the user. */
    private static JsonObject newPost(JsonObject user, StubServer.Req r) {
        JsonObject p = new JsonObject();
        p.add("user_id", user.get("id"));
        p.addProperty("content", r.get("content"));
        JsonArray pics = new JsonArray();
        for (String pic : r.get("picarr[]").split(",")) {
            if (!pic.isEmpty()) {
                pics.add(pic);
            }
        }
        p.add("picarr", pics);
        p.addProperty("create_time", now());
        p.addProperty("is_zd", 0);
        return p;
    }

    private static JsonObject ownDraft(Store store, JsonObject user, String id) {
        JsonObject d = store.find("drafts", "id", id);
        return d != null && str(d, "user_id").equals(str(user, "id")) ? d : null;
    }

    /** Adds the user's row {user_id, field: value, type} or removes it; true when it is there now. */
    private static boolean toggle(Store store, String collection, JsonObject user, String field, String value, String type) {
        JsonArray rows = store.list(collection);
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "user_id").equals(str(user, "id")) && str(o, field).equals(value)
                    && (type == null || str(o, "type").equals(type))) {
                rows.remove(e);
                return false;
            }
        }
        JsonObject o = new JsonObject();
        o.add("user_id", user.get("id"));
        o.addProperty(field, value);
        if (type != null) {
            o.addProperty("type", type);
        }
        store.add(collection, o);
        return true;
    }

    private static boolean has(Store store, String collection, JsonObject user, String field, String value, String type) {
        for (JsonElement e : store.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "user_id").equals(str(user, "id")) && str(o, field).equals(value)
                    && (type == null || str(o, "type").equals(type))) {
                return true;
            }
        }
        return false;
    }

    private static int count(Store store, String collection, String field, String value, String type) {
        int n = 0;
        for (JsonElement e : store.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, field).equals(value) && str(o, "type").equals(type)) {
                n++;
            }
        }
        return n;
    }

    /** 1 when on, 2 when off (the app's if_* values). */
    private static int flag(boolean on) {
        return on ? 1 : 2;
    }

    private static JsonArray comments(Store store, String kind, String infoId, String level, String parentField, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "kind").equals(kind) && str(c, "info_id").equals(infoId) && str(c, "level").equals(level)
                    && (parentField == null || str(c, parentField).equals(parentId))) {
                out.add(c);
            }
        }
        return out;
    }

    /** A list row of an item: its author, counts and the user's like/collect/follow state. */
    static JsonObject post(Store store, JsonObject user, JsonObject p, int likeType, int kind) {
        JsonObject row = p.deepCopy();
        String id = str(p, "id");
        JsonObject author = store.find("users", "id", str(p, "user_id"));
        row.addProperty("id", id);
        row.addProperty("user_id", str(p, "user_id"));
        row.addProperty("username", author == null ? "" : str(author, "username"));
        row.addProperty("avatar", author == null ? "" : str(author, "avatar"));
        row.addProperty("school_name", author == null ? "" : str(author, "school_name"));
        row.addProperty("friend_uuid", author == null ? "" : str(author, "hx_uuid"));
        row.addProperty("fabulous", count(store, "likes", "target_id", id, String.valueOf(likeType)));
        row.addProperty("if_fabulous", flag(has(store, "likes", user, "target_id", id, String.valueOf(likeType))));
        row.addProperty("if_collect", flag(has(store, "collects", user, "info_id", id, String.valueOf(kind))));
        row.addProperty("if_follow", flag(has(store, "follows", user, "follow_id", str(p, "user_id"), null)));
        JsonArray top = comments(store, String.valueOf(kind), id, "1", null, null);
        row.addProperty("reply", top.size());
        JsonArray brief = new JsonArray();
        for (JsonElement e : top) {
            JsonObject c = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("comment_id", c.get("id").getAsInt());
            b.addProperty("username", name(store, c));
            b.add("intro", c.get("intro"));
            brief.add(b);
        }
        row.add("comment_list", brief);
        return row;
    }

    /** The detail of an item: the list row, whose comments carry their replies. */
    private static JsonObject detail(Store store, JsonObject user, JsonObject p, int likeType, int kind) {
        JsonObject row = post(store, user, p, likeType, kind);
        JsonArray list = new JsonArray();
        for (JsonElement e : comments(store, String.valueOf(kind), str(p, "id"), "1", null, null)) {
            list.add(comment(store, user, e.getAsJsonObject(), likeType + 1));
        }
        row.add("comment_list", list);
        return row;
    }

    private static JsonObject comment(Store store, JsonObject user, JsonObject c, int likeType) {
        JsonObject author = store.find("users", "id", str(c, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", str(c, "id"));
        o.addProperty("username", name(store, c));
        o.addProperty("avatar", author == null ? "" : str(author, "avatar"));
        o.addProperty("school_name", author == null ? "" : str(author, "school_name"));
        o.add("intro", c.get("intro"));
        o.add("create_time", c.get("create_time"));
        o.addProperty("if_fabulous", flag(has(store, "likes", user, "target_id", str(c, "id"), String.valueOf(likeType))));
        JsonArray second = new JsonArray();
        for (JsonElement e : store.list("comments")) {
            JsonObject s = e.getAsJsonObject();
            if (!"1".equals(str(s, "level")) && str(s, "first_id").equals(str(c, "id"))
                    && str(s, "kind").equals(str(c, "kind"))) {
                JsonObject so = new JsonObject();
                so.addProperty("comment_id", str(s, "id"));
                so.addProperty("username", name(store, s));
                JsonObject sa = store.find("users", "id", str(s, "user_id"));
                so.addProperty("avatar", sa == null ? "" : str(sa, "avatar"));
                so.add("intro", s.get("intro"));
                so.add("create_time", s.get("create_time"));
                so.addProperty("if_fabulous", flag(has(store, "likes", user, "target_id", str(s, "id"), String.valueOf(likeType))));
                second.add(so);
            }
        }
        o.addProperty("child_number", second.size());
        o.add("second_list", second);
        return o;
    }

    /** TalkDetailActivity: one comment with its replies (VideoTalkListBean). */
    private static JsonObject commentDetail(Store store, JsonObject user, String id, int likeType) {
        JsonObject c = store.find("comments", "id", id);
        return c == null ? fail("评论不存在") : ok(comment(store, user, c, likeType));
    }

    private static String name(Store store, JsonObject c) {
        JsonObject author = store.find("users", "id", str(c, "user_id"));
        return author == null ? "" : str(author, "username");
    }
}
