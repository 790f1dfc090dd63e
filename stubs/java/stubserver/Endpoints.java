// Stand-in for the app's backend (no such server can be had): the endpoints the server stand-in answers, one small
// lambda per ApiManifest path, each computing its answer from the Store. Response shapes follow the bean classes
// the app's callers read (com.belrivel.qzzj.bean.*).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.expired;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class Endpoints {

    /** An endpoint that needs a logged-in user; it gets the user the token belongs to. */
    interface UserHandler {
        JsonObject handle(StubServer.Req req, JsonObject user);
    }

    private Endpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- start and login (StartActivity, MainActivity, LoginActivity, LoginPresenter) ----
        server.on("index/app_info", r -> ok(store.object("app_info")));

        server.on("login/teacher_login", r -> {
            if (r.get("mobile").isEmpty() || r.get("password").isEmpty()) {
                return fail("请输入账号和密码");
            }
            JsonObject user = store.userByMobile(r.get("mobile"));
            if (user == null) {
                return fail("该账号不存在");
            }
            if (!r.get("password").equals(str(user, "password"))) {
                return fail("账号或密码错误");
            }
            return login(store, user, r);
        });

        server.on("login/student_login_yzm", r -> {
            if (r.get("mobile").isEmpty()) {
                return fail("请输入手机号");
            }
            if (store.userByMobile(r.get("mobile")) == null) {
                return fail("该手机号未注册");
            }
            store.newSmsCode(r.get("mobile"));
            return ok("验证码已发送", new JsonObject());
        });

        server.on("login/student_login", r -> {
            JsonObject user = store.userByMobile(r.get("mobile"));
            if (user == null) {
                return fail("该手机号未注册");
            }
            String code = store.smsCode(r.get("mobile"));
            if (code == null || !code.equals(r.get("yzm_code"))) {
                return fail("验证码错误");
            }
            return login(store, user, r);
        });

        // ---- Mine tab (MineFragment) ----
        server.on("user/user_info", auth(store, (r, user) -> {
            JsonObject show = userShow(user);
            MineEndpoints.wallet(store, user, show);
            JsonObject data = new JsonObject();
            data.add("user_show", show);
            return ok(data);
        }));

        server.on("User/getUserRank", auth(store, (r, user) -> {
            JsonObject rank = user.has("rank") ? user.getAsJsonObject("rank") : new JsonObject();
            return ok(rank);
        }));

        server.on("Menu/user_all_menu", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("tools_list", forUser(store.list("mine_menus"), user));
            return ok(data);
        }));

        // ---- Home tab (HomePresent) ----
        // HomeInfoBean.Data: banner_list {picurl, web_url}, notice_list {title, web_url},
        // menu_list (MenuIndexBean.DataBean), news_list (HomeInfoBean.Data.NewsList).
        server.on("index/index", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("banner_list", forUser(store.list("banners"), user));
            data.add("notice_list", forUser(store.list("notices"), user));
            data.add("menu_list", forUser(store.list("home_menus"), user));
            data.add("news_list", forUser(store.list("news"), user));
            return ok(data);
        }));

        server.on("User/sign_mac", auth(store, (r, user) -> {
            JsonArray macs = new JsonArray();
            for (JsonElement e : store.list("sign_devices")) {
                macs.add(e.getAsJsonObject().get("mac"));
            }
            return ok(macs);
        }));

        // ---- Messages tab (Fragment04) ----
        server.on("Groupchat/group_list", auth(store, (r, user) -> {
            JsonArray parent = new JsonArray();
            JsonArray clazz = new JsonArray();
            for (JsonElement e : store.list("groups")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.getAsJsonArray("members").contains(user.get("id"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("group_id", g.get("group_id"));
                row.add("title", g.get("title"));
                row.add("is_silence", g.get("is_silence"));
                ("parent".equals(str(g, "kind")) ? parent : clazz).add(row);
            }
            JsonObject data = new JsonObject();
            // A kind the user is in no group of stays absent, so the app hides its section.
            if (parent.size() > 0) {
                data.add("parent_group", parent);
            }
            if (clazz.size() > 0) {
                data.add("class_group", clazz);
            }
            return ok(data);
        }));
    }

    // ---- helpers ----

    static StubServer.Handler auth(Store store, UserHandler handler) {
        return r -> {
            JsonObject user = store.userByToken(r.get("token"));
            return user == null ? expired() : handler.handle(r, user);
        };
    }

    /** LoginTeacherBean / LoginStudentBean data; records the push id and issues a token. */
    private static JsonObject login(Store store, JsonObject user, StubServer.Req r) {
        user.addProperty("reg_id", r.get("reg_id"));
        JsonObject data = new JsonObject();
        data.add("uuid", user.get("hx_uuid"));
        data.add("uuid_password", user.get("hx_password"));
        data.add("user_id", user.get("id"));
        data.addProperty("user_token", store.issueToken(user));
        data.addProperty("mobile_imei", str(user, "mobile_imei"));
        data.add("if_perfect", user.get("if_perfect"));
        return ok("登录成功", data);
    }

    /** UserInfoBean.user_show: the stored user without what only the server keeps. */
    static JsonObject userShow(JsonObject user) {
        JsonObject show = user.deepCopy();
        show.remove("password");
        show.remove("hx_password");
        show.remove("rank");
        show.remove("reg_id");
        if (user.has("user_number")) {
            show.add("id", user.get("user_number")); // the ID the user chose (ChangeIDActivity)
        }
        return show;
    }

    /** Copies the items (and the "list" inside a menu group) whose optional "roles" include the user's type. */
    static JsonArray forUser(JsonArray items, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonArray roles = item.getAsJsonArray("roles");
            if (roles != null && !roles.contains(user.get("type"))) {
                continue;
            }
            JsonObject copy = item.deepCopy();
            copy.remove("roles");
            if (copy.has("list") && copy.get("list").isJsonArray()) {
                copy.add("list", forUser(copy.getAsJsonArray("list"), user));
            }
            out.add(copy);
        }
        return out;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
