// Stand-in for the app's backend (no such server can be had): the Dining area's endpoints (timetable, meal QR code
// and records, dining statistics, temperature, score reports, student office staff), computed from the store (seed-dining.json plus the requests' writes).
// The canteen's side: "Dining/canteen_scan" (field "code") records a meal QR code as scanned.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import static stubserver.Endpoints.auth;
import static stubserver.Endpoints.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class DiningEndpoints {

    /** Meal codes a student may use a day. */
    static final int MAX_MEALS_A_DAY = 3;
    /** A meal code not scanned within this time is out of date. */
    static final long QR_VALID_MS = 5 * 60 * 1000L;
    /** Subject scores: pass and excellent marks. */
    static final double PASS_MARK = 60;
    static final double EXCELLENT_MARK = 90;
    static final String[] WEEKDAYS = {"一", "二", "三", "四", "五", "六", "日"};

    private static final SecureRandom RANDOM = new SecureRandom();

    private DiningEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- timetable (MyTimeTableActivity, AddClassActivity, LookClassActivity) ----
        // TimeTableBean.data: 10 sections x 7 days, row by row; a free cell is {id 0, class_name ""}.
        server.on("User/timetable", auth(store, (r, user) -> {
            Date monday = parseDay(r.get("week_time"));
            if (monday == null) {
                return fail("请选择周次");
            }
            JsonArray cells = new JsonArray();
            for (int section = 1; section <= 10; section++) {
                for (int day = 0; day < 7; day++) {
                    JsonObject lesson = lessonAt(store, user, addDays(monday, day), section);
                    JsonObject cell = new JsonObject();
                    cell.addProperty("id", lesson == null ? 0 : lesson.get("id").getAsInt());
                    cell.addProperty("class_name", lesson == null ? "" : str(lesson, "class_name"));
                    cell.addProperty("class_room", lesson == null ? "" : str(lesson, "class_room"));
                    cells.add(cell);
                }
            }
            return ok(cells);
        }));

        server.on("User/course_show", auth(store, (r, user) -> {
            JsonObject lesson = ownLesson(store, user, r.get("id"));
            if (lesson == null) {
                return fail("课程不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", str(lesson, "id"));
            data.addProperty("class_name", str(lesson, "class_name"));
            data.addProperty("teacher_name", str(lesson, "teacher_name"));
            data.addProperty("class_room", str(lesson, "class_room"));
            data.addProperty("class_section", "第" + str(lesson, "class_section") + "节");
            Date date = parseDay(str(lesson, "class_time"));
            data.addProperty("class_time", "1".equals(str(lesson, "weekly")) && date != null
                    ? "每周" + WEEKDAYS[weekday(date)] : str(lesson, "class_time"));
            return ok(data);
        }));

        server.on("User/release_course", auth(store, (r, user) -> {
            String error = checkLesson(store, user, r, null);
            if (error != null) {
                return fail(error);
            }
            JsonObject lesson = new JsonObject();
            lesson.add("user_id", user.get("id"));
            lesson.addProperty("weekly", 0);
            fillLesson(lesson, r);
            store.add("timetable", lesson);
            return ok("添加成功", new JsonObject());
        }));

        server.on("User/update_course", auth(store, (r, user) -> {
            JsonObject lesson = ownLesson(store, user, r.get("id"));
            if (lesson == null) {
                return fail("课程不存在");
            }
            String error = checkLesson(store, user, r, lesson);
            if (error != null) {
                return fail(error);
            }
            fillLesson(lesson, r);
            return ok("修改成功", new JsonObject());
        }));

        // ---- meal QR code (QRCodeBuyActivity, QRCodePayResultActivity) ----
        // QrCodeItem: id, qrcode (PNG as base64), payNum, remainNum, maxNum.
        server.on("Dining/pay_qrcode", auth(store, (r, user) -> {
            int paid = mealsOn(store, user, today());
            JsonObject data = new JsonObject();
            data.addProperty("payNum", paid);
            data.addProperty("maxNum", MAX_MEALS_A_DAY);
            data.addProperty("remainNum", Math.max(0, MAX_MEALS_A_DAY - paid));
            if (paid >= MAX_MEALS_A_DAY) {
                return ok("今日扫码就餐次数已用完", data);
            }
            JsonObject code = new JsonObject();
            code.add("user_id", user.get("id"));
            code.addProperty("code", String.format("%012d", Math.abs(RANDOM.nextLong()) % 1000000000000L));
            code.addProperty("created", System.currentTimeMillis());
            code.addProperty("status", 0);
            store.add("dining_qrcodes", code);
            data.add("id", code.get("id"));
            data.addProperty("qrcode", "data:image/png;base64," + qrImage(str(code, "code")));
            return ok(data);
        }));

        // 0 waiting, 1 scanned and paid, 2 out of date.
        server.on("Dining/scan_result", auth(store, (r, user) -> {
            JsonObject code = store.find("dining_qrcodes", "id", r.get("id"));
            if (code == null || !str(code, "user_id").equals(str(user, "id"))) {
                return fail("二维码不存在");
            }
            expire(code);
            int status = code.get("status").getAsInt();
            return ok(status == 1 ? "支付成功" : status == 2 ? "二维码已过期" : "等待扫码", status);
        }));

        // The canteen's side: the till scans a meal code; records the meal for its owner.
        server.on("Dining/canteen_scan", r -> {
            JsonObject code = store.find("dining_qrcodes", "code", r.get("code"));
            if (code == null) {
                return fail("无效的二维码");
            }
            expire(code);
            if (code.get("status").getAsInt() != 0) {
                return fail(code.get("status").getAsInt() == 1 ? "二维码已使用" : "二维码已过期");
            }
            JsonObject user = store.find("users", "id", str(code, "user_id"));
            JsonObject student = store.find("dining_students", "user_id", str(code, "user_id"));
            if (mealsOn(store, user, today()) >= MAX_MEALS_A_DAY) {
                return fail("今日扫码就餐次数已用完");
            }
            Date now = new Date();
            JsonObject order = new JsonObject();
            order.add("user_id", code.get("user_id"));
            order.addProperty("truename", str(user, "username"));
            order.addProperty("class_id", student != null ? str(student, "class_id") : str(user, "class_id"));
            order.addProperty("class_name", str(user, "class_name"));
            order.addProperty("pay_trade_no", str(code, "code"));
            order.addProperty("pay_date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now));
            order.addProperty("pay_time", new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(now));
            order.addProperty("type", r.get("type").isEmpty() ? mealType(now) : Integer.parseInt(r.get("type")));
            store.add("dining_orders", order);
            code.addProperty("status", 1);
            return ok("扫码成功", new JsonObject());
        });

        // QRCodePayResultData.list: one item per day (newest first) with that day's order_list; 10 days a page.
        server.on("Dining/pay_order_list", auth(store, (r, user) -> {
            List<String> days = new ArrayList<>();
            for (JsonElement e : orders(store)) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "user_id").equals(str(user, "id")) && !days.contains(str(o, "pay_date"))) {
                    days.add(str(o, "pay_date"));
                }
            }
            days.sort((a, b) -> b.compareTo(a));
            int page = Math.max(1, parseInt(r.get("page"), 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(days.size(), page * 10); i++) {
                JsonArray orders = new JsonArray();
                for (JsonElement e : orders(store)) {
                    JsonObject o = e.getAsJsonObject();
                    if (str(o, "user_id").equals(str(user, "id")) && str(o, "pay_date").equals(days.get(i))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", str(o, "id"));
                        row.addProperty("truename", str(o, "truename"));
                        row.addProperty("class_name", str(o, "class_name"));
                        row.addProperty("pay_trade_no", str(o, "pay_trade_no"));
                        row.addProperty("pay_time", str(o, "pay_date") + " " + str(o, "pay_time"));
                        orders.add(row);
                    }
                }
                JsonObject day = new JsonObject();
                day.addProperty("pay_date", days.get(i));
                day.add("order_list", orders);
                list.add(day);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        }));
        // ---- dining statistics (MealStatisticsActivity, DiningStatisticsFragment) ----
        // ClassLisData.list: id, title, num (students who eat at the canteen).
        server.on("Dining/class_list", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("dining_classes")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("num", String.valueOf(students(store, str(c, "id")).size()));
                list.add(c);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        }));

        // DinningData.total: per meal, students who ate on currDate and all students (of the class, or all).
        server.on("Dining/dining_result", auth(store, (r, user) -> {
            String day = r.get("currDate").isEmpty() ? today() : r.get("currDate");
            String classId = classFilter(r.get("class_id"));
            int all = students(store, classId).size();
            JsonObject total = mealTotals(store, day, classId, "");
            total.addProperty("total_morning", all);
            total.addProperty("total_noon", all);
            total.addProperty("total_evening", all);
            JsonObject data = new JsonObject();
            data.add("total", total);
            return ok(data);
        }));

        // DiningStatisticsData: the meals of one type on currDate (10 a page) and the day's totals.
        server.on("Dining/dining_statistics", auth(store, (r, user) -> {
            String day = r.get("currDate").isEmpty() ? today() : r.get("currDate");
            String classId = classFilter(r.get("class_id"));
            String keyword = r.get("keyword");
            List<JsonObject> meals = meals(store, day, day, String.valueOf(parseInt(r.get("type"), 1)), classId, keyword);
            int page = Math.max(1, parseInt(r.get("page"), 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(meals.size(), page * 10); i++) {
                JsonObject o = meals.get(i);
                JsonObject student = store.find("dining_students", "user_id", str(o, "user_id"));
                JsonObject row = new JsonObject();
                row.addProperty("avatar", student == null ? "" : str(student, "avatar"));
                row.addProperty("class_name", str(o, "class_name"));
                row.addProperty("username", str(o, "truename"));
                row.addProperty("pay_time", str(o, "pay_date") + " " + str(o, "pay_time"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("total", mealTotals(store, day, classId, keyword));
            return ok(data);
        }));

        // The export: a spreadsheet (.xlsx) of the meals between beginDate and endDate; the app writes the body
        // to its .xlsx file as it comes.
        server.on("Dining/today_excel", auth(store, (r, user) -> {
            if (parseDay(r.get("beginDate")) == null || parseDay(r.get("endDate")) == null) {
                return fail("请选择时间");
            }
            List<String[]> rows = new ArrayList<>();
            for (JsonObject o : meals(store, r.get("beginDate"), r.get("endDate"), r.get("type"),
                    classFilter(r.get("class_id")), "")) {
                rows.add(new String[]{str(o, "truename"), str(o, "class_name"), str(o, "pay_date") + " " + str(o, "pay_time")});
            }
            return StubServer.file(Xlsx.TYPE, Xlsx.of(new String[]{"姓名", "班级", "就餐时间"}, rows));
        }));
        // ---- temperature report (TiWenDetailActivity, TiWenDetailListActivity) ----
        // TiWenDetailData.detail: today's report of the user (readings empty when none yet) and "days" reported.
        server.on("Epidemic/detail", auth(store, (r, user) -> {
            JsonObject today = report(store, user, today());
            JsonObject detail = today == null ? new JsonObject() : today.deepCopy();
            detail.addProperty("days", reportDays(store, user));
            JsonObject data = new JsonObject();
            data.add("detail", detail);
            return ok(data);
        }));

        // One report a day: a second report on the same day replaces the readings.
        server.on("Epidemic/add", auth(store, (r, user) -> {
            if (r.get("morning").isEmpty() && r.get("afternoon").isEmpty() && r.get("evening").isEmpty()) {
                return fail("请至少填写一个体温");
            }
            for (String f : new String[]{"morning", "afternoon", "evening"}) {
                if (!r.get(f).isEmpty() && !r.get(f).matches("\\d{2}(\\.\\d)?")) {
                    return fail("请填写正确的体温");
                }
            }
            long now = System.currentTimeMillis() / 1000;
            JsonObject report = report(store, user, today());
            if (report == null) {
                report = new JsonObject();
                report.add("user_id", user.get("id"));
                report.add("school_id", user.get("school"));
                report.add("class_id", user.get("class_id"));
                report.addProperty("create_time", now);
                store.add("epidemic_reports", report);
            }
            for (String f : new String[]{"morning", "afternoon", "evening", "health_code", "route_code"}) {
                report.addProperty(f, r.get(f));
            }
            report.addProperty("is_health", parseInt(r.get("is_health"), 0));
            report.addProperty("is_go_out", parseInt(r.get("is_go_out"), 0));
            report.addProperty("update_time", now);
            return ok("上报成功", new JsonObject());
        }));

        // TiWenDetailListData.list: the user's reports, newest first, 10 a page.
        server.on("Epidemic/my_epidemic_list", auth(store, (r, user) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : reports(store)) {
                if (str(e.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            int page = Math.max(1, parseInt(r.get("page"), 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) {
                list.add(mine.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        }));
        // ---- a student's score report (HomeTieBaActivity, Fragment01, Fragment02) ----
        // Seeded: score_teams (terms), score_subjects, exams {id, team_id, title, exam_time}, and
        // scores {exam_id, user_id, subject_id, score}; totals and ranks are computed from the scores.
        server.on("Score/team_list", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("list", store.list("score_teams"));
            return ok(data);
        }));

        server.on("Score/student_subject_list", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("list", store.list("score_subjects"));
            return ok(data);
        }));

        // StudentScoreBean.data: the latest exam of the term: total and each subject's score.
        server.on("Score/student_lately_score_list", auth(store, (r, user) -> {
            List<JsonObject> exams = exams(store, r.get("team_id"));
            return ok(subjectScores(store, exams.isEmpty() ? "" : str(exams.get(exams.size() - 1), "id"), str(user, "id")));
        }));

        // ScoreHistoryListBean.data.list: per exam of the term the student's total and rank among its takers.
        server.on("Score/student_history_total_list", auth(store, (r, user) ->
                ok(listData(historyTotals(store, r.get("team_id"), str(user, "id"))))));

        // StudentSubHisListBean.data.list: per exam the student's score in the subject and rank in it.
        server.on("Score/student_history_subject_list", auth(store, (r, user) ->
                ok(listData(subjectHistory(store, r.get("team_id"), str(user, "id"), r.get("subject_id"))))));

        // StudentSubDeatilBean.data.exam_score: the subject in the term's latest exam (pass mark 60).
        server.on("Score/student_subject_detail", auth(store, (r, user) -> {
            List<JsonObject> exams = exams(store, r.get("team_id"));
            JsonObject data = new JsonObject();
            if (!exams.isEmpty()) {
                data.add("exam_score", subjectDetail(store, str(exams.get(exams.size() - 1), "id"), str(user, "id"), r.get("subject_id")));
            }
            return ok(data);
        }));

        registerTeacherScores(server);
        registerOffice(server);
    }

    // ---- a teacher's exam reports (HomeTieTeacherActivity ... TeacherSubStuDetailActivity) ----
    // Seeded: score_teaching {teacher_id, class_id, subject_id}; the students' classes are dining_students'.
    // A subject row of a class in an exam has the id exam_id * 10000 + class_id * 100 + subject_id.
    private static void registerTeacherScores(StubServer server) {
        Store store = server.store();

        server.on("Score/teacher_class_list", teacher(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (String classId : teaching(store, user, "class_id", "")) {
                JsonObject c = store.find("dining_classes", "id", classId);
                JsonObject row = new JsonObject();
                row.addProperty("id", parseInt(classId, 0));
                row.addProperty("title", c == null ? "" : str(c, "title"));
                list.add(row);
            }
            return ok(listData(list));
        }));

        server.on("Score/teacher_subject_list", teacher(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (String subjectId : teaching(store, user, "subject_id", classFilter(r.get("class_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", parseInt(subjectId, 0));
                row.addProperty("name", subjectName(store, subjectId));
                list.add(row);
            }
            return ok(listData(list));
        }));

        // TeacherExamListBean.data: newest exam first; per class a total row (type 1, only when no subject is
        // chosen) and a row per subject taught (type 2); 10 a page.
        server.on("Score/teacher_exam_list", teacher(store, (r, user) -> {
            String classFilter = classFilter(r.get("class_id"));
            String subjectFilter = "0".equals(r.get("subject_id")) ? "" : r.get("subject_id");
            List<JsonObject> exams = exams(store, r.get("team_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = exams.size() - 1; i >= 0; i--) {
                JsonObject exam = exams.get(i);
                for (String classId : teaching(store, user, "class_id", classFilter)) {
                    List<String> subjects = new ArrayList<>();
                    if (subjectFilter.isEmpty()) {
                        subjects.add("");
                    }
                    for (String s : teaching(store, user, "subject_id", classId)) {
                        if (subjectFilter.isEmpty() || s.equals(subjectFilter)) {
                            subjects.add(s);
                        }
                    }
                    for (String subjectId : subjects) {
                        List<Double> values = values(store, str(exam, "id"), classId, subjectId);
                        if (values.isEmpty()) {
                            continue;
                        }
                        JsonObject c = store.find("dining_classes", "id", classId);
                        JsonObject row = new JsonObject();
                        row.addProperty("id", String.valueOf(subjectExamId(str(exam, "id"), classId, subjectId)));
                        row.addProperty("team_exam_id", str(exam, "id"));
                        row.addProperty("class_id", classId);
                        row.addProperty("subject_id", subjectId.isEmpty() ? "0" : subjectId);
                        row.addProperty("subject_name", subjectId.isEmpty() ? "总分" : subjectName(store, subjectId));
                        row.addProperty("title", (c == null ? "" : str(c, "title")) + str(exam, "title"));
                        row.addProperty("avg_score", avg(values));
                        row.addProperty("max_score", num(max(values)));
                        row.addProperty("pass_rate", rate(values, PASS_MARK));
                        row.addProperty("exam_time", exam.get("exam_time").getAsInt());
                        row.addProperty("type", subjectId.isEmpty() ? 1 : 2);
                        rows.add(row);
                    }
                }
            }
            int page = Math.max(1, parseInt(r.get("page"), 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(rows.size(), page * 10); i++) {
                list.add(rows.get(i));
            }
            JsonObject data = listData(list);
            data.addProperty("totalNum", rows.size());
            return ok(data);
        }));

        // TeacherTotalBean.data: the totals' average and highest score in the class and in the whole grade.
        server.on("score/teacher_total_exam_statistics", teacher(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("class", statsList(values(store, r.get("team_exam_id"), classFilter(r.get("class_id")), "")));
            data.add("grade", statsList(values(store, r.get("team_exam_id"), "", "")));
            return ok(data);
        }));

        // TeacherTotalAllListBean.data.list: the class's students by total, with their rank in the class.
        server.on("score/teacher_all_exam_student_list", teacher(store, (r, user) -> {
            String examId = r.get("team_exam_id");
            JsonObject exam = store.find("exams", "id", examId);
            List<String> takers = classTakers(store, examId, classFilter(r.get("class_id")));
            JsonArray list = new JsonArray();
            for (String u : sortedBy(store, examId, "", takers)) {
                JsonObject student = student(store, u);
                double mine = total(store, examId, u, "");
                JsonObject row = new JsonObject();
                row.addProperty("id", u);
                row.addProperty("team_exam_id", examId);
                row.addProperty("title", exam == null ? "" : str(exam, "title"));
                row.addProperty("truename", str(student, "username"));
                row.addProperty("st_number", str(student, "st_number"));
                row.addProperty("score", num(mine));
                row.addProperty("sort_num", rank(store, examId, mine, "", takers));
                list.add(row);
            }
            return ok(listData(list));
        }));

        // TeacherTotalAllDetailBean.data: a student's total and subject scores in an exam.
        server.on("score/teacher_student_total_score_detail", teacher(store, (r, user) ->
                ok(subjectScores(store, r.get("team_exam_id"), r.get("student_id")))));

        // TeacherTotalAllDetailListBean.data.list: the student's totals over the term (as the student sees them).
        server.on("score/teacher_student_history_total_list", teacher(store, (r, user) ->
                ok(listData(historyTotals(store, r.get("team_id"), r.get("student_id"))))));

        // SubjectExamDeatilBean.data: a subject in a class's exam: class average and highest score, pass and
        // excellent rates of the class, and the same over the whole grade.
        server.on("Score/subject_exam_detail", teacher(store, (r, user) -> {
            String[] key = subjectExamKey(r.get("exam_id"));
            List<Double> inClass = values(store, key[0], key[1], key[2]);
            List<Double> inGrade = values(store, key[0], "", key[2]);
            JsonObject exam = new JsonObject();
            exam.addProperty("avg_score", avg(inClass));
            exam.addProperty("max_score", num(max(inClass)));
            JsonObject rate = new JsonObject();
            rate.addProperty("pass_rate", rate(inClass, PASS_MARK));
            rate.addProperty("excellent_rate", rate(inClass, EXCELLENT_MARK));
            JsonObject grade = new JsonObject();
            grade.addProperty("avg_score", avg(inGrade));
            grade.addProperty("max_score", num(max(inGrade)));
            grade.addProperty("pass_rate", rate(inGrade, PASS_MARK));
            grade.addProperty("excellent_rate", rate(inGrade, EXCELLENT_MARK));
            JsonArray grades = new JsonArray();
            grades.add(grade);
            JsonObject data = new JsonObject();
            data.add("exam", exam);
            data.add("rate", rate);
            data.add("grade", grades);
            return ok(data);
        }));

        // SubjectExamStudentListBean.data.list: the class's students by their score in the subject, ranked in
        // the class; exam_id is the exam's own id.
        server.on("Score/subject_exam_student_list", teacher(store, (r, user) -> {
            String[] key = subjectExamKey(r.get("exam_id"));
            List<String> takers = new ArrayList<>();
            for (String u : classTakers(store, key[0], key[1])) {
                if (score(store, key[0], u, key[2]) != null) {
                    takers.add(u);
                }
            }
            JsonArray list = new JsonArray();
            for (String u : sortedBy(store, key[0], key[2], takers)) {
                JsonObject student = student(store, u);
                double mine = total(store, key[0], u, key[2]);
                JsonObject row = new JsonObject();
                row.addProperty("id", parseInt(u, 0));
                row.addProperty("exam_id", parseInt(key[0], 0));
                row.addProperty("truename", str(student, "username"));
                row.addProperty("st_number", str(student, "st_number"));
                row.addProperty("score", num(mine));
                row.addProperty("sort_num", rank(store, key[0], mine, key[2], takers));
                list.add(row);
            }
            return ok(listData(list));
        }));

        // SubjectAvgListBean.data.list: the subject's average over all takers, per exam of the term.
        server.on("Score/subject_history_Avg_list", teacher(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject exam : exams(store, r.get("team_id"))) {
                List<Double> values = values(store, str(exam, "id"), "", r.get("subject_id"));
                if (!values.isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("avg_score", avg(values));
                    row.addProperty("exam_time", exam.get("exam_time").getAsInt());
                    list.add(row);
                }
            }
            return ok(listData(list));
        }));

        // TeacherSubStuSBean.data.exam_score and TeacherSubStuHisListBean.data.list: as the student sees them.
        server.on("Score/teacher_student_subject_detail", teacher(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("exam_score", subjectDetail(store, r.get("exam_id"), r.get("student_id"), r.get("subject_id")));
            return ok(data);
        }));

        server.on("Score/teacher_student_subject_history", teacher(store, (r, user) ->
                ok(listData(subjectHistory(store, r.get("team_id"), r.get("student_id"), r.get("subject_id"))))));
    }

    /** Only a teacher's account may read the class reports. */
    private static StubServer.Handler teacher(Store store, Endpoints.UserHandler handler) {
        return auth(store, (r, user) -> "2".equals(str(user, "type")) ? handler.handle(r, user) : fail("仅老师可查看"));
    }

    /** The teacher's distinct class_id or subject_id values in score_teaching (of one class, or "" any). */
    private static List<String> teaching(Store store, JsonObject user, String field, String classId) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : store.list("score_teaching")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "teacher_id").equals(str(user, "id")) && (classId.isEmpty() || str(t, "class_id").equals(classId))
                    && !out.contains(str(t, field))) {
                out.add(str(t, field));
            }
        }
        return out;
    }

    /** The student's row in dining_students (name, number, class); an empty row when there is none. */
    private static JsonObject student(Store store, String userId) {
        JsonObject s = store.find("dining_students", "user_id", userId);
        return s == null ? new JsonObject() : s;
    }

    private static String subjectName(Store store, String subjectId) {
        JsonObject s = store.find("score_subjects", "id", subjectId);
        return s == null ? "" : str(s, "name");
    }

    static long subjectExamId(String examId, String classId, String subjectId) {
        return parseInt(examId, 0) * 10000L + parseInt(classId, 0) * 100L + parseInt(subjectId, 0);
    }

    /** {exam_id, class_id, subject_id} of a subject row's id. */
    static String[] subjectExamKey(String id) {
        long n = parseInt(id, 0);
        return new String[]{String.valueOf(n / 10000), String.valueOf(n / 100 % 100), String.valueOf(n % 100)};
    }

    /** The takers of an exam in a class ("" any). */
    static List<String> classTakers(Store store, String examId, String classId) {
        List<String> out = new ArrayList<>();
        for (String u : takers(store, examId)) {
            JsonObject student = store.find("dining_students", "user_id", u);
            if (classId.isEmpty() || student != null && str(student, "class_id").equals(classId)) {
                out.add(u);
            }
        }
        return out;
    }

    /** The totals (subjectId "") or subject scores of an exam's takers in a class ("" any). */
    static List<Double> values(Store store, String examId, String classId, String subjectId) {
        List<Double> out = new ArrayList<>();
        for (String u : classTakers(store, examId, classId)) {
            if (subjectId.isEmpty() || score(store, examId, u, subjectId) != null) {
                out.add(total(store, examId, u, subjectId));
            }
        }
        return out;
    }

    /** Highest first. */
    private static List<String> sortedBy(Store store, String examId, String subjectId, List<String> users) {
        List<String> out = new ArrayList<>(users);
        out.sort((a, b) -> Double.compare(total(store, examId, b, subjectId), total(store, examId, a, subjectId)));
        return out;
    }

    /** [{avg_score, max_score}]. */
    private static JsonArray statsList(List<Double> values) {
        JsonObject o = new JsonObject();
        o.addProperty("avg_score", avg(values));
        o.addProperty("max_score", num(max(values)));
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** The mean to two decimals ("0" for none). */
    static String avg(List<Double> values) {
        double sum = 0;
        for (double v : values) {
            sum += v;
        }
        return values.isEmpty() ? "0" : num(Math.round(sum / values.size() * 100) / 100.0);
    }

    static double max(List<Double> values) {
        double m = 0;
        for (double v : values) {
            m = Math.max(m, v);
        }
        return m;
    }

    /** The share of values at or above the mark, as a whole percent ("75%"). */
    static String rate(List<Double> values, double mark) {
        int n = 0;
        for (double v : values) {
            if (v >= mark) {
                n++;
            }
        }
        return (values.isEmpty() ? 0 : Math.round(n * 100.0 / values.size())) + "%";
    }

    // ---- student office staff (StudentOfficeManagerActivity, OfficeManagerAddActivity) ----
    // Seeded: office_branches {id, parent_id (0 at the top), name, type (1 students, 2 teachers),
    // is_add_right} and office_managers {id, branch_id, user_id, type, duties, remark, manage_module,
    // assistant_ids ("," separated user ids: a teacher's student assistants, or a student's teachers)}.
    private static void registerOffice(StubServer server) {
        Store store = server.store();

        // StudentOfficeOrgResultBean.data: the top branches, their sub_list, and each sub-branch's user_list.
        server.on("Office/org_list", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject top : branches(store, "0")) {
                JsonObject node = branchNode(top);
                JsonArray subs = new JsonArray();
                for (JsonObject sub : branches(store, str(top, "id"))) {
                    JsonObject subNode = branchNode(sub);
                    for (JsonElement e : store.list("office_managers")) {
                        JsonObject m = e.getAsJsonObject();
                        if (str(m, "branch_id").equals(str(sub, "id"))) {
                            subNode.getAsJsonArray("user_list").add(managerBean(store, m));
                        }
                    }
                    subs.add(subNode);
                }
                node.add("sub_list", subs);
                list.add(node);
            }
            return ok(list);
        }));

        server.on("Office/manager_detail", auth(store, (r, user) -> {
            JsonObject m = store.find("office_managers", "id", r.get("id"));
            return m == null ? fail("人员不存在") : ok(managerBean(store, m));
        }));

        server.on("Office/del_manager", auth(store, (r, user) -> {
            JsonObject m = store.find("office_managers", "id", r.get("id"));
            if (m == null || !str(m, "branch_id").equals(r.get("branch_id"))) {
                return fail("人员不存在");
            }
            if (!canEdit(store, r.get("branch_id"))) {
                return fail("没有权限");
            }
            store.list("office_managers").remove(m);
            return ok("删除成功", new JsonObject());
        }));

        // The people of a type (1 students, 2 teachers) whose name or mobile has the keyword.
        server.on("Office/manager_list", auth(store, (r, user) -> ok(people(store, r.get("type"), r.get("keyword")))));
        server.on("Office/assister_list", auth(store, (r, user) -> ok(people(store, r.get("type"), r.get("keyword")))));

        // Adds the person to the branch, or edits them when they are already in it.
        server.on("Office/edit_manager", auth(store, (r, user) -> {
            JsonObject branch = store.find("office_branches", "id", r.get("branch_id"));
            if (branch == null) {
                return fail("部门不存在");
            }
            if (!canEdit(store, r.get("branch_id"))) {
                return fail("没有权限");
            }
            JsonObject person = store.find("users", "id", r.get("user_id"));
            if (person == null) {
                return fail("管理人员必须选择");
            }
            if (!str(person, "type").equals(str(branch, "type"))) {
                return fail("人员类型不符");
            }
            for (String id : r.get("assistant_ids").split(",")) {
                if (!id.isEmpty() && store.find("users", "id", id) == null) {
                    return fail("人员不存在");
                }
            }
            JsonObject m = null;
            for (JsonElement e : store.list("office_managers")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "branch_id").equals(str(branch, "id")) && str(o, "user_id").equals(str(person, "id"))) {
                    m = o;
                }
            }
            boolean added = m == null;
            if (added) {
                m = new JsonObject();
                m.add("branch_id", branch.get("id"));
                m.add("user_id", person.get("id"));
                m.add("type", branch.get("type"));
                store.add("office_managers", m);
            }
            for (String f : new String[]{"duties", "remark", "manage_module", "assistant_ids"}) {
                m.addProperty(f, r.get(f));
            }
            return ok(added ? "添加成功" : "修改成功", new JsonObject());
        }));
    }

    private static List<JsonObject> branches(Store store, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("office_branches")) {
            if (str(e.getAsJsonObject(), "parent_id").equals(parentId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject branchNode(JsonObject b) {
        JsonObject node = new JsonObject();
        for (String f : new String[]{"id", "parent_id", "name", "type", "is_add_right"}) {
            node.add(f, b.get(f));
        }
        node.add("user_list", new JsonArray());
        return node;
    }

    private static boolean canEdit(Store store, String branchId) {
        JsonObject b = store.find("office_branches", "id", branchId);
        return b != null && "1".equals(str(b, "is_add_right"));
    }

    /** StudentOfficeMangerBean of a person (id null) or of a staff record with its assistant_list. */
    private static JsonObject personBean(JsonObject person) {
        JsonObject bean = new JsonObject();
        bean.add("user_id", person.get("id"));
        bean.addProperty("username", str(person, "username"));
        bean.addProperty("mobile", str(person, "mobile"));
        bean.addProperty("avatar", str(person, "avatar"));
        bean.add("type", person.get("type"));
        return bean;
    }

    private static JsonObject managerBean(Store store, JsonObject m) {
        JsonObject person = store.find("users", "id", str(m, "user_id"));
        JsonObject bean = person == null ? new JsonObject() : personBean(person);
        bean.add("id", m.get("id"));
        bean.add("type", m.get("type"));
        for (String f : new String[]{"duties", "remark", "manage_module"}) {
            bean.addProperty(f, str(m, f));
        }
        JsonArray assistants = new JsonArray();
        for (String id : str(m, "assistant_ids").split(",")) {
            JsonObject a = id.isEmpty() ? null : store.find("users", "id", id);
            if (a != null) {
                assistants.add(personBean(a));
            }
        }
        bean.add("assistant_list", assistants);
        return bean;
    }

    private static JsonArray people(Store store, String type, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "type").equals(type) && !keyword.isEmpty()
                    && (str(u, "username").contains(keyword) || str(u, "mobile").contains(keyword))) {
                out.add(personBean(u));
            }
        }
        return out;
    }

    // ---- score helpers ----

    /** {total, list [{name, score}]}: a student's score in each subject of an exam. */
    static JsonObject subjectScores(Store store, String examId, String userId) {
        JsonArray list = new JsonArray();
        double total = 0;
        for (JsonElement e : store.list("score_subjects")) {
            JsonObject sub = e.getAsJsonObject();
            JsonObject sc = score(store, examId, userId, str(sub, "id"));
            if (sc != null) {
                JsonObject row = new JsonObject();
                row.addProperty("name", str(sub, "name"));
                row.addProperty("score", str(sc, "score"));
                list.add(row);
                total += sc.get("score").getAsDouble();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", num(total));
        data.add("list", list);
        return data;
    }

    /** Per exam of the term that the student took: the total and its rank among all takers. */
    static JsonArray historyTotals(Store store, String teamId, String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject exam : exams(store, teamId)) {
            List<String> takers = takers(store, str(exam, "id"));
            if (!takers.contains(userId)) {
                continue;
            }
            double mine = total(store, str(exam, "id"), userId, "");
            JsonObject row = new JsonObject();
            row.addProperty("team_exam_id", exam.get("id").getAsInt());
            row.addProperty("title", str(exam, "title"));
            row.addProperty("exam_time", str(exam, "exam_time"));
            row.addProperty("total_score", num(mine));
            row.addProperty("rank_num", String.valueOf(rank(store, str(exam, "id"), mine, "", takers)));
            row.addProperty("pepole_count", String.valueOf(takers.size()));
            list.add(row);
        }
        return list;
    }

    /** Per exam of the term: the student's score in the subject and its rank among all takers. */
    static JsonArray subjectHistory(Store store, String teamId, String userId, String subjectId) {
        JsonArray list = new JsonArray();
        for (JsonObject exam : exams(store, teamId)) {
            JsonObject sc = score(store, str(exam, "id"), userId, subjectId);
            if (sc == null) {
                continue;
            }
            List<String> takers = takers(store, str(exam, "id"));
            JsonObject row = new JsonObject();
            row.addProperty("title", str(exam, "title"));
            row.addProperty("score", str(sc, "score"));
            row.addProperty("exam_time", exam.get("exam_time").getAsInt());
            row.addProperty("rank_num", rank(store, str(exam, "id"), sc.get("score").getAsDouble(), subjectId, takers));
            row.addProperty("pepole_count", takers.size());
            list.add(row);
        }
        return list;
    }

    /** The exam_score of a student in a subject of an exam (pass mark 60), or null when none. */
    static JsonObject subjectDetail(Store store, String examId, String userId, String subjectId) {
        JsonObject sc = score(store, examId, userId, subjectId);
        if (sc == null) {
            return null;
        }
        JsonObject es = new JsonObject();
        es.addProperty("score", str(sc, "score"));
        es.addProperty("is_pass", sc.get("score").getAsDouble() >= PASS_MARK ? 1 : 0);
        es.addProperty("sort_num", rank(store, examId, sc.get("score").getAsDouble(), subjectId, takers(store, examId)));
        es.addProperty("make_up_time", "0");
        es.add("make_up_score", null);
        return es;
    }

    static JsonObject listData(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** The exams of a term, oldest first; a team_id of 0 or none is the current term (team_list's first). */
    static List<JsonObject> exams(Store store, String teamId) {
        if (teamId.isEmpty() || teamId.equals("0")) {
            JsonArray teams = store.list("score_teams");
            teamId = teams.size() == 0 ? "" : str(teams.get(0).getAsJsonObject(), "id");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("exams")) {
            if (str(e.getAsJsonObject(), "team_id").equals(teamId)) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> Long.compare(a.get("exam_time").getAsLong(), b.get("exam_time").getAsLong()));
        return out;
    }

    static JsonObject score(Store store, String examId, String userId, String subjectId) {
        for (JsonElement e : store.list("scores")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "exam_id").equals(examId) && str(o, "user_id").equals(userId) && str(o, "subject_id").equals(subjectId)) {
                return o;
            }
        }
        return null;
    }

    static List<String> takers(Store store, String examId) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : store.list("scores")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "exam_id").equals(examId) && !out.contains(str(o, "user_id"))) {
                out.add(str(o, "user_id"));
            }
        }
        return out;
    }

    /** A student's total in an exam, or one subject's score ("" for all subjects). */
    static double total(Store store, String examId, String userId, String subjectId) {
        double sum = 0;
        for (JsonElement e : store.list("scores")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "exam_id").equals(examId) && str(o, "user_id").equals(userId)
                    && (subjectId.isEmpty() || str(o, "subject_id").equals(subjectId))) {
                sum += o.get("score").getAsDouble();
            }
        }
        return sum;
    }

    /** 1 + the number of takers with a higher total (or subject score). */
    static int rank(Store store, String examId, double mine, String subjectId, List<String> takers) {
        int rank = 1;
        for (String u : takers) {
            if (total(store, examId, u, subjectId) > mine) {
                rank++;
            }
        }
        return rank;
    }

    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    // ---- temperature helpers ----

    /** The reports; a seeded one is dated relative to the day it is first read ("days_ago"). */
    static JsonArray reports(Store store) {
        JsonArray list = store.list("epidemic_reports");
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("days_ago")) {
                long t = addDays(new Date(), -o.remove("days_ago").getAsInt()).getTime() / 1000;
                o.addProperty("create_time", t);
                o.addProperty("update_time", t);
            }
        }
        return list;
    }

    private static JsonObject report(Store store, JsonObject user, String day) {
        for (JsonElement e : reports(store)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "user_id").equals(str(user, "id")) && day(new Date(o.get("create_time").getAsLong() * 1000)).equals(day)) {
                return o;
            }
        }
        return null;
    }

    private static int reportDays(Store store, JsonObject user) {
        List<String> days = new ArrayList<>();
        for (JsonElement e : reports(store)) {
            JsonObject o = e.getAsJsonObject();
            String d = day(new Date(o.get("create_time").getAsLong() * 1000));
            if (str(o, "user_id").equals(str(user, "id")) && !days.contains(d)) {
                days.add(d);
            }
        }
        return days.size();
    }

    // ---- statistics helpers ----

    /** The app sends "null" when no class is chosen ("全部班级"). */
    private static String classFilter(String classId) {
        return classId.isEmpty() || "null".equals(classId) ? "" : classId;
    }

    private static List<JsonObject> students(Store store, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("dining_students")) {
            if (classId.isEmpty() || str(e.getAsJsonObject(), "class_id").equals(classId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Meals from one day to another (inclusive) of a type ("" any), a class ("" any), a name part. */
    private static List<JsonObject> meals(Store store, String from, String to, String type, String classId, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : orders(store)) {
            JsonObject o = e.getAsJsonObject();
            String day = str(o, "pay_date");
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0 && (type.isEmpty() || str(o, "type").equals(type))
                    && (classId.isEmpty() || str(o, "class_id").equals(classId)) && str(o, "truename").contains(keyword)) {
                out.add(o);
            }
        }
        out.sort((a, b) -> (str(a, "pay_date") + str(a, "pay_time")).compareTo(str(b, "pay_date") + str(b, "pay_time")));
        return out;
    }

    private static JsonObject mealTotals(Store store, String day, String classId, String keyword) {
        JsonObject total = new JsonObject();
        total.addProperty("today_morning", meals(store, day, day, "1", classId, keyword).size());
        total.addProperty("today_noon", meals(store, day, day, "2", classId, keyword).size());
        total.addProperty("today_evening", meals(store, day, day, "3", classId, keyword).size());
        return total;
    }

    // ---- timetable helpers ----

    private static JsonObject lessonAt(Store store, JsonObject user, Date date, int section) {
        for (JsonElement e : store.list("timetable")) {
            JsonObject l = e.getAsJsonObject();
            if (!str(l, "user_id").equals(str(user, "id")) || !str(l, "class_section").equals(String.valueOf(section))) {
                continue;
            }
            Date start = parseDay(str(l, "class_time"));
            if (start == null) {
                continue;
            }
            boolean weekly = "1".equals(str(l, "weekly"));
            if (weekly ? !date.before(start) && weekday(date) == weekday(start) : day(date).equals(day(start))) {
                return l;
            }
        }
        return null;
    }

    private static JsonObject ownLesson(Store store, JsonObject user, String id) {
        JsonObject l = store.find("timetable", "id", id);
        return l != null && str(l, "user_id").equals(str(user, "id")) ? l : null;
    }

    /** The app's own checks, and a slot already taken by another lesson. */
    private static String checkLesson(Store store, JsonObject user, StubServer.Req r, JsonObject self) {
        if (r.get("class_name").isEmpty()) {
            return "请输入课程名称";
        }
        Date date = parseDay(r.get("class_time"));
        if (date == null) {
            return "请选择上课时间";
        }
        int section = parseInt(r.get("class_section"), 0);
        if (section < 1 || section > 10) {
            return "请选择课节";
        }
        JsonObject there = lessonAt(store, user, date, section);
        return there != null && there != self ? "该时间段已有课程" : null;
    }

    private static void fillLesson(JsonObject lesson, StubServer.Req r) {
        lesson.addProperty("class_name", r.get("class_name"));
        lesson.addProperty("class_room", r.get("class_room"));
        lesson.addProperty("teacher_name", r.get("teacher_name"));
        lesson.addProperty("class_section", parseInt(r.get("class_section"), 0));
        lesson.addProperty("identification", r.get("identification"));
        if (!"1".equals(str(lesson, "weekly"))) {
            lesson.addProperty("class_time", r.get("class_time"));
        }
    }

    // ---- meal helpers ----

    /** The meal records; a seeded one is dated relative to the day it is first read ("days_ago"). */
    static JsonArray orders(Store store) {
        JsonArray list = store.list("dining_orders");
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("days_ago")) {
                o.addProperty("pay_date", day(addDays(new Date(), -o.remove("days_ago").getAsInt())));
            }
        }
        return list;
    }

    static int mealsOn(Store store, JsonObject user, String day) {
        int n = 0;
        for (JsonElement e : orders(store)) {
            JsonObject o = e.getAsJsonObject();
            if (user != null && str(o, "user_id").equals(str(user, "id")) && str(o, "pay_date").equals(day)) {
                n++;
            }
        }
        return n;
    }

    private static void expire(JsonObject code) {
        if (code.get("status").getAsInt() == 0 && System.currentTimeMillis() - code.get("created").getAsLong() > QR_VALID_MS) {
            code.addProperty("status", 2);
        }
    }

    /** 1 breakfast (before 10:00), 2 lunch (before 15:00), 3 dinner. */
    static int mealType(Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        return hour < 10 ? 1 : hour < 15 ? 2 : 3;
    }

    /** A black-and-white module picture of the code (21 x 21 modules, 8 px each), as base64 PNG. */
    private static String qrImage(String code) {
        int n = 21;
        int px = 8;
        BufferedImage img = new BufferedImage(n * px, n * px, BufferedImage.TYPE_INT_RGB);
        // Unlike a real QR code, which also carries timing patterns, format information and
        // encoded data, this picture draws only the three finder squares. Every other module is
        // made dark or light from a hash of the code's characters, so a QR reader cannot get the
        // code back from the image. Dining/canteen_scan takes the code as a plain text field
        // instead.
        long bits = code.hashCode() * 0x9E3779B97F4A7C15L;
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                boolean finder = (x < 7 || x >= n - 7) && y < 7 || x < 7 && y >= n - 7;
                boolean dark;
                if (finder) {
                    int fx = x < 7 ? x : x - (n - 7);
                    int fy = y < 7 ? y : y - (n - 7);
                    dark = fx == 0 || fx == 6 || fy == 0 || fy == 6 || fx >= 2 && fx <= 4 && fy >= 2 && fy <= 4;
                } else {
                    bits = bits * 6364136223846793005L + code.charAt((x + y) % code.length());
                    dark = (bits >>> 33 & 1) == 1;
                }
                int rgb = dark ? 0x000000 : 0xFFFFFF;
                for (int dy = 0; dy < px; dy++) {
                    for (int dx = 0; dx < px; dx++) {
                        img.setRGB(x * px + dx, y * px + dy, rgb);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---- dates ----

    static String today() {
        return day(new Date());
    }

    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    static Date parseDay(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            f.setLenient(false);
            return s == null || s.isEmpty() ? null : f.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    static Date addDays(Date d, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** 0 Monday ... 6 Sunday. */
    static int weekday(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
