// Stand-in for the app's backend (no such server can be had): the moral-education endpoints (德育考核, 积分排行,
// 德育公告 / 违纪, 我的成绩), computed from the store: "moral_classes" {id, title, grade}, the students in "users"
// (type 1, class_id), "moral_items" (three levels: level, parent_id, title; level 3 has code and a signed score),
// "moral_records" {id, user_id, standard_id, result, picurl, access_time, teacher_id} and "permissions"
// {user_id, type}. A student's score is 100 plus the scores of his records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static stubserver.Endpoints.auth;
import static stubserver.Endpoints.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class MoralEndpoints {

    static final int BASE_SCORE = 100;
    private static final int PAGE_SIZE = 10;

    private MoralEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- grades, classes and students (MoralEducationManagerPresent, MoralEducationStudentPresent) ----
        server.on("notice_class/grade_list", auth(store, (r, user) -> {
            TreeSet<String> grades = new TreeSet<>();
            for (JsonElement e : store.list("moral_classes")) {
                grades.add(str(e.getAsJsonObject(), "grade"));
            }
            JsonArray list = new JsonArray();
            for (String g : grades.descendingSet()) {
                JsonObject o = new JsonObject();
                o.addProperty("grade", g);
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("grades", list);
            return ok(data);
        }));

        server.on("notice_class/gradeclass_list", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("moral_classes")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "grade").equals(r.get("grade"))) {
                    JsonObject o = new JsonObject();
                    o.add("id", c.get("id"));
                    o.add("title", c.get("title"));
                    o.addProperty("num", students(store, str(c, "id")).size());
                    list.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.add("classes", list);
            return ok(data);
        }));

        server.on("notice_class/classuser_list", auth(store, (r, user) -> {
            JsonArray users = new JsonArray();
            for (JsonObject s : students(store, r.get("classid"))) {
                users.add(studentUser(store, s));
            }
            JsonObject data = new JsonObject();
            data.add("users", users);
            return ok(data);
        }));

        server.on("notice_class/classuser_search", auth(store, (r, user) -> {
            if (r.get("username").isEmpty()) {
                return fail("请输入学生姓名进行搜索");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("moral_classes")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "grade").equals(r.get("grade"))) {
                    continue;
                }
                JsonArray users = new JsonArray();
                for (JsonObject s : students(store, str(c, "id"))) {
                    if (str(s, "username").contains(r.get("username"))) {
                        users.add(studentUser(store, s));
                    }
                }
                if (users.size() > 0) {
                    JsonObject o = new JsonObject();
                    o.add("id", c.get("id"));
                    o.add("classname", c.get("title"));
                    o.add("grade", c.get("grade"));
                    o.add("users", users);
                    list.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        }));

        // ---- a student's records, undo, and adding a score ----
        server.on("notice_class/user_noticelist", auth(store, (r, user) -> {
            JsonObject student = store.find("users", "id", r.get("userid"));
            if (student == null) {
                return fail("学生不存在");
            }
            String type = r.get("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rec : records(store, str(student, "id"))) {
                JsonObject row = recordRow(store, rec);
                boolean plus = row.get("type").getAsInt() == 1;
                if ("1".equals(type) && !plus || "2".equals(type) && plus) {
                    continue;
                }
                rows.add(row);
            }
            rows.sort((a, b) -> Long.compare(b.get("access_time").getAsLong(), a.get("access_time").getAsLong()));
            JsonObject data = new JsonObject();
            data.add("user", studentUser(store, student));
            data.add("score_list", page(rows, r.get("page")));
            return ok(data);
        }));

        server.on("notice_class/cancel_usernotice", auth(store, (r, user) -> {
            if (!hasPermission(store, user, 3)) {
                return fail("您没有德育考核权限");
            }
            JsonObject rec = store.find("moral_records", "id", r.get("noticeid"));
            if (rec == null) {
                return fail("该记录不存在或已撤销");
            }
            store.list("moral_records").remove(rec);
            return ok("撤销成功", new JsonObject());
        }));

        server.on("notice_class/topclass_list", auth(store, (r, user) -> levelAnswer("noticeclass", items(store, 1, null))));

        server.on("notice_class/subclass_list", auth(store, (r, user) -> levelAnswer("noticeclass", items(store, 2, r.get("parentid")))));

        // By classid: the standards of a level-2 item; by code: the standards whose code or title has the text.
        server.on("notice_class/standard_list", auth(store, (r, user) -> {
            if (r.fields.containsKey("code")) {
                JsonArray found = new JsonArray();
                for (JsonObject item : items(store, 3, null)) {
                    if (str(item, "code").contains(r.get("code")) || str(item, "title").contains(r.get("code"))) {
                        found.add(standard(store, item));
                    }
                }
                return levelAnswer("noticestandard", found);
            }
            JsonArray list = new JsonArray();
            for (JsonObject item : items(store, 3, r.get("classid"))) {
                list.add(standard(store, item));
            }
            return levelAnswer("noticestandards", list);
        }));

        server.on("notice_class/addnotice", auth(store, (r, user) -> {
            if (!hasPermission(store, user, 3)) {
                return fail("您没有德育考核权限");
            }
            JsonObject student = store.find("users", "id", r.get("userid"));
            if (student == null) {
                return fail("学生不存在");
            }
            JsonObject item = store.find("moral_items", "id", r.get("standardid"));
            if (item == null || item.get("level").getAsInt() != 3) {
                return fail("请选择考核标准");
            }
            long time;
            try {
                time = new SimpleDateFormat("yyyy-MM-dd").parse(r.get("access_time")).getTime() / 1000;
            } catch (ParseException e) {
                return fail("请选择考核时间");
            }
            JsonObject rec = new JsonObject();
            rec.add("user_id", student.get("id"));
            rec.add("standard_id", item.get("id"));
            rec.addProperty("result", r.get("result"));
            rec.addProperty("picurl", r.get("picurl"));
            rec.addProperty("access_time", time);
            rec.add("teacher_id", user.get("id"));
            store.add("moral_records", rec);
            return ok("添加成功", new JsonObject());
        }));

        // ---- rankings (IntegralRankActivity, MsgPHActivity) ----
        // Whether the rankings show the dormitory tab (status 1).
        server.on("dormitory/check_open_status", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("status", store.object("rank_settings").get("dormitory_tab"));
            return ok(data);
        }));

        // WJPHListBean: students ranked by score; type 0 the school, 1 the user's grade, 2 the user's class.
        server.on("notice/notice_rank", auth(store, (r, user) -> {
            List<JsonObject> ranked = ranked(store, user, r.get("type"));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject s = ranked.get(i);
                JsonObject o = new JsonObject();
                o.add("username", s.get("username"));
                o.add("avatar", s.get("avatar"));
                o.addProperty("fraction", String.valueOf(score(store, str(s, "id"))));
                o.addProperty("rank_index", String.valueOf(i + 1));
                rows.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("banner_img", str(store.object("rank_settings"), "banner_img"));
            data.add("rank_list", page(rows, r.get("page")));
            return ok(data);
        }));

        // MinePHBean: the user's own place in the same ranking; type is the user's role (2 teacher: no place).
        server.on("Notice/user_rank", auth(store, (r, user) -> {
            List<JsonObject> ranked = ranked(store, user, r.get("type"));
            int index = ranked.indexOf(user);
            JsonObject data = new JsonObject();
            data.addProperty("userid", str(user, "id"));
            data.addProperty("username", index < 0 ? "" : str(user, "username"));
            data.addProperty("avatar", str(user, "avatar"));
            data.addProperty("fraction", index < 0 ? "" : String.valueOf(score(store, str(user, "id"))));
            data.addProperty("rank_number", index < 0 ? "" : String.valueOf(index + 1));
            data.add("type", user.get("type"));
            return ok(data);
        }));

        // NoticeIntegralInfoBean: the terms the class ranking can be chosen by.
        server.on("Notice/class_integral_list", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("moral_terms")) {
                JsonObject o = new JsonObject();
                o.add("id", e.getAsJsonObject().get("id"));
                o.add("title", e.getAsJsonObject().get("title"));
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        }));

        // ClassScoreRankBean: classes by 100 plus their students' scores in the term; myclass is the user's class.
        server.on("Notice/class_score_rank", auth(store, (r, user) -> {
            JsonObject term = store.find("moral_terms", "id", r.get("id"));
            if (term == null) {
                return fail("请选择学期");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("moral_classes")) {
                JsonObject c = e.getAsJsonObject();
                int sum = BASE_SCORE;
                for (JsonObject s : students(store, str(c, "id"))) {
                    for (JsonObject rec : records(store, str(s, "id"))) {
                        long t = rec.get("access_time").getAsLong();
                        if (t >= term.get("start").getAsLong() && t <= term.get("end").getAsLong()) {
                            sum += itemScore(store, rec);
                        }
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("class_id", str(c, "id"));
                o.add("title", c.get("title"));
                o.addProperty("score", String.valueOf(sum));
                o.addProperty("is_culture", 0);
                rows.add(o);
            }
            rows.sort((a, b) -> Integer.compare(Integer.parseInt(str(b, "score")), Integer.parseInt(str(a, "score"))));
            JsonArray list = new JsonArray();
            JsonObject mine = null;
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).addProperty("sort_num", i + 1);
                list.add(rows.get(i));
                if (str(rows.get(i), "class_id").equals(str(user, "class_id"))) {
                    mine = rows.get(i);
                }
            }
            JsonObject data = new JsonObject();
            data.add("myclass", mine);
            data.add("rank_list", list);
            return ok(data);
        }));

        // ---- notices (HomeMessageActivity, HomeMsgListFragment): the level-1 items are the tabs ----
        server.on("notice/type_List", auth(store, (r, user) -> {
            JsonArray classes = new JsonArray();
            for (JsonObject item : items(store, 1, null)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(item, "id"));
                o.add("title", item.get("title"));
                classes.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("notice_class", classes);
            data.add("notice_info", store.object("moral_notice_info"));
            return ok(data);
        }));

        // WJListBean: the records of one level-1 item, newest first.
        server.on("notice/index", auth(store, (r, user) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("moral_records")) {
                JsonObject rec = e.getAsJsonObject();
                JsonObject item = store.find("moral_items", "id", str(rec, "standard_id"));
                JsonObject level2 = item == null ? null : store.find("moral_items", "id", str(item, "parent_id"));
                JsonObject student = store.find("users", "id", str(rec, "user_id"));
                if (level2 == null || student == null || !str(level2, "parent_id").equals(r.get("class_id"))) {
                    continue;
                }
                JsonObject row = recordRow(store, rec);
                JsonObject o = new JsonObject();
                o.add("username", student.get("username"));
                o.add("avatar", student.get("avatar"));
                o.addProperty("class_name", str(student, "class_name"));
                o.add("intro", row.get("noticeName"));
                o.add("result", rec.get("result"));
                o.addProperty("score", (row.get("type").getAsInt() == 1 ? "+" : "") + str(row, "score"));
                o.add("access_time", rec.get("access_time"));
                rows.add(o);
            }
            rows.sort((a, b) -> Long.compare(b.get("access_time").getAsLong(), a.get("access_time").getAsLong()));
            for (JsonObject o : rows) {
                o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(o.remove("access_time").getAsLong() * 1000)));
            }
            JsonObject data = new JsonObject();
            data.add("notice_list", page(rows, r.get("page")));
            return ok(data);
        }));

        // ---- my score (MineIntegralActivity): MineScoreBean user_show and notice_list {intro, result, type, access_time} ----
        server.on("Notice/my_score", auth(store, (r, user) -> {
            JsonObject show = new JsonObject();
            show.add("id", user.get("id"));
            show.add("truename", user.get("username"));
            show.add("avatar", user.get("avatar"));
            show.addProperty("fraction", String.valueOf(score(store, str(user, "id"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rec : records(store, str(user, "id"))) {
                JsonObject row = recordRow(store, rec);
                int score = Integer.parseInt(str(row, "score"));
                JsonObject o = new JsonObject();
                o.addProperty("intro", str(row, "noticeName") + " " + (score >= 0 ? "+" : "") + score);
                o.add("result", rec.get("result"));
                o.add("type", row.get("type"));
                o.addProperty("access_time", str(rec, "access_time"));
                rows.add(o);
            }
            rows.sort((a, b) -> Long.compare(b.get("access_time").getAsLong(), a.get("access_time").getAsLong()));
            JsonObject data = new JsonObject();
            data.add("user_show", show);
            data.add("notice_list", page(rows, r.get("page")));
            return ok(data);
        }));

        // ---- permission by module (1 attendance, 2 dormitory, 3 moral education) ----
        server.on("User/check_Module_Permission", auth(store, (r, user) -> {
            int type;
            try {
                type = Integer.parseInt(r.get("type"));
            } catch (NumberFormatException e) {
                return fail("参数错误");
            }
            return ok(hasPermission(store, user, type));
        }));
    }

    // ---- helpers ----

    static boolean hasPermission(Store store, JsonObject user, int type) {
        for (JsonElement e : store.list("permissions")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "user_id").equals(str(user, "id")) && str(p, "type").equals(String.valueOf(type))) {
                return true;
            }
        }
        return false;
    }

    /** The students (users of type 1) of a class. */
    static List<JsonObject> students(Store store, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if ("1".equals(str(u, "type")) && str(u, "class_id").equals(classId)) {
                out.add(u);
            }
        }
        return out;
    }

    static List<JsonObject> records(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("moral_records")) {
            JsonObject rec = e.getAsJsonObject();
            if (str(rec, "user_id").equals(userId)) {
                out.add(rec);
            }
        }
        return out;
    }

    /** The students of the school (type 0), of the user's grade (1) or class (2), highest score first. */
    static List<JsonObject> ranked(Store store, JsonObject user, String type) {
        JsonObject mine = store.find("moral_classes", "id", str(user, "class_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("moral_classes")) {
            JsonObject c = e.getAsJsonObject();
            if ("1".equals(type) && (mine == null || !str(mine, "grade").equals(str(c, "grade")))
                    || "2".equals(type) && !str(c, "id").equals(str(user, "class_id"))) {
                continue;
            }
            out.addAll(students(store, str(c, "id")));
        }
        out.sort((a, b) -> Integer.compare(score(store, str(b, "id")), score(store, str(a, "id"))));
        return out;
    }

    private static int itemScore(Store store, JsonObject rec) {
        JsonObject item = store.find("moral_items", "id", str(rec, "standard_id"));
        return item == null ? 0 : Integer.parseInt(str(item, "score"));
    }

    /** 100 plus the signed scores of the student's records. */
    static int score(Store store, String userId) {
        int sum = BASE_SCORE;
        for (JsonObject rec : records(store, userId)) {
            sum += itemScore(store, rec);
        }
        return sum;
    }

    /** StudentUser: truename, id, avatar, classname, class, grade, fraction. */
    static JsonObject studentUser(Store store, JsonObject s) {
        JsonObject c = store.find("moral_classes", "id", str(s, "class_id"));
        JsonObject o = new JsonObject();
        o.add("id", s.get("id"));
        o.add("truename", s.get("username"));
        o.add("avatar", s.get("avatar"));
        o.add("class", s.get("class_id"));
        o.addProperty("classname", c == null ? str(s, "class_name") : str(c, "title"));
        o.addProperty("grade", c == null ? "" : str(c, "grade"));
        o.addProperty("fraction", score(store, str(s, "id")));
        return o;
    }

    /** ScoreListItem: id, noticeName, score (signed), type (1 plus, 0 minus), result, picurl, access_time. */
    static JsonObject recordRow(Store store, JsonObject rec) {
        JsonObject item = store.find("moral_items", "id", str(rec, "standard_id"));
        int score = itemScore(store, rec);
        JsonObject o = new JsonObject();
        o.add("id", rec.get("id"));
        o.addProperty("noticeName", item == null ? "" : str(item, "title"));
        o.addProperty("score", String.valueOf(score));
        o.addProperty("type", score >= 0 ? 1 : 0);
        o.add("result", rec.get("result"));
        o.add("picurl", rec.get("picurl"));
        o.add("access_time", rec.get("access_time"));
        return o;
    }

    /** Items of a level, of one parent when parentId is given, as ScoreLevelItem rows. */
    private static List<JsonObject> items(Store store, int level, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("moral_items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("level").getAsInt() == level && (parentId == null || str(item, "parent_id").equals(parentId))) {
                out.add(item);
            }
        }
        return out;
    }

    private static JsonObject levelAnswer(String key, Iterable<? extends JsonElement> items) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            list.add(e);
        }
        JsonObject data = new JsonObject();
        data.add(key, list);
        return ok(data);
    }

    /** A level-3 standard with the level-2 item it belongs to (classid, classname). */
    private static JsonObject standard(Store store, JsonObject item) {
        JsonObject parent = store.find("moral_items", "id", str(item, "parent_id"));
        JsonObject o = item.deepCopy();
        o.add("classid", item.get("parent_id"));
        o.addProperty("classname", parent == null ? "" : str(parent, "title"));
        return o;
    }

    /** One page (from 1) of PAGE_SIZE rows. */
    static JsonArray page(List<JsonObject> rows, String page) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            p = 1;
        }
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(rows.size(), p * PAGE_SIZE); i++) {
            out.add(rows.get(i));
        }
        return out;
    }
}
