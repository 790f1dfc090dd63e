// Stand-in for the app's backend (no such server can be had): the attendance and leave endpoints (check-in by
// beacon, leave requests and their approval, return-to-school sign, statistics, to-do lists), computed from the
// store's "leaves", "sign_records" (check-ins, and make-ups of status 2), "sign_times", "leave_types",
// "sign_devices" and "school_stays" collections (seed-attendance.json).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
            counters(store, str(teacher, "id"));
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
            counters(store, str(leave, "teacher_id"));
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
            counters(store, str(leave, "teacher_id"));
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
            counters(store, str(leave, "teacher_id"));
            return ok("2".equals(r.get("status")) ? "已同意" : "已驳回", new JsonObject());
        }));
        // ---- teacher to-do list (TeacherToBeDoneFragment): leaves to approve (status 0) and handled ones (1) ----
        server.on("User/teacher_todo_list", auth(store, (r, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject row : todos(store, user, r.get("status"), "")) {
                rows.add(row);
            }
            JsonObject answer = ok(page(rows, r));
            answer.addProperty("page_num", PAGE_NUM);
            return answer;
        }));

        // ---- class to-do (ToBeDoneFragment): the teacher's to-do list grouped by the student's class ----
        server.on("User/todo_class_list", auth(store, (r, user) -> {
            Map<String, JsonObject> byClass = new LinkedHashMap<>();
            for (JsonObject row : todos(store, user, r.get("status"), "")) {
                JsonObject student = store.find("users", "id", str(row, "student_id"));
                String classId = student == null ? "" : str(student, "class_id");
                JsonObject head = byClass.get(classId);
                if (head == null) {
                    head = new JsonObject();
                    head.addProperty("id", classId.isEmpty() ? 0 : Integer.parseInt(classId));
                    head.addProperty("title", student == null ? "" : str(student, "class_name"));
                    head.addProperty("num", 0);
                    byClass.put(classId, head);
                }
                head.addProperty("num", num(head, "num") + 1);
            }
            JsonArray rows = new JsonArray();
            byClass.values().forEach(rows::add);
            JsonObject data = new JsonObject();
            data.add("list", page(rows, r));
            return ok(data);
        }));

        server.on("User/todo_list", auth(store, (r, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject row : todos(store, user, r.get("status"), r.get("classid"))) {
                rows.add(row);
            }
            return ok(rows);
        }));

        // ---- stay / leave-school rosters (StudentListForSchoolFragment): type 1 留校, 2 离校 on a day; a
        // student's standing choice is a "school_stays" row without a day, a change for one day adds a row ----
        server.on("User/school_student_list", auth(store, (r, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (num(u, "type") != 1 || !str(u, "class_id").equals(r.get("classid"))
                        || !String.valueOf(stayType(store, u, r.get("day"))).equals(r.get("type"))) {
                    continue;
                }
                JsonObject home = store.find("dorm_residents", "user_id", str(u, "id"));
                JsonObject dorm = home == null ? null : store.find("dormitories", "id", str(home, "dormitory_id"));
                JsonObject row = new JsonObject();
                row.add("id", u.get("id"));
                row.addProperty("truename", str(u, "username"));
                row.addProperty("avatar", str(u, "avatar"));
                row.addProperty("mobile", str(u, "mobile"));
                row.addProperty("building", dorm == null ? "" : str(dorm, "building"));
                row.addProperty("dormitory_name", dorm == null ? "未住校" : str(dorm, "title"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", rows.size());
            data.add("list", page(rows, r));
            return ok(data);
        }));

        server.on("User/change_leave_type", auth(store, (r, user) -> {
            JsonObject student = store.find("users", "id", r.get("user_id"));
            if (num(user, "type") != 2) {
                return fail("只有老师可以修改");
            }
            if (student == null || parseDay(r.get("day")) == null) {
                return fail("参数错误");
            }
            int type = stayType(store, student, r.get("day"));
            if (type == 0 || !String.valueOf(type).equals(r.get("type"))) {
                return fail("该学生不在名单中");
            }
            JsonObject stay = null;
            for (JsonElement e : store.list("school_stays")) {
                JsonObject s = e.getAsJsonObject();
                if (sameId(s, "user_id", student) && str(s, "day").equals(r.get("day"))) {
                    stay = s;
                }
            }
            if (stay == null) {
                stay = new JsonObject();
                stay.add("user_id", student.get("id"));
                stay.addProperty("day", r.get("day"));
                store.add("school_stays", stay);
            }
            stay.addProperty("type", 3 - type);
            return ok(type == 1 ? "已切换为离校" : "已切换为留校", new JsonObject());
        }));

        // ---- attendance statistics (SignTeacherActivity). check_Module_Permission (type 1: may make up and
        // undo) is answered by MoralEndpoints from "permissions". A student's slot of a day is one sign period
        // ("sign_times") that has begun: signed (正常), made up by a teacher (a "sign_records" row of status 2,
        // counted as leave), on an approved leave, or else missing (缺卡). Status: 0 all, 1 missing, 2 leave, 3 normal.
        server.on("User/sign_statistics", auth(store, (r, user) -> {
            List<String> days = days(r.get("start_time"), r.get("end_time"), r.get("type"));
            if (days == null) {
                return fail("请选择时间");
            }
            List<JsonObject> students = signStudents(store, user, r);
            List<List<JsonObject>> rows = signRows(store, students, days);
            JsonObject last = null;
            for (JsonElement e : store.list("sign_times")) {
                if (now("HH:mm").compareTo(str(e.getAsJsonObject(), "start_time")) >= 0) {
                    last = e.getAsJsonObject();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("sign_time", last == null ? "" : str(last, "name") + " " + times(last));
            data.addProperty("people_number", students.size());
            data.addProperty("sign_number", rows.get(3).size());
            data.addProperty("miss_number", rows.get(1).size());
            data.addProperty("leave_number", rows.get(2).size());
            data.addProperty("all_number", rows.get(0).size());
            data.addProperty("total_number", rows.get(0).size());
            data.addProperty("apply_number", leaves(store, "teacher_id", user, "1").size());
            JsonArray list = new JsonArray();
            rows.get(statusIndex(r.get("status"))).forEach(list::add);
            data.add("other_list", page(list, r));
            return ok(data);
        }));

        // Make-up of a missing slot (other_id: "yyyy-MM-dd_<period id>"): type 1 请假, 2 留校.
        server.on("User/add_sign", auth(store, (r, user) -> {
            if (!MoralEndpoints.hasPermission(store, user, 1)) {
                return fail("没有考勤管理权限");
            }
            JsonObject student = store.find("users", "id", r.get("user_id"));
            JsonObject period = slotPeriod(store, r.get("other_id"));
            if (student == null || period == null) {
                return fail("缺卡记录不存在");
            }
            if (!"1".equals(r.get("type")) && !"2".equals(r.get("type"))) {
                return fail("请选择补卡类型");
            }
            String day = r.get("other_id").substring(0, 10);
            if (signRecord(store, student, day, period) != null || makeUp(store, student, r.get("other_id")) != null) {
                return fail("该时段已有考勤记录");
            }
            JsonObject rec = new JsonObject();
            rec.add("student_id", student.get("id"));
            rec.addProperty("slot", r.get("other_id"));
            rec.addProperty("sign_time", day + " " + str(period, "start_time") + ":00");
            rec.addProperty("type", Integer.parseInt(r.get("type")));
            rec.addProperty("remark", r.get("remark"));
            rec.add("teacher_id", user.get("id"));
            rec.addProperty("status", 2);
            store.add("sign_records", rec);
            return ok("补卡成功", new JsonObject());
        }));

        server.on("User/cancel_sign", auth(store, (r, user) -> {
            if (!MoralEndpoints.hasPermission(store, user, 1)) {
                return fail("没有考勤管理权限");
            }
            JsonObject student = store.find("users", "id", r.get("user_id"));
            JsonObject rec = student == null ? null : makeUp(store, student, r.get("other_id"));
            if (rec == null) {
                return fail("没有可撤销的补卡记录");
            }
            store.list("sign_records").remove(rec);
            return ok("已撤销补卡", new JsonObject());
        }));

        // The export: a spreadsheet (.xlsx) of the rows of one status (type) between start_time and end_time; the
        // app writes the body to its .xlsx file as it comes.
        server.on("Sign/sign_excel", auth(store, (r, user) -> {
            List<String> days = days(r.get("start_time"), r.get("end_time"), "1");
            if (days == null) {
                return fail("请选择时间");
            }
            List<String[]> rows = new ArrayList<>();
            for (JsonObject o : signRows(store, signStudents(store, user, r), days).get(statusIndex(r.get("type")))) {
                boolean leave = o.has("start_time");
                rows.add(new String[]{str(o, "truename"), str(o, "ss_name"), str(o, "title"),
                        str(o, leave ? "name" : "content"),
                        leave ? str(o, "start_time") + " 至 " + str(o, "end_time") : str(o, "insert_time")});
            }
            return StubServer.file(Xlsx.TYPE, Xlsx.of(new String[]{"姓名", "宿舍", "状态", "内容", "时间"}, rows));
        }));

        // The picture export: a bar chart (missing, leave, normal) of the same rows, kept as a file; data is its URL.
        server.on("Sign/sign_list", auth(store, (r, user) -> {
            List<String> days = days(r.get("start_time"), r.get("end_time"), "1");
            if (days == null) {
                return fail("请选择时间");
            }
            List<List<JsonObject>> rows = signRows(store, signStudents(store, user, r), days);
            byte[] png = chart(rows.get(1).size(), rows.get(2).size(), rows.get(3).size());
            return ok(store.addFile("sign_" + days.get(0) + ".png", png));
        }));
    }

    // ---- helpers ----

    /** The Mine tab's counters of a teacher (待处理 / 进行中 / 已完成) follow the to-do list: pending leaves;
     * approved ones whose student is not back yet; the other handled ones. Kept on the user after each change of a
     * leave. */
    static void counters(Store store, String teacherId) {
        JsonObject teacher = store.find("users", "id", teacherId);
        if (teacher == null) {
            return;
        }
        int out = 0;
        for (JsonObject leave : leaves(store, "teacher_id", teacher, "2")) {
            out += num(leave, "if_hq") == 0 ? 1 : 0;
        }
        teacher.addProperty("unDoNum", todos(store, teacher, "0", "").size());
        teacher.addProperty("progressNum", out);
        teacher.addProperty("finishNum", todos(store, teacher, "1", "").size() - out);
    }

    /** The teacher's to-do rows (TeacherToBeDoneItem / ToBeDoneListData): status "0" pending leaves, "1" handled,
     * "" both (cancelled ones are left out), of the students of one class unless classId is empty. */
    static List<JsonObject> todos(Store store, JsonObject user, String status, String classId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject leave : leaves(store, "teacher_id", user, "")) {
            int done = num(leave, "status") == 1 ? 0 : 1;
            JsonObject student = store.find("users", "id", str(leave, "student_id"));
            if (num(leave, "status") == 4 || !status.isEmpty() && !status.equals(String.valueOf(done))
                    || !classId.isEmpty() && (student == null || !str(student, "class_id").equals(classId))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", leave.get("id"));
            row.addProperty("type", 1);
            row.addProperty("status", done);
            row.addProperty("title", (student == null ? "" : str(student, "username")) + "提交了请假申请");
            row.addProperty("icon", student == null ? "" : str(student, "avatar"));
            row.addProperty("teacher_id", str(user, "id"));
            row.addProperty("student_id", str(leave, "student_id"));
            row.addProperty("other_key_id", str(leave, "id"));
            row.addProperty("param", str(leave, "id"));
            row.addProperty("create_time", str(leave, "create_time"));
            rows.add(row);
        }
        return rows;
    }

    /** 1 留校 or 2 离校 on the day (the day's row, else the standing one), 0 when the student is on no roster. */
    static int stayType(Store store, JsonObject student, String day) {
        int type = 0;
        for (JsonElement e : store.list("school_stays")) {
            JsonObject s = e.getAsJsonObject();
            if (sameId(s, "user_id", student) && str(s, "day").equals(day)) {
                return num(s, "type");
            }
            if (sameId(s, "user_id", student) && str(s, "day").isEmpty()) {
                type = num(s, "type");
            }
        }
        return type;
    }

    /** The days from start to end (yyyy-MM-dd), newest first, not after today; mode "2" takes start's whole month.
     * Null when a date is unreadable. */
    static List<String> days(String start, String end, String mode) {
        Date from = parseDay(start);
        Date to = end.isEmpty() ? from : parseDay(end);
        if (from == null || to == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        if ("2".equals(mode)) {
            c.setTime(from);
            c.set(Calendar.DAY_OF_MONTH, 1);
            from = c.getTime();
            c.add(Calendar.MONTH, 1);
            c.add(Calendar.DAY_OF_MONTH, -1);
            to = c.getTime();
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String last = f.format(to).compareTo(now("yyyy-MM-dd")) > 0 ? now("yyyy-MM-dd") : f.format(to);
        List<String> out = new ArrayList<>();
        c.setTime(from);
        for (String d = f.format(from); d.compareTo(last) <= 0; c.add(Calendar.DAY_OF_MONTH, 1), d = f.format(c.getTime())) {
            out.add(0, d);
        }
        return out;
    }

    static Date parseDay(String day) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return day.matches("\\d{4}-\\d{2}-\\d{2}") ? f.parse(day) : null;
        } catch (ParseException e) {
            return null;
        }
    }

    /** The students of the teacher's school, of one dormitory (dormitoryId) or building when one is chosen. */
    static List<JsonObject> signStudents(Store store, JsonObject teacher, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        String dormId = r.get("dormitoryId").equals("0") ? "" : r.get("dormitoryId");
        for (JsonElement e : store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (num(u, "type") != 1 || !str(u, "school").equals(str(teacher, "school"))) {
                continue;
            }
            JsonObject dorm = dormitory(store, u);
            if (!dormId.isEmpty() && (dorm == null || !str(dorm, "id").equals(dormId))
                    || !r.get("building").isEmpty() && (dorm == null || !str(dorm, "building").equals(r.get("building")))) {
                continue;
            }
            out.add(u);
        }
        return out;
    }

    static JsonObject dormitory(Store store, JsonObject student) {
        JsonObject home = store.find("dorm_residents", "user_id", str(student, "id"));
        return home == null ? null : store.find("dormitories", "id", str(home, "dormitory_id"));
    }

    /** TeacherSignInfoBean other_list rows: [all, missing, leave, normal]. */
    static List<List<JsonObject>> signRows(Store store, List<JsonObject> students, List<String> days) {
        List<JsonObject> miss = new ArrayList<>();
        List<JsonObject> leave = new ArrayList<>();
        List<JsonObject> normal = new ArrayList<>();
        Set<JsonObject> leavesSeen = new HashSet<>();
        String time = now("yyyy-MM-dd HH:mm");
        for (String day : days) {
            for (JsonObject student : students) {
                for (JsonElement e : store.list("sign_times")) {
                    JsonObject period = e.getAsJsonObject();
                    String from = day + " " + str(period, "start_time");
                    String to = day + " " + str(period, "end_time");
                    if (time.compareTo(from) < 0) {
                        continue;
                    }
                    String slot = day + "_" + str(period, "id");
                    JsonObject rec = signRecord(store, student, day, period);
                    JsonObject makeUp = rec == null ? makeUp(store, student, slot) : null;
                    JsonObject onLeave = rec == null && makeUp == null ? leaveAt(store, student, from, to) : null;
                    JsonObject row = signRow(store, student, slot);
                    if (rec != null) {
                        JsonObject device = store.find("sign_devices", "id", str(rec, "device_id"));
                        row.addProperty("title", "正常");
                        row.addProperty("content", str(period, "name") + (device == null ? "" : " " + str(device, "name")));
                        row.addProperty("insert_time", str(rec, "sign_time"));
                        normal.add(row);
                    } else if (makeUp != null) {
                        row.addProperty("title", num(makeUp, "type") == 2 ? "补卡（留校）" : "补卡（请假）");
                        row.addProperty("content", str(period, "name") + " " + str(makeUp, "remark"));
                        row.addProperty("insert_time", day);
                        leave.add(row);
                    } else if (onLeave != null) {
                        if (leavesSeen.add(onLeave)) {
                            row.addProperty("other_id", "");
                            row.addProperty("title", "请假");
                            row.addProperty("name", typeName(store, onLeave));
                            row.addProperty("start_time", str(onLeave, "start_time"));
                            row.addProperty("end_time", str(onLeave, "end_time"));
                            leave.add(row);
                        }
                    } else {
                        row.addProperty("title", "缺卡");
                        row.addProperty("content", str(period, "name") + " " + times(period));
                        row.addProperty("insert_time", day);
                        miss.add(row);
                    }
                }
            }
        }
        List<JsonObject> all = new ArrayList<>(miss);
        all.addAll(leave);
        all.addAll(normal);
        return Arrays.asList(all, miss, leave, normal);
    }

    static JsonObject signRow(Store store, JsonObject student, String slot) {
        JsonObject dorm = dormitory(store, student);
        JsonObject row = new JsonObject();
        row.addProperty("id", str(student, "id"));
        row.addProperty("other_id", slot);
        row.addProperty("truename", str(student, "username"));
        row.addProperty("avatar", str(student, "avatar"));
        row.addProperty("ss_name", dorm == null ? str(student, "class_name") : str(dorm, "building") + str(dorm, "title"));
        return row;
    }

    /** A sign period's "HH:mm-HH:mm". */
    static String times(JsonObject period) {
        return str(period, "start_time") + "-" + str(period, "end_time");
    }

    static int statusIndex(String status) {
        return "1".equals(status) || "2".equals(status) || "3".equals(status) ? Integer.parseInt(status) : 0;
    }

    /** The sign period of a slot key "yyyy-MM-dd_<period id>", or null. */
    static JsonObject slotPeriod(Store store, String slot) {
        String[] parts = slot.split("_");
        return parts.length == 2 && parseDay(parts[0]) != null ? store.find("sign_times", "id", parts[1]) : null;
    }

    /** A teacher's make-up (a "sign_records" row of status 2) of the student's slot, or null. */
    static JsonObject makeUp(Store store, JsonObject student, String slot) {
        for (JsonElement e : store.list("sign_records")) {
            JsonObject rec = e.getAsJsonObject();
            if (sameId(rec, "student_id", student) && num(rec, "status") == 2 && str(rec, "slot").equals(slot)) {
                return rec;
            }
        }
        return null;
    }

    /** The student's approved leave overlapping from..to ("yyyy-MM-dd HH:mm"), or null. */
    static JsonObject leaveAt(Store store, JsonObject student, String from, String to) {
        for (JsonObject leave : leaves(store, "student_id", student, "2")) {
            if (str(leave, "start_time").compareTo(to) <= 0 && str(leave, "end_time").compareTo(from) >= 0) {
                return leave;
            }
        }
        return null;
    }

    /** A PNG bar chart: missing (red), leave (orange), normal (blue). */
    static byte[] chart(int... values) {
        int max = 1;
        for (int v : values) {
            max = Math.max(max, v);
        }
        BufferedImage img = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 200);
        Color[] colors = {new Color(0xE53935), new Color(0xFB8C00), new Color(0x147BFF)};
        for (int i = 0; i < values.length; i++) {
            int h = 180 * values[i] / max;
            g.setColor(colors[i % colors.length]);
            g.fillRect(30 + i * 90, 190 - h, 60, h);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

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
    static List<JsonObject> leaves(Store store, String owner, JsonObject user, String status) {
        List<JsonObject> out = new ArrayList<>();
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
