// Stand-in for the app's backend (no such server can be had): the Mine tab's lists (my collections, my posts, my
// likes, comments and browsing history) and the wallet, computed from the Store.
// The collected, liked, commented and posted items live in CommunityEndpoints' collections (collects, likes,
// comments, postbars, flea, lost) and StudyEndpoints' (learn, videos, video_chapters, downloads); un-collecting,
// unliking or deleting there removes them here. Own collections:
//   browses {user_id, browse_type (5 forum, 6 market, 7 lost and found, 8 video, 9 chapter), other_id, create_time},
//     recorded when a forum, market or lost-and-found detail is read (browsed)
//   transactions {user_id, type (1 contribution income, 2 watching videos), price (coins), create_time}
//   cash_records {user_id, price (yuan), type (1 WeChat, 2 Alipay), account, status (1 pending, 2 paid, 3 refused),
//     create_time}
// The wallet figures are computed from the last two (see wallet); Endpoints' user/user_info adds them to the user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Endpoints.auth;
import static stubserver.Endpoints.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- my collections (MyCollectActivity and its fragments) ----
        server.on("User/lost_collect", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : collected(store, user, "3", "lost")) {
                out.add(CommunityEndpoints.post(store, user, l, 5, 3));
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        server.on("User/flea_collect", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : collected(store, user, "2", "flea")) {
                out.add(fleaRow(store, user, f));
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        server.on("User/postbar_collect", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : collected(store, user, "1", "postbars")) {
                out.add(CommunityEndpoints.post(store, user, p, 1, 1));
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        server.on("User/learn_collect", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : collected(store, user, "6", "learn")) {
                out.add(copy(l, 1, "id", "title", "picurl", "web_url"));
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        server.on("User/down_collect", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : collected(store, user, "5", "downloads")) {
                out.add(copy(d, 1, "id", "title", "intro", "picurl", "create_time", "web_url", "lc_file"));
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        // Videos (type 4) and chapters (type 9, with their video's id): "type" is the collect type the app sends back.
        server.on("User/video_collect", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : CommunityEndpoints.newestFirst(store.list("collects"))) {
                JsonObject c = e.getAsJsonObject();
                String type = str(c, "type");
                if (!own(c, user) || !("4".equals(type) || "9".equals(type))) {
                    continue;
                }
                JsonObject v = store.find("4".equals(type) ? "videos" : "video_chapters", "id", str(c, "info_id"));
                if (v != null) {
                    JsonObject row = copy(v, 1, "id", "title", "picurl", "time", "create_time");
                    row.addProperty("video_id", "9".equals(type) ? num(str(v, "video_id")) : 0);
                    row.addProperty("type", num(type));
                    out.add(row);
                }
            }
            return ok(CommunityEndpoints.page(out, r));
        }));

        // ---- my posts (MyShopActivity: PostItFragment, MarketFragment, GoodsLoseFragment) ----
        server.on("User/my_postbar", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : ownPosts(store, user, "postbars", "")) {
                out.add(CommunityEndpoints.post(store, user, p, 1, 1));
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        server.on("User/my_flea", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : ownPosts(store, user, "flea", r.get("status"))) {
                out.add(fleaRow(store, user, f));
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        server.on("User/my_lost", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : ownPosts(store, user, "lost", r.get("status"))) {
                out.add(CommunityEndpoints.post(store, user, l, 5, 3));
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        // type 1 forum post, 2 market item, 3 lost and found
        server.on("User/delete_postbar", auth(store, (r, user) -> {
            String collection = "1".equals(r.get("type")) ? "postbars" : "2".equals(r.get("type")) ? "flea"
                    : "3".equals(r.get("type")) ? "lost" : null;
            JsonObject item = collection == null ? null : store.find(collection, "id", r.get("id"));
            if (item == null || !own(item, user)) {
                return fail("信息不存在");
            }
            store.list(collection).remove(item);
            return ok("删除成功", new JsonObject());
        }));

        // ---- browsing history, likes, comments (BrowsingRecordsActivity, MyCommentFragment) ----
        server.on("User/my_browse", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : CommunityEndpoints.newestFirst(store.list("browses"))) {
                JsonObject b = e.getAsJsonObject();
                if (!own(b, user)) {
                    continue;
                }
                int type = num(str(b, "browse_type"));
                JsonObject target = target(store, type == 5 ? 1 : type == 6 ? 3 : type == 7 ? 5 : type == 8 ? 7 : 9,
                        str(b, "other_id"));
                JsonObject row = new JsonObject();
                row.addProperty("content", text(target));
                row.addProperty("browse_type", type);
                row.addProperty("if_delete", target == null ? 1 : 0);
                row.addProperty("video_id", target == null ? 0 : num(str(target, "video_id")));
                row.addProperty("other_id", num(str(b, "other_id")));
                row.addProperty("picurl", picture(target));
                row.addProperty("web_url", target == null ? "" : str(target, "web_url"));
                row.add("create_time", b.get("create_time"));
                out.add(row);
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        server.on("User/my_fabulous", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : CommunityEndpoints.newestFirst(store.list("likes"))) {
                JsonObject l = e.getAsJsonObject();
                if (!own(l, user)) {
                    continue;
                }
                int type = num(str(l, "type"));
                JsonObject target = target(store, type, str(l, "target_id"));
                JsonObject author = target == null ? null : store.find("users", "id", str(target, "user_id"));
                JsonObject row = new JsonObject();
                row.addProperty("info_content", text(target));
                row.addProperty("postbar_id", num(str(l, "target_id")));
                row.addProperty("fabulous_type", type);
                row.addProperty("video_id", target == null ? 0 : num(str(target, "video_id")));
                row.addProperty("if_delete", target == null ? "1" : "0");
                row.addProperty("create_time", str(l, "create_time"));
                row.addProperty("picurl", picture(target));
                row.addProperty("username", author == null ? "" : str(author, "username"));
                row.addProperty("avatar", author == null ? "" : str(author, "avatar"));
                out.add(row);
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        server.on("User/my_comment", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : CommunityEndpoints.newestFirst(store.list("comments"))) {
                JsonObject c = e.getAsJsonObject();
                if (!own(c, user)) {
                    continue;
                }
                int kind = num(str(c, "kind"));
                // comment kinds 1 forum, 2 market, 3 lost, 4 video are the like types 1, 3, 5, 7 of their items
                JsonObject target = target(store, kind * 2 - 1, str(c, "info_id"));
                JsonObject parent = "1".equals(str(c, "level")) ? null : store.find("comments", "id", str(c, "first_id"));
                JsonObject parentAuthor = parent == null ? null : store.find("users", "id", str(parent, "user_id"));
                JsonObject row = new JsonObject();
                row.addProperty("comment_type", kind);
                row.addProperty("postbar_id", num(str(c, "info_id")));
                row.addProperty("level", num(str(c, "level")));
                row.add("intro", c.get("intro"));
                row.addProperty("info_content", text(target));
                row.addProperty("if_delete", target == null ? "1" : "0");
                row.addProperty("return_username", parentAuthor == null ? "" : str(parentAuthor, "username"));
                row.addProperty("return_intro", parent == null ? "" : str(parent, "intro"));
                row.addProperty("username", str(user, "username"));
                row.addProperty("avatar", str(user, "avatar"));
                row.add("create_time", c.get("create_time"));
                out.add(row);
            }
            return ok(CommunityEndpoints.page(out, r));
        }));

        // ---- wallet (MyAccountActivity, ApplyForWithdrawalActivity, WithdrawalHistoryActivity) ----
        // Income and withdrawals (type 3, in coins), newest first, grouped by month.
        server.on("user/transaction_record", auth(store, (r, user) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("transactions")) {
                JsonObject t = e.getAsJsonObject();
                if (own(t, user)) {
                    rows.add(record(str(t, "create_time"), num(str(t, "type")), num(str(t, "price"))));
                }
            }
            for (JsonObject c : withdrawals(store, user)) {
                rows.add(record(str(c, "create_time"), 3, (int) Math.round(c.get("price").getAsDouble() * rate(user))));
            }
            rows.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
            Map<String, JsonArray> months = new LinkedHashMap<>();
            for (JsonObject row : rows) {
                String t = str(row, "create_time");
                months.computeIfAbsent(t.length() >= 7 ? t.substring(0, 7) : t, k -> new JsonArray()).add(row);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> m : months.entrySet()) {
                JsonObject month = new JsonObject();
                month.addProperty("now_month", m.getKey());
                month.add("second_list", m.getValue());
                out.add(month);
            }
            return ok(out);
        }));
        server.on("user/cash_record", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : CommunityEndpoints.newestFirst(store.list("cash_records"))) {
                if (own(e.getAsJsonObject(), user)) {
                    out.add(e);
                }
            }
            return ok(CommunityEndpoints.page(out, r));
        }));
        // price in yuan; type 1 WeChat (paid to the bound WeChat), 2 Alipay (account required)
        server.on("user/apply_cask", auth(store, (r, user) -> {
            double price;
            try {
                price = Double.parseDouble(r.get("price"));
            } catch (NumberFormatException e) {
                return fail("请输入提现金额");
            }
            if (price <= 0) {
                return fail("请输入提现金额");
            }
            if (Math.round(price * rate(user)) > balance(store, user)) {
                return fail("余额不足");
            }
            String type = "2".equals(r.get("type")) ? "2" : "1";
            if ("2".equals(type) && r.get("account").isEmpty()) {
                return fail("请输入支付宝账号");
            }
            JsonObject c = new JsonObject();
            c.add("user_id", user.get("id"));
            c.addProperty("price", price);
            c.addProperty("type", num(type));
            c.addProperty("account", "2".equals(type) ? r.get("account")
                    : str(user, "wx_name").isEmpty() ? "微信零钱" : str(user, "wx_name"));
            c.addProperty("status", 1);
            c.addProperty("create_time", CommunityEndpoints.now());
            store.add("cash_records", c);
            return ok("申请成功", new JsonObject());
        }));
    }

    /** Records that the user read the detail of a forum (5), market (6) or lost-and-found (7) item. */
    static void browsed(Store store, JsonObject user, int type, JsonObject item) {
        if (item == null) {
            return;
        }
        JsonArray rows = store.list("browses");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject b = rows.get(i).getAsJsonObject();
            if (own(b, user) && str(b, "browse_type").equals(String.valueOf(type)) && str(b, "other_id").equals(str(item, "id"))) {
                rows.remove(i);
            }
        }
        JsonObject b = new JsonObject();
        b.add("user_id", user.get("id"));
        b.addProperty("browse_type", type);
        b.addProperty("other_id", str(item, "id"));
        b.addProperty("create_time", CommunityEndpoints.now());
        store.add("browses", b);
    }

    // ---- helpers ----

    private static boolean own(JsonObject o, JsonObject user) {
        return str(o, "user_id").equals(str(user, "id"));
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The items of the collection the user collected with that type, newest collect first; gone items are left out. */
    private static List<JsonObject> collected(Store store, JsonObject user, String type, String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : CommunityEndpoints.newestFirst(store.list("collects"))) {
            JsonObject c = e.getAsJsonObject();
            if (own(c, user) && type.equals(str(c, "type"))) {
                JsonObject item = store.find(collection, "id", str(c, "info_id"));
                if (item != null) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    /** The user's own items of the collection, newest first, of the review status ("" all; items without one: "1"). */
    private static List<JsonObject> ownPosts(Store store, JsonObject user, String collection, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : CommunityEndpoints.newestFirst(store.list(collection))) {
            JsonObject p = e.getAsJsonObject();
            String s = p.has("status") ? str(p, "status") : "1";
            if (own(p, user) && (status.isEmpty() || status.equals(s))) {
                out.add(p);
            }
        }
        return out;
    }

    private static JsonObject copy(JsonObject item, int ifCollect, String... fields) {
        JsonObject row = new JsonObject();
        for (String f : fields) {
            row.addProperty(f, str(item, f));
        }
        row.addProperty("if_collect", ifCollect);
        return row;
    }

    /** A FleaBean row: the list row with its first picture and a numeric id. */
    private static JsonObject fleaRow(Store store, JsonObject user, JsonObject f) {
        JsonObject row = CommunityEndpoints.post(store, user, f, 3, 2);
        row.addProperty("picarr", picture(f));
        row.addProperty("id", num(str(f, "id")));
        return row;
    }

    /** The item a like of that type points at (the app's like types 1-9), or null when it is gone. */
    private static JsonObject target(Store store, int likeType, String id) {
        String[] collections = {"postbars", "comments", "flea", "comments", "lost", "comments", "videos", "comments",
                "video_chapters"};
        return likeType < 1 || likeType > 9 ? null : store.find(collections[likeType - 1], "id", id);
    }

    private static String text(JsonObject target) {
        if (target == null) {
            return "";
        }
        return target.has("content") ? str(target, "content") : target.has("intro") ? str(target, "intro") : str(target, "title");
    }

    private static String picture(JsonObject item) {
        if (item == null) {
            return "";
        }
        JsonElement pics = item.get("picarr");
        if (pics != null && pics.isJsonArray()) {
            return pics.getAsJsonArray().size() > 0 ? pics.getAsJsonArray().get(0).getAsString() : "";
        }
        return str(item, "picurl");
    }

    private static JsonObject record(String time, int type, int price) {
        JsonObject o = new JsonObject();
        o.addProperty("create_time", time);
        o.addProperty("type", type);
        o.addProperty("price", price);
        return o;
    }

    /** Coins to one yuan (the user's web_exchange_rate). */
    private static int rate(JsonObject user) {
        int rate = num(str(user, "web_exchange_rate"));
        return rate > 0 ? rate : 100;
    }

    /** The user's withdrawals that are pending or paid (a refused one gives the money back). */
    private static List<JsonObject> withdrawals(Store store, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("cash_records")) {
            JsonObject c = e.getAsJsonObject();
            if (own(c, user) && !"3".equals(str(c, "status"))) {
                out.add(c);
            }
        }
        return out;
    }

    private static long income(Store store, JsonObject user) {
        long sum = 0;
        for (JsonElement e : store.list("transactions")) {
            if (own(e.getAsJsonObject(), user)) {
                sum += num(str(e.getAsJsonObject(), "price"));
            }
        }
        return sum;
    }

    private static long withdrawn(Store store, JsonObject user) {
        long sum = 0;
        for (JsonObject c : withdrawals(store, user)) {
            sum += Math.round(c.get("price").getAsDouble() * rate(user));
        }
        return sum;
    }

    /** Coins the user can still withdraw. */
    private static long balance(Store store, JsonObject user) {
        return income(store, user) - withdrawn(store, user);
    }

    /**
     * The wallet figures of UserInfoBean.user_show, in coins: profit_price all income, yes_cash withdrawn (applied
     * for or paid), no_cash and balance what is left; balance_yuan the same in yuan.
     */
    static void wallet(Store store, JsonObject user, JsonObject show) {
        long balance = balance(store, user);
        show.addProperty("profit_price", income(store, user));
        show.addProperty("yes_cash", withdrawn(store, user));
        show.addProperty("no_cash", balance);
        show.addProperty("balance", String.valueOf(balance));
        show.addProperty("balance_yuan", String.format(Locale.ROOT, "%.2f", balance / (double) rate(user)));
    }
}
