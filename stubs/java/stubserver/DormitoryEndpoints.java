// Stand-in for the app's backend (no such server can be had): the dormitory endpoints (inspection scores and
// ranking, buildings and residents, attendance devices), computed from the store collections of
// seed-dormitory.json: team_weeks, dorm_buildings, dormitories, dorm_residents, dorm_standard_classes,
// dorm_standards, dorm_scores, dorm_devices, dorm_supervisors. A dormitory's week total is 100 minus the points
// taken off; a building's 教官 are the teachers who supervise its dormitories. (check_Module_Permission and
// upload_more_pics are answered by other areas; seed-dormitory.json adds the teacher's type 2 permission.)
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

        // ---- inspection scores, flags and ranking ----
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

        // ---- buildings and residents (reads) ----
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
            total.addProperty("teacher", supervisorNames(store, str(b, "building")));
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
                f.addProperty("bluetooth", floorDevices(store, str(b, "building"), floor));
                f.add("dormitoryList", dorms);
                floorlist.add(f);
            });
            JsonObject data = new JsonObject();
            data.add("total", total);
            data.add("floorlist", floorlist);
            return ok(data);
        }));

        // ---- residents (search, add, move, boarding to day, phone unbinding) ----
        // DormitoryStudentData: dormitory {building, dormitory_name}, list of UserShowBean rows.
        server.on("Dormitory/dormitory_student_list", auth(store, (r, user) -> {
            JsonObject d = store.find("dormitories", "id", r.get("dormitory_id"));
            if (d == null) {
                return fail("宿舍不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject res : residents(store, str(d, "id"))) {
                JsonObject u = store.find("users", "id", str(res, "user_id"));
                if (u != null) {
                    list.add(resident(u, d));
                }
            }
            JsonObject data = new JsonObject();
            data.add("dormitory", dormItem(store, d));
            data.add("list", list);
            return ok(data);
        }));

        // keyword in the room or "building-room"; an empty building searches all buildings
        server.on("Dormitory/search_dormitory", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("dormitories")) {
                JsonObject d = e.getAsJsonObject();
                String name = str(d, "building") + "-" + str(d, "title");
                if ((r.get("building").isEmpty() || r.get("building").equals(str(d, "building")))
                        && name.contains(r.get("keyword"))) {
                    list.add(dormItem(store, d));
                }
            }
            return listData(list);
        }));

        server.on("Dormitory/search_student", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("dorm_residents")) {
                JsonObject d = store.find("dormitories", "id", str(e.getAsJsonObject(), "dormitory_id"));
                JsonObject u = store.find("users", "id", str(e.getAsJsonObject(), "user_id"));
                if (d != null && u != null && (r.get("building").isEmpty() || r.get("building").equals(str(d, "building")))
                        && str(u, "username").contains(r.get("keyword"))) {
                    list.add(resident(u, d));
                }
            }
            return listData(list);
        }));

        // SearchAddResult: user [{id, username, truename, class_name, mobile, st_number}] of the given type
        // (1 students to move in, 2 teachers to supervise) whose mobile or name holds the text.
        server.on("Dormitory/search_user", auth(store, (r, user) -> {
            String text = r.get("mobile");
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!text.isEmpty() && str(u, "type").equals(r.get("type"))
                        && (str(u, "mobile").contains(text) || str(u, "username").contains(text))) {
                    JsonObject row = new JsonObject();
                    row.add("id", u.get("id"));
                    row.addProperty("username", str(u, "username"));
                    row.addProperty("truename", str(u, "username"));
                    row.addProperty("class_name", str(u, "class_name"));
                    row.addProperty("mobile", str(u, "mobile"));
                    row.addProperty("st_number", str(u, "st_number"));
                    found.add(row);
                }
            }
            if (found.size() == 0) {
                return fail("没有搜索到人员");
            }
            JsonObject data = new JsonObject();
            data.add("user", found);
            return ok(data);
        }));

        server.on("Dormitory/add_user", auth(store, (r, user) -> {
            JsonObject u = store.find("users", "id", r.get("user_id"));
            if (u == null || !"1".equals(str(u, "type"))) {
                return fail("请先搜索人员");
            }
            if (store.find("dorm_residents", "user_id", str(u, "id")) != null) {
                return fail("该学生已入住宿舍");
            }
            String full = checkRoom(store, r.get("dormitory_id"));
            if (full != null) {
                return fail(full);
            }
            JsonObject row = new JsonObject();
            row.addProperty("dormitory_id", parseInt(r.get("dormitory_id"), 0));
            row.add("user_id", u.get("id"));
            row.addProperty("isleader", 0);
            row.addProperty("is_leave", 0);
            store.add("dorm_residents", row);
            return ok("添加成功", new JsonObject());
        }));

        server.on("Dormitory/change_dormitory", auth(store, (r, user) -> {
            JsonObject res = store.find("dorm_residents", "user_id", r.get("user_id"));
            if (res == null) {
                return fail("该学生未入住宿舍");
            }
            if (str(res, "dormitory_id").equals(r.get("dormitory_id"))) {
                return fail("该学生已在此宿舍");
            }
            String full = checkRoom(store, r.get("dormitory_id"));
            if (full != null) {
                return fail(full);
            }
            res.addProperty("dormitory_id", parseInt(r.get("dormitory_id"), 0));
            res.addProperty("isleader", 0);
            return ok("调换成功", new JsonObject());
        }));

        // boarding to day student: the student leaves the dormitory
        server.on("Dormitory/switch_leave", auth(store, (r, user) -> {
            JsonObject res = store.find("dorm_residents", "user_id", r.get("user_id"));
            if (res == null) {
                return fail("该学生未入住宿舍");
            }
            store.list("dorm_residents").remove(res);
            return ok("已转为走读", new JsonObject());
        }));

        // the phone bound for attendance (user/bind_mobile_imei) is released
        server.on("Dormitory/unbind_phone", auth(store, (r, user) -> {
            JsonObject u = store.find("users", "id", r.get("user_id"));
            if (u == null || str(u, "mobile_imei").isEmpty()) {
                return fail("该学生未绑定手机");
            }
            u.addProperty("mobile_imei", "");
            return ok("解绑成功", new JsonObject());
        }));

        // ---- attendance devices and supervisors' dormitories ----
        // the building's devices (DormitoryDeviceListItem: id, name, number, status)
        server.on("Dormitory/device_list", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("dorm_devices")) {
                JsonObject dev = e.getAsJsonObject();
                if (str(dev, "building").equals(r.get("building"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", dev.get("id"));
                    row.add("name", dev.get("name"));
                    row.add("number", dev.get("number"));
                    row.add("status", dev.get("status"));
                    list.add(row);
                }
            }
            return listData(list);
        }));

        // the teachers who supervise dormitories of the building (DormitoryTeacherListListItem)
        server.on("Dormitory/teacher_list", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : supervisors(store, r.get("building"))) {
                JsonObject row = new JsonObject();
                row.add("id", t.get("id"));
                row.addProperty("username", str(t, "username"));
                row.addProperty("truename", str(t, "username"));
                row.addProperty("mobile", str(t, "mobile"));
                row.addProperty("avatar", str(t, "avatar"));
                list.add(row);
            }
            return listData(list);
        }));

        // KaoQinDeviceInfoData: equipment and the floors of its building, isSet = the device covers the room
        server.on("Dormitory/device_info", auth(store, (r, user) -> {
            JsonObject dev = store.find("dorm_devices", "id", r.get("id"));
            if (dev == null) {
                return fail("设备不存在");
            }
            JsonObject equipment = new JsonObject();
            for (String f : new String[] {"id", "name", "number", "status", "is_sign", "low_start", "low_end"}) {
                equipment.add(f, dev.get(f));
            }
            equipment.addProperty("address", str(dev, "building"));
            JsonObject data = new JsonObject();
            data.add("equipment", equipment);
            data.add("floorlist", floorsWithSet(store, str(dev, "building"), dev.getAsJsonArray("dormitory_ids")));
            return ok(data);
        }));

        // an empty id adds a device to the building; otherwise the device's settings are replaced
        server.on("Dormitory/save_device_setting", auth(store, (r, user) -> {
            JsonObject dev = r.get("id").isEmpty() ? new JsonObject() : store.find("dorm_devices", "id", r.get("id"));
            if (dev == null) {
                return fail("设备不存在");
            }
            String building = dev.has("building") ? str(dev, "building") : r.get("building");
            if (store.find("dorm_buildings", "building", building) == null) {
                return fail("楼栋不存在");
            }
            if (r.get("name").isEmpty()) {
                return fail("请输入设备名称");
            }
            if (r.get("number").isEmpty()) {
                return fail("请输入设备编号");
            }
            JsonObject same = store.find("dorm_devices", "number", r.get("number"));
            if (same != null && same != dev) {
                return fail("设备编号已存在");
            }
            boolean sign = "1".equals(r.get("is_sign"));
            if (sign && (r.get("start_time").isEmpty() || r.get("end_time").isEmpty())) {
                return fail("请选择签到时间");
            }
            JsonArray ids = roomsOf(store, building, r.get("dormitoryIds"));
            if (ids == null) {
                return fail("宿舍不属于该楼栋");
            }
            dev.addProperty("building", building);
            dev.addProperty("name", r.get("name"));
            dev.addProperty("number", r.get("number"));
            dev.addProperty("status", "1".equals(r.get("status")) ? 1 : 0);
            dev.addProperty("is_sign", sign ? 1 : 0);
            dev.addProperty("low_start", sign ? r.get("start_time") : "");
            dev.addProperty("low_end", sign ? r.get("end_time") : "");
            dev.add("dormitory_ids", ids);
            if (r.get("id").isEmpty()) {
                store.add("dorm_devices", dev);
            }
            return ok("保存成功", new JsonObject());
        }));

        // a teacher's dormitories in the building (id empty: the user's own)
        server.on("Dormitory/teacher_dormitory_list", auth(store, (r, user) -> {
            JsonObject teacher = r.get("id").isEmpty() ? user : store.find("users", "id", r.get("id"));
            if (teacher == null || !"2".equals(str(teacher, "type"))) {
                return fail("教官不存在");
            }
            JsonArray set = new JsonArray();
            for (JsonElement e : store.list("dorm_supervisors")) {
                if (str(e.getAsJsonObject(), "user_id").equals(str(teacher, "id"))) {
                    set.add(e.getAsJsonObject().get("dormitory_id"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("floorlist", floorsWithSet(store, r.get("building"), set));
            return ok(data);
        }));

        server.on("Dormitory/save_teacher_setting", auth(store, (r, user) -> {
            JsonObject teacher = r.get("id").isEmpty() ? user : store.find("users", "id", r.get("id"));
            if (teacher == null || !"2".equals(str(teacher, "type"))) {
                return fail("教官不存在");
            }
            JsonArray ids = roomsOf(store, r.get("building"), r.get("dormitoryIds"));
            if (ids == null || ids.size() == 0) {
                return fail("请至少选择一个宿舍");
            }
            JsonArray all = store.list("dorm_supervisors");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject s = all.get(i).getAsJsonObject();
                JsonObject d = store.find("dormitories", "id", str(s, "dormitory_id"));
                if (str(s, "user_id").equals(str(teacher, "id")) && d != null && str(d, "building").equals(r.get("building"))) {
                    all.remove(i);
                }
            }
            for (JsonElement id : ids) {
                JsonObject s = new JsonObject();
                s.add("user_id", teacher.get("id"));
                s.add("dormitory_id", id);
                store.add("dorm_supervisors", s);
            }
            return ok("保存成功", new JsonObject());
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

    /** DormitoryItem: {id, building, floor, title, dormitory_name, leader}. */
    private static JsonObject dormItem(Store store, JsonObject d) {
        JsonObject item = new JsonObject();
        item.add("id", d.get("id"));
        item.add("building", d.get("building"));
        item.add("floor", d.get("floor"));
        item.add("title", d.get("title"));
        item.add("dormitory_name", d.get("title"));
        String leader = "";
        for (JsonObject res : residents(store, str(d, "id"))) {
            JsonObject u = store.find("users", "id", str(res, "user_id"));
            if ("1".equals(str(res, "isleader")) && u != null) {
                leader = str(u, "username");
            }
        }
        item.addProperty("leader", leader);
        return item;
    }

    /** UserShowBean of a resident: the user with truename, dormitory_id and building. */
    private static JsonObject resident(JsonObject u, JsonObject d) {
        JsonObject row = Endpoints.userShow(u);
        row.addProperty("truename", str(u, "username"));
        row.addProperty("dormitory_id", str(d, "id"));
        row.addProperty("building", str(d, "building"));
        return row;
    }

    /** Why nobody more can move into the dormitory (it does not exist or is full), or null. */
    private static String checkRoom(Store store, String dormitoryId) {
        JsonObject d = store.find("dormitories", "id", dormitoryId);
        if (d == null) {
            return "宿舍不存在";
        }
        return residents(store, dormitoryId).size() >= parseInt(str(d, "capacity"), 0) ? "该宿舍已住满" : null;
    }

    /** The teachers who supervise a dormitory of the building, in the order of dorm_supervisors. */
    private static List<JsonObject> supervisors(Store store, String building) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("dorm_supervisors")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject d = store.find("dormitories", "id", str(s, "dormitory_id"));
            JsonObject t = store.find("users", "id", str(s, "user_id"));
            if (d != null && t != null && str(d, "building").equals(building) && !out.contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    private static String supervisorNames(Store store, String building) {
        List<String> names = new ArrayList<>();
        for (JsonObject t : supervisors(store, building)) {
            names.add(str(t, "username"));
        }
        return String.join("、", names);
    }

    /** Enabled devices of the building that cover a dormitory on the floor. */
    private static int floorDevices(Store store, String building, String floor) {
        int n = 0;
        for (JsonElement e : store.list("dorm_devices")) {
            JsonObject dev = e.getAsJsonObject();
            boolean covers = false;
            for (JsonElement id : dev.getAsJsonArray("dormitory_ids")) {
                JsonObject d = store.find("dormitories", "id", id.getAsString());
                covers |= d != null && str(d, "building").equals(building) && str(d, "floor").equals(floor);
            }
            n += covers && "1".equals(str(dev, "status")) ? 1 : 0;
        }
        return n;
    }

    /** KaoQinDeviceInfoFloorlistItem rows of a building: {floor, dormitoryList [{id, title, isSet}]}. */
    private static JsonArray floorsWithSet(Store store, String building, JsonArray setIds) {
        Map<String, JsonArray> floors = new LinkedHashMap<>();
        for (JsonElement e : store.list("dormitories")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "building").equals(building)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(d, "id"));
                row.add("title", d.get("title"));
                boolean set = false;
                for (JsonElement id : setIds) {
                    set |= id.getAsString().equals(str(d, "id"));
                }
                row.addProperty("isSet", set ? 1 : 0);
                floors.computeIfAbsent(str(d, "floor"), k -> new JsonArray()).add(row);
            }
        }
        JsonArray list = new JsonArray();
        floors.forEach((floor, dorms) -> {
            JsonObject f = new JsonObject();
            f.addProperty("floor", floor);
            f.add("dormitoryList", dorms);
            list.add(f);
        });
        return list;
    }

    /** The comma-separated dormitory ids as numbers, or null when one is not a dormitory of the building. */
    private static JsonArray roomsOf(Store store, String building, String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject d = store.find("dormitories", "id", id.trim());
            if (d == null || !str(d, "building").equals(building)) {
                return null;
            }
            out.add(d.get("id"));
        }
        return out;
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
