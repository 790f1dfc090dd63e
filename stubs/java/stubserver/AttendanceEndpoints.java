// Stand-in for the app's backend (no such server can be had): the attendance and leave endpoints (check-in by
// beacon, leave requests and their approval, return-to-school sign, statistics, to-do lists), computed from the
// store's "leaves", "sign_records", "leave_types" and "sign_devices" collections (seed-attendance.json).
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

final class AttendanceEndpoints {

    private static final int PAGE_NUM = 10;

    private AttendanceEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- check-in by beacon (SignStudentActivity) ----
        server.on("user/bind_mobile_imei", auth(store, (r, user) -> {
            JsonObject answer;
            String imei = r.get("mobile_imei");
            JsonObject other = imei.isEmpty() ? null : store.find("users", "mobile_imei", imei);
            if (imei.isEmpty()) {
                answer = fail("设备信息获取失败");
            } else if (other != null && !sameId(other, "id", user)) {
                answer = fail("该设备已绑定其他账号");
            } else if (!str(user, "mobile_imei").isEmpty() && !str(user, "mobile_imei").equals(imei)) {
                answer = fail("该账号已绑定其他设备");
            } else {
                user.addProperty("mobile_imei", imei);
                answer = ok("绑定成功", new JsonObject());
            }
            answer.add("error_code", answer.get("code"));
            return answer;
        }));

        server.on("User/sign_info", auth(store, (r, user) -> {
            String today = now("yyyy-MM-dd");
            JsonObject last = null;
            JsonArray list = new JsonArray();
            boolean onLeave = onLeave(store, user);
            for (JsonElement e : store.list("sign_times")) {
                JsonObject period = e.getAsJsonObject();
                JsonObject rec = signRecord(store, user, today, period);
                JsonObject row = new JsonObject();
                row.addProperty("start_time", str(period, "start_time"));
                row.addProperty("end_time", str(period, "end_time"));
                row.addProperty("sign_time", rec == null ? "" : str(rec, "sign_time").substring(11));
                row.addProperty("hq_time", "");
                row.addProperty("sign_status", rec != null ? 1 : onLeave ? 3 : 2);
                list.add(row);
                if (rec != null) {
                    last = rec;
                }
            }
            JsonObject device = last == null ? null : store.find("sign_devices", "id", str(last, "device_id"));
            JsonObject data = new JsonObject();
            data.addProperty("username", str(user, "username"));
            data.addProperty("school_name", str(user, "school_name"));
            data.addProperty("avatar", str(user, "avatar"));
            data.addProperty("st_number", str(user, "st_number"));
            data.addProperty("sign_time", last == null ? "未打卡" : str(last, "sign_time").substring(11));
            data.addProperty("address", device == null ? "" : str(device, "name"));
            data.addProperty("leave_record", onLeave ? 1 : 0);
            data.add("sign_list", list);
            return ok(data);
        }));

        server.on("User/sign_in", auth(store, (r, user) -> {
            if (num(user, "type") != 1) {
                return fail("只有学生需要打卡");
            }
            JsonObject device = device(store, r.get("macAddress"));
            if (device == null) {
                return fail("该范围内没有考勤机");
            }
            if (onLeave(store, user)) {
                return fail("当前正处于请假状态，请先回校签到");
            }
            String today = now("yyyy-MM-dd");
            String time = now("HH:mm");
            for (JsonElement e : store.list("sign_times")) {
                JsonObject period = e.getAsJsonObject();
                if (time.compareTo(str(period, "start_time")) >= 0 && time.compareTo(str(period, "end_time")) <= 0) {
                    if (signRecord(store, user, today, period) != null) {
                        return fail("本时段已打卡");
                    }
                    JsonObject rec = new JsonObject();
                    rec.add("student_id", user.get("id"));
                    rec.add("device_id", device.get("id"));
                    rec.addProperty("sign_time", now("yyyy-MM-dd HH:mm:ss"));
                    rec.addProperty("status", 1);
                    store.add("sign_records", rec);
                    return ok("打卡成功", new JsonObject());
                }
            }
            return fail("当前不在打卡时间内");
        }));

        // ---- apply for leave (GotoQJActivity) ----
        server.on("User/leave_info", auth(store, (r, user) -> {
            JsonArray teachers = new JsonArray();
            for (JsonElement e : store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (num(u, "type") == 2 && str(u, "school").equals(str(user, "school"))) {
                    JsonObject t = new JsonObject();
                    t.addProperty("id", str(u, "id"));
                    t.addProperty("username", str(u, "username"));
                    t.addProperty("avatar", str(u, "avatar"));
                    teachers.add(t);
                }
            }
            JsonObject data = new JsonObject();
            data.add("type_list", store.list("leave_types").deepCopy());
            data.add("teacher_list", teachers);
            return ok(data);
        }));

        server.on("index/upload_more_pics", r -> {
            if (r.uploads.isEmpty()) {
                return fail("请选择图片");
            }
            JsonArray urls = new JsonArray();
            r.uploads.forEach(urls::add);
            JsonObject data = new JsonObject();
            data.add("lc_pic", urls);
            return ok(data);
        });

        server.on("User/apply_leave", auth(store, (r, user) -> {
            if (num(user, "type") != 1) {
                return fail("只有学生可以请假");
            }
            JsonObject type = store.find("leave_types", "id", r.get("type"));
            JsonObject teacher = store.find("users", "id", r.get("teacher_id"));
            if (type == null) {
                return fail("请选择请假类型");
            }
            if (teacher == null || num(teacher, "type") != 2) {
                return fail("请选择审批人");
            }
            if (r.get("start_time").isEmpty() || r.get("end_time").isEmpty() || r.get("rest_time").isEmpty()) {
                return fail("请填写完整的请假信息");
            }
            if (r.get("end_time").compareTo(r.get("start_time")) < 0) {
                return fail("结束时间不能早于开始时间");
            }
            JsonObject leave = new JsonObject();
            leave.add("student_id", user.get("id"));
            leave.add("teacher_id", teacher.get("id"));
            leave.add("type", type.get("id"));
            leave.addProperty("start_time", r.get("start_time"));
            leave.addProperty("end_time", r.get("end_time"));
            leave.addProperty("rest_time", r.get("rest_time"));
            leave.addProperty("reason", r.get("reason"));
            JsonArray files = new JsonArray();
            for (String f : r.get("file").split(",")) {
                if (!f.trim().isEmpty()) {
                    files.add(f.trim());
                }
            }
            leave.add("file", files);
            leave.addProperty("status", 1);
            leave.addProperty("remark", "");
            leave.addProperty("if_hq", 0);
            leave.addProperty("hq_time", "");
            leave.addProperty("create_time", now("yyyy-MM-dd HH:mm"));
            store.add("leaves", leave);
            return ok("提交成功", new JsonObject());
        }));

        // ---- my leaves (MineLeaveFragment, MineLeaveDetailActivity) ----
        server.on("User/my_leave", auth(store, (r, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject leave : leaves(store, "student_id", user, r.get("status"))) {
                rows.add(leaveRow(store, leave));
            }
            JsonObject answer = ok(page(rows, r));
            answer.addProperty("page_num", PAGE_NUM);
            return answer;
        }));

        server.on("User/leave_show", auth(store, (r, user) -> {
            JsonObject leave = store.find("leaves", "id", r.get("leave_id"));
            if (leave == null || !sameId(leave, "student_id", user)) {
                return fail("请假记录不存在");
            }
            JsonObject data = leaveDetail(store, leave);
            data.addProperty("number_id", str(leave, "id"));
            return ok(data);
        }));

        server.on("User/cancel_leave", auth(store, (r, user) -> {
            JsonObject leave = store.find("leaves", "id", r.get("leave_id"));
            if (leave == null || !sameId(leave, "student_id", user)) {
                return fail("请假记录不存在");
            }
            if (num(leave, "status") != 1) {
                return fail("该请假已处理，无法取消");
            }
            leave.addProperty("status", 4);
            return ok("取消成功", new JsonObject());
        }));

        // ---- return-to-school sign (LeaveAdapter -> SignBackActivity) ----
        server.on("User/back_info", auth(store, (r, user) -> {
            JsonObject leave = store.find("leaves", "id", r.get("leave_id"));
            if (leave == null || !sameId(leave, "student_id", user)) {
                return fail("请假记录不存在");
            }
            JsonArray macs = new JsonArray();
            StringBuilder address = new StringBuilder();
            for (JsonElement e : store.list("sign_devices")) {
                macs.add(str(e.getAsJsonObject(), "mac").replace(":", "").toUpperCase());
                address.append(address.length() == 0 ? "" : "、").append(str(e.getAsJsonObject(), "name"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("username", str(user, "username"));
            data.addProperty("avatar", str(user, "avatar"));
            data.addProperty("reason", str(leave, "reason"));
            data.addProperty("rest_time", str(leave, "rest_time"));
            data.addProperty("address", address.toString());
            data.add("sign_mac", macs);
            return ok(data);
        }));

        server.on("User/back_sign", auth(store, (r, user) -> {
            JsonObject leave = store.find("leaves", "id", r.get("leave_id"));
            if (leave == null || !sameId(leave, "student_id", user)) {
                return fail("请假记录不存在");
            }
            if (device(store, r.get("macAddress")) == null) {
                return fail("该范围内没有考勤机");
            }
            if (num(leave, "status") != 2 || num(leave, "if_hq") != 0) {
                return fail("该请假无需回校签到");
            }
            leave.addProperty("if_hq", 1);
            leave.addProperty("hq_time", now("yyyy-MM-dd HH:mm"));
            return ok("签到成功", new JsonObject());
        }));

        // ---- approval (StudentListFragment, QJDetailActivity) ----
        server.on("User/leave_list", auth(store, (r, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject leave : leaves(store, "teacher_id", user, r.get("status"))) {
                JsonObject row = leaveRow(store, leave);
                row.addProperty("id", str(leave, "id"));
                rows.add(row);
            }
            return ok(page(rows, r));
        }));

        server.on("User/teacher_leave_show", auth(store, (r, user) -> {
            JsonObject leave = store.find("leaves", "id", r.get("leave_id"));
            if (leave == null || !sameId(leave, "teacher_id", user)) {
                return fail("请假记录不存在");
            }
            return ok(leaveDetail(store, leave));
        }));

        server.on("User/examine_leave", auth(store, (r, user) -> {
            JsonObject leave = store.find("leaves", "id", r.get("leave_id"));
            if (leave == null || !sameId(leave, "teacher_id", user)) {
                return fail("请假记录不存在");
            }
            if (!"2".equals(r.get("status")) && !"3".equals(r.get("status"))) {
                return fail("审批状态错误");
            }
            if (num(leave, "status") != 1) {
                return fail("该请假已处理");
            }
            leave.addProperty("status", Integer.parseInt(r.get("status")));
            leave.addProperty("remark", r.get("remark"));
            leave.addProperty("examine_time", now("yyyy-MM-dd HH:mm"));
            return ok("2".equals(r.get("status")) ? "已同意" : "已驳回", new JsonObject());
        }));
        // ---- teacher to-do list (TeacherToBeDoneFragment): leaves to approve (status 0) and approved ones (1) ----
        server.on("User/teacher_todo_list", auth(store, (r, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject leave : leaves(store, "teacher_id", user, "")) {
                int done = num(leave, "status") == 1 ? 0 : 1;
                if (num(leave, "status") == 4 || !r.get("status").isEmpty() && !r.get("status").equals(String.valueOf(done))) {
                    continue;
                }
                JsonObject student = store.find("users", "id", str(leave, "student_id"));
                JsonObject row = new JsonObject();
                row.add("id", leave.get("id"));
                row.addProperty("type", 1);
                row.addProperty("status", done);
                row.addProperty("title", (student == null ? "" : str(student, "username")) + "提交了请假申请");
                row.addProperty("icon", student == null ? "" : str(student, "avatar"));
                row.addProperty("teacher_id", str(user, "id"));
                row.addProperty("other_key_id", str(leave, "id"));
                row.addProperty("param", str(leave, "id"));
                row.addProperty("create_time", str(leave, "create_time"));
                rows.add(row);
            }
            JsonObject answer = ok(page(rows, r));
            answer.addProperty("pageNum", PAGE_NUM);
            return answer;
        }));
    }

    // ---- helpers ----

    /** The beacon with this MAC address (with or without colons), or null. */
    static JsonObject device(Store store, String mac) {
        String clean = mac.replace(":", "").toUpperCase();
        for (JsonElement e : store.list("sign_devices")) {
            if (str(e.getAsJsonObject(), "mac").replace(":", "").toUpperCase().equals(clean) && !clean.isEmpty()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's check-in on that day within the period ("HH:mm" start_time..end_time), or null. */
    static JsonObject signRecord(Store store, JsonObject user, String day, JsonObject period) {
        for (JsonElement e : store.list("sign_records")) {
            JsonObject rec = e.getAsJsonObject();
            String t = str(rec, "sign_time");
            if (sameId(rec, "student_id", user) && t.startsWith(day) && num(rec, "status") == 1
                    && t.substring(11, 16).compareTo(str(period, "start_time")) >= 0
                    && t.substring(11, 16).compareTo(str(period, "end_time")) <= 0) {
                return rec;
            }
        }
        return null;
    }

    /** On leave now: an approved leave, not yet signed back, whose time has begun and not ended. */
    static boolean onLeave(Store store, JsonObject user) {
        String time = now("yyyy-MM-dd HH:mm");
        for (JsonObject leave : leaves(store, "student_id", user, "2")) {
            if (num(leave, "if_hq") == 0 && time.compareTo(str(leave, "start_time")) >= 0
                    && time.compareTo(str(leave, "end_time")) < 0) {
                return true;
            }
        }
        return false;
    }

    /** The leaves whose student_id / teacher_id is the user, newest first, of one status unless it is empty. */
    static java.util.List<JsonObject> leaves(Store store, String owner, JsonObject user, String status) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        JsonArray all = store.list("leaves");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject leave = all.get(i).getAsJsonObject();
            if (sameId(leave, owner, user) && (status.isEmpty() || status.equals(str(leave, "status")))) {
                out.add(leave);
            }
        }
        return out;
    }

    /** LeaveResult.LeaveBean / TeacherSignListBean.Data. */
    static JsonObject leaveRow(Store store, JsonObject leave) {
        JsonObject student = store.find("users", "id", str(leave, "student_id"));
        JsonObject row = new JsonObject();
        row.add("id", leave.get("id"));
        row.addProperty("title", (student == null ? "" : str(student, "username")) + "的请假");
        row.addProperty("name", typeName(store, leave));
        row.addProperty("start_time", str(leave, "start_time"));
        row.addProperty("end_time", str(leave, "end_time"));
        row.addProperty("hq_time", str(leave, "hq_time"));
        row.addProperty("if_hq", num(leave, "if_hq"));
        row.addProperty("status", num(leave, "status"));
        row.addProperty("create_time", str(leave, "create_time"));
        return row;
    }

    /** LeaveDetailsResult.LeaveDetailsBean / TeacherSignDetailBean.Data. */
    static JsonObject leaveDetail(Store store, JsonObject leave) {
        JsonObject student = store.find("users", "id", str(leave, "student_id"));
        JsonObject teacher = store.find("users", "id", str(leave, "teacher_id"));
        JsonObject d = new JsonObject();
        d.add("id", leave.get("id"));
        d.addProperty("truename", student == null ? "" : str(student, "username"));
        d.addProperty("avatar", student == null ? "" : str(student, "avatar"));
        d.addProperty("school_name", student == null ? "" : str(student, "school_name"));
        d.addProperty("teacher_name", teacher == null ? "" : str(teacher, "username"));
        d.addProperty("teacher_avatar", teacher == null ? "" : str(teacher, "avatar"));
        d.addProperty("name", typeName(store, leave));
        d.addProperty("reason", str(leave, "reason"));
        d.addProperty("remark", str(leave, "remark"));
        d.addProperty("start_time", str(leave, "start_time"));
        d.addProperty("end_time", str(leave, "end_time"));
        d.addProperty("rest_time", str(leave, "rest_time"));
        d.addProperty("create_time", str(leave, "create_time"));
        d.addProperty("status", num(leave, "status"));
        d.add("file", leave.has("file") ? leave.get("file").deepCopy() : new JsonArray());
        return d;
    }

    static String typeName(Store store, JsonObject leave) {
        JsonObject type = store.find("leave_types", "id", str(leave, "type"));
        return type == null ? "" : str(type, "name");
    }

    /** One page ("page" from 1) of the rows. */
    static JsonArray page(JsonArray rows, StubServer.Req r) {
        int page = r.get("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.get("page")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_NUM; i < rows.size() && i < page * PAGE_NUM; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static boolean sameId(JsonObject o, String field, JsonObject user) {
        return str(o, field).equals(str(user, "id"));
    }

    static int num(JsonObject o, String field) {
        String v = str(o, field);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
