// Stand-in for the app's backend (no such server can be had): the dormitory endpoints (inspection scores and
// ranking, buildings and residents, attendance devices), computed from the store collections of
// seed-dormitory.json: team_weeks, dorm_buildings, dormitories, dorm_residents, dorm_standard_classes,
// dorm_standards, dorm_scores. A dormitory's week total is 100 minus the points taken off. (check_Module_Permission
// and upload_more_pics are answered by other areas; seed-dormitory.json adds the teacher's type 2 permission.)
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Endpoints.auth;
import static stubserver.Endpoints.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class DormitoryEndpoints {

    private static final int FULL_SCORE = 100;

    private DormitoryEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- job 1: inspection scores, flags and ranking ----
        server.on("dormitory/team_week_list", auth(store, (r, user) -> listData(store.list("team_weeks"))));

        server.on("dormitory/dormitory_list", auth(store, (r, user) -> {
            Map<String, JsonArray> byBuilding = new LinkedHashMap<>();
            for (JsonElement e : store.list("dormitories")) {
                JsonObject d = e.getAsJsonObject();
                byBuilding.computeIfAbsent(str(d, "building"), k -> new JsonArray()).add(dormRow(store, d, r.get("week_id")));
            }
            JsonArray list = new JsonArray();
            byBuilding.forEach((building, dorms) -> {
                JsonObject b = new JsonObject();
                b.addProperty("building", building);
                b.add("dormitoryList", dorms);
                list.add(b);
            });
            return listData(list);
        }));

        server.on("dormitory/dormitory_list_v2", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("dormitories")) {
                JsonObject d = e.getAsJsonObject();
                if (r.get("building").isEmpty() || r.get("building").equals(str(d, "building"))) {
                    list.add(dormRow(store, d, r.get("week_id")));
                }
            }
            JsonObject data = new JsonObject();
            data.add("rank_list", list);
            return ok(data);
        }));

        server.on("Dormitory/set_red", auth(store, (r, user) -> setFlag(store, r, "red_weeks")));
        server.on("Dormitory/set_culture", auth(store, (r, user) -> setFlag(store, r, "culture_weeks")));

        server.on("Dormitory/dormitory_detail", auth(store, (r, user) -> {
            JsonObject d = store.find("dormitories", "id", r.get("dormitory_id"));
            if (d == null) {
                return fail("宿舍不存在");
            }
            JsonObject detail = dormRow(store, d, r.get("week_id"));
            detail.add("dormitory_id", d.get("id"));
            detail.addProperty("title", str(d, "building") + str(d, "title"));
            detail.addProperty("score", weekScore(store, str(d, "id"), r.get("week_id")));
            JsonArray members = new JsonArray();
            String leader = "";
            for (JsonObject res : residents(store, str(d, "id"))) {
                JsonObject u = store.find("users", "id", str(res, "user_id"));
                JsonObject m = new JsonObject();
                m.add("id", res.get("user_id"));
                m.add("isleader", res.get("isleader"));
                m.addProperty("title", u == null ? "" : str(u, "class_name"));
                m.addProperty("username", u == null ? "" : str(u, "username"));
                members.add(m);
                if ("1".equals(str(res, "isleader")) && u != null) {
                    leader = str(u, "username");
                }
            }
            detail.addProperty("leader", leader);
            detail.add("list", members);
            JsonObject data = new JsonObject();
            data.add("list", detail);
            return ok(data);
        }));

        server.on("Dormitory/dormitory_score_list", auth(store, (r, user) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("dorm_scores")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "dormitory_id").equals(r.get("dormitory_id")) && str(s, "week_id").equals(r.get("week_id"))) {
                    JsonObject row = s.deepCopy();
                    JsonObject standard = store.find("dorm_standards", "id", str(s, "standard_id"));
                    row.addProperty("className", standard == null ? "" : str(standard, "title"));
                    rows.add(0, row);
                }
            }
            int page = Math.max(1, parseInt(r.get("page"), 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(rows.size(), page * 10); i++) {
                list.add(rows.get(i));
            }
            return listData(list);
        }));

        server.on("Dormitory/standard_class_list", auth(store, (r, user) -> listData(store.list("dorm_standard_classes"))));

        server.on("Dormitory/dormitory_standard_list", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("dorm_standards")) {
                if (str(e.getAsJsonObject(), "class_id").equals(r.get("classid"))) {
                    list.add(e);
                }
            }
            return listData(list);
        }));

        server.on("Dormitory/add_dormitory_score", auth(store, (r, user) -> {
            if (store.find("team_weeks", "id", r.get("week_id")) == null) {
                return fail("请选择周次");
            }
            if (store.find("dormitories", "id", r.get("dormitory_id")) == null) {
                return fail("宿舍不存在");
            }
            JsonObject standard = store.find("dorm_standards", "id", r.get("standard_id"));
            if (standard == null) {
                return fail("请选择考核细则");
            }
            int score = parseInt(r.get("score"), -1);
            if (score <= 0 || score > parseInt(str(standard, "score"), 0)) {
                return fail("扣分超出细则分值");
            }
            long time;
            try {
                time = new SimpleDateFormat("yyyy-MM-dd").parse(r.get("access_time")).getTime() / 1000;
            } catch (ParseException e) {
                return fail("请选择考核时间");
            }
            JsonObject row = new JsonObject();
            row.addProperty("week_id", parseInt(r.get("week_id"), 0));
            row.addProperty("dormitory_id", parseInt(r.get("dormitory_id"), 0));
            row.add("standard_id", standard.get("id"));
            row.addProperty("result", r.get("result"));
            row.addProperty("score", String.valueOf(score));
            row.addProperty("picarr", r.get("picarr"));
            row.addProperty("access_time", time);
            row.add("user_id", user.get("id"));
            store.add("dorm_scores", row);
            return ok("添加成功", new JsonObject());
        }));

        server.on("Dormitory/del_dormitory_score", auth(store, (r, user) -> {
            JsonObject row = store.find("dorm_scores", "id", r.get("id"));
            if (row == null) {
                return fail("该考核已删除");
            }
            store.list("dorm_scores").remove(row);
            return ok("删除成功", new JsonObject());
        }));

        // ClassScoreRankBean: rank_list of {class_id (the dormitory id), title, score, sort_num, is_culture};
        // myclass is the dormitory the user lives in.
        server.on("dormitory/dormitory_score_rank", auth(store, (r, user) -> {
            String week = r.get("id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("dormitories")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("class_id", str(d, "id"));
                row.addProperty("title", str(d, "building") + str(d, "title"));
                row.addProperty("score", String.valueOf(weekScore(store, str(d, "id"), week)));
                row.addProperty("is_culture", inWeek(d, "culture_weeks", week) ? 1 : 0);
                rows.add(row);
            }
            rows.sort((a, b) -> Integer.compare(parseInt(str(b, "score"), 0), parseInt(str(a, "score"), 0)));
            JsonArray list = new JsonArray();
            JsonObject mine = null;
            JsonObject home = store.find("dorm_residents", "user_id", str(user, "id"));
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).addProperty("sort_num", i + 1);
                list.add(rows.get(i));
                if (home != null && str(home, "dormitory_id").equals(str(rows.get(i), "class_id"))) {
                    mine = rows.get(i);
                }
            }
            JsonObject data = new JsonObject();
            data.add("myclass", mine);
            data.add("rank_list", list);
            return ok(data);
        }));

        // ---- job 2: buildings and residents (reads) ----
        // DormitoryBuildingTotal: counts over all buildings; empty = dormitories with nobody, remain = free beds.
        server.on("Dormitory/building_total", auth(store, (r, user) -> {
            JsonObject total = counts(store, "");
            total.addProperty("building", store.list("dorm_buildings").size());
            JsonObject data = new JsonObject();
            data.add("total", total);
            return ok(data);
        }));

        server.on("Dormitory/building_list", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("dorm_buildings")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject row = counts(store, str(b, "building"));
                row.addProperty("building", str(b, "building"));
                row.addProperty("picurl", "");
                row.add("total", row.remove("dormitory"));
                list.add(row);
            }
            return listData(list);
        }));

        // DormitoryData: total {building, teacher, total, student, remain, capacity}, floorlist [{floor, dormitoryList}].
        server.on("Dormitory/building_dormitory_list", auth(store, (r, user) -> {
            JsonObject b = store.find("dorm_buildings", "building", r.get("building"));
            if (b == null) {
                return fail("楼栋不存在");
            }
            JsonObject total = counts(store, str(b, "building"));
            total.addProperty("building", str(b, "building"));
            total.addProperty("teacher", str(b, "teacher"));
            total.add("total", total.remove("dormitory"));
            Map<String, JsonArray> floors = new LinkedHashMap<>();
            for (JsonElement e : store.list("dormitories")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "building").equals(str(b, "building"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", d.get("id"));
                    row.add("title", d.get("title"));
                    row.add("building", d.get("building"));
                    row.add("capacity", d.get("capacity"));
                    row.addProperty("student", residents(store, str(d, "id")).size());
                    floors.computeIfAbsent(str(d, "floor"), k -> new JsonArray()).add(row);
                }
            }
            JsonArray floorlist = new JsonArray();
            floors.forEach((floor, dorms) -> {
                JsonObject f = new JsonObject();
                f.addProperty("floor", floor);
                f.addProperty("bluetooth", 0);
                f.add("dormitoryList", dorms);
                floorlist.add(f);
            });
            JsonObject data = new JsonObject();
            data.add("total", total);
            data.add("floorlist", floorlist);
            return ok(data);
        }));
    }

    // ---- helpers ----

    private static JsonObject listData(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** DormitoryList row: {id, title, score, red_num, is_red, is_culture} for a week. */
    private static JsonObject dormRow(Store store, JsonObject d, String week) {
        JsonObject row = new JsonObject();
        row.add("id", d.get("id"));
        row.add("title", d.get("title"));
        row.addProperty("score", weekScore(store, str(d, "id"), week));
        row.addProperty("red_num", d.getAsJsonArray("red_weeks").size());
        row.addProperty("is_red", inWeek(d, "red_weeks", week) ? 1 : 0);
        row.addProperty("is_culture", inWeek(d, "culture_weeks", week) ? 1 : 0);
        return row;
    }

    private static boolean inWeek(JsonObject d, String field, String week) {
        for (JsonElement w : d.getAsJsonArray(field)) {
            if (w.getAsString().equals(week)) {
                return true;
            }
        }
        return false;
    }

    static int weekScore(Store store, String dormitoryId, String week) {
        int score = FULL_SCORE;
        for (JsonElement e : store.list("dorm_scores")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "dormitory_id").equals(dormitoryId) && str(s, "week_id").equals(week)) {
                score -= parseInt(str(s, "score"), 0);
            }
        }
        return score;
    }

    /** set_red / set_culture: the given ids (comma separated; empty clears) are the week's flagged dormitories. */
    private static JsonObject setFlag(Store store, StubServer.Req r, String field) {
        String week = r.get("week_id");
        if (store.find("team_weeks", "id", week) == null) {
            return fail("请选择周次");
        }
        List<String> ids = new ArrayList<>();
        for (String id : r.get("id").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        for (JsonElement e : store.list("dormitories")) {
            JsonObject d = e.getAsJsonObject();
            JsonArray weeks = d.getAsJsonArray(field);
            JsonArray kept = new JsonArray();
            for (JsonElement w : weeks) {
                if (!w.getAsString().equals(week)) {
                    kept.add(w);
                }
            }
            if (ids.contains(str(d, "id"))) {
                kept.add(parseInt(week, 0));
            }
            d.add(field, kept);
        }
        return ok("设置成功", new JsonObject());
    }

    /** Counts over the dormitories of a building ("" for all): dormitory, capacity, student, empty, remain. */
    private static JsonObject counts(Store store, String building) {
        int dorms = 0, capacity = 0, students = 0, empty = 0;
        for (JsonElement e : store.list("dormitories")) {
            JsonObject d = e.getAsJsonObject();
            if (building.isEmpty() || building.equals(str(d, "building"))) {
                int n = residents(store, str(d, "id")).size();
                dorms++;
                capacity += parseInt(str(d, "capacity"), 0);
                students += n;
                empty += n == 0 ? 1 : 0;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("dormitory", dorms);
        o.addProperty("capacity", capacity);
        o.addProperty("student", students);
        o.addProperty("empty", empty);
        o.addProperty("remain", capacity - students);
        return o;
    }

    static List<JsonObject> residents(Store store, String dormitoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("dorm_residents")) {
            if (str(e.getAsJsonObject(), "dormitory_id").equals(dormitoryId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static int parseInt(String s, int fallback) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
