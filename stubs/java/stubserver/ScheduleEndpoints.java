// Stand-in for the app's backend (no such server can be had): the schedule part (Task/*: month calendar, a day's
// tasks, detail, add, submit, cancel, reminders, search, departments) and the campus mailbox (Mailbox/*, and the older
// index/release_mailbox form), answered from the store's "tasks", "task_branches", "task_branch_users",
// "feedback_types" and "mailbox_feedbacks". Seed task dates may be written "TODAY", "TODAY+n" or "TODAY-n".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.Endpoints.auth;
import static stubserver.Endpoints.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class ScheduleEndpoints {

    private static final int PAGE_SIZE = 10;

    private ScheduleEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        registerMailbox(server, store);
        registerTasks(server, store);
    }

    // ---- campus mailbox ----

    private static void registerMailbox(StubServer server, Store store) {
        // CampusMailboxActivity: CampusFeedbackTypeResult data [{id, title, type, sort_id}]
        server.on("Mailbox/feedback_type", auth(store, (r, user) -> ok(store.list("feedback_types").deepCopy())));

        // CampusMailboxActivity, CampusFeedbackDetailActivity: multipart "file[]" -> data.lc_pic [{file_name, file_path}]
        server.on("Mailbox/upload_files", auth(store, (r, user) -> {
            if (r.uploads.isEmpty()) {
                return fail("请选择文件");
            }
            JsonArray files = new JsonArray();
            for (String url : r.uploads) {
                JsonObject row = new JsonObject();
                row.addProperty("file_name", url.substring(url.lastIndexOf('/') + 1));
                row.addProperty("file_path", url);
                files.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("lc_pic", files);
            return ok("上传成功", data);
        }));

        server.on("Mailbox/add_feedback", auth(store, (r, user) -> {
            JsonObject type = store.find("feedback_types", "id", r.get("type"));
            if (type == null) {
                return fail("请选择反馈分类");
            }
            if (r.get("content").isEmpty()) {
                return fail("请输入你的反馈内容");
            }
            JsonObject row = newFeedback(user, r.get("content"), r.get("name"), r.get("mobile"));
            row.addProperty("type", type.get("id").getAsInt());
            row.addProperty("is_anonymous", "1".equals(r.get("is_anonymous")) ? 1 : 0);
            row.addProperty("img_url", r.get("img_url"));
            row.addProperty("audio_url", r.get("audio_url"));
            row.addProperty("video_url", r.get("video_url"));
            store.add("mailbox_feedbacks", row);
            return ok("提交成功", new JsonObject());
        }));

        // HomeTeacherActivity (校长信箱): the older form, is_nm 1 = with name and phone
        server.on("index/release_mailbox", auth(store, (r, user) -> {
            if (r.get("content").isEmpty()) {
                return fail("请输入你的反馈内容");
            }
            JsonObject row = newFeedback(user, r.get("content"), r.get("username"), r.get("mobile"));
            row.addProperty("type", 0);
            row.addProperty("is_anonymous", "1".equals(r.get("is_nm")) ? 0 : 1);
            store.add("mailbox_feedbacks", row);
            return ok("提交成功", new JsonObject());
        }));

        // HistoryFeedbackForTeacherFragment: the school's feedback, status "0" awaiting / "1" replied / absent all
        server.on("Mailbox/all_feedback_list", auth(store, (r, user) -> {
            if (!MessageEndpoints.isTeacher(user)) {
                return fail("没有权限");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("mailbox_feedbacks")) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "school_id").equals(str(user, "school"))
                        && (r.get("status").isEmpty() || r.get("status").equals(str(f, "status")))) {
                    rows.add(0, f);
                }
            }
            int page = r.get("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.get("page")));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < rows.size() && i < page * PAGE_SIZE; i++) {
                data.add(feedbackRow(store, rows.get(i)));
            }
            return ok(data);
        }));

        // StudentHistoryFeedbackActivity: the user's own feedback, newest first
        server.on("Mailbox/my_feedback_list", auth(store, (r, user) -> {
            JsonArray data = new JsonArray();
            JsonArray all = store.list("mailbox_feedbacks");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject f = all.get(i).getAsJsonObject();
                if (str(f, "user_id").equals(str(user, "id"))) {
                    data.add(feedbackRow(store, f));
                }
            }
            return ok(data);
        }));

        server.on("Mailbox/feedback_detail", auth(store, (r, user) -> {
            JsonObject f = store.find("mailbox_feedbacks", "id", r.get("id"));
            if (f == null || !canSee(user, f)) {
                return fail("反馈不存在");
            }
            return ok(feedbackRow(store, f));
        }));

        // CampusFeedbackDetailActivity: a reply moves the feedback to replied (status 1)
        server.on("Mailbox/reply_feedback", auth(store, (r, user) -> {
            JsonObject f = store.find("mailbox_feedbacks", "id", r.get("feedback_id"));
            if (f == null || !canSee(user, f)) {
                return fail("反馈不存在");
            }
            if (!MessageEndpoints.isTeacher(user)) {
                return fail("没有权限");
            }
            if (r.get("content").isEmpty()) {
                return fail("请输入你的回复内容");
            }
            JsonArray replies = f.getAsJsonArray("reply_list");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", replies.size() + 1);
            reply.add("feedback_id", f.get("id"));
            reply.add("user_id", user.get("id"));
            reply.addProperty("content", r.get("content"));
            reply.addProperty("img_url", r.get("img_url"));
            reply.addProperty("audio_url", r.get("audio_url"));
            reply.addProperty("video_url", r.get("video_url"));
            reply.addProperty("add_time", now());
            replies.add(reply);
            f.addProperty("status", 1);
            f.add("reply_user_id", user.get("id"));
            f.addProperty("update_time", now());
            return ok("回复成功", new JsonObject());
        }));
    }

    private static JsonObject newFeedback(JsonObject user, String content, String name, String mobile) {
        JsonObject row = new JsonObject();
        row.add("school_id", user.get("school"));
        row.add("user_id", user.get("id"));
        row.addProperty("content", content);
        row.addProperty("name", name);
        row.addProperty("mobile", mobile);
        row.addProperty("add_time", now());
        row.addProperty("update_time", now());
        row.addProperty("status", 0);
        row.add("reply_list", new JsonArray());
        return row;
    }

    private static boolean canSee(JsonObject user, JsonObject feedback) {
        return str(feedback, "user_id").equals(str(user, "id"))
                || MessageEndpoints.isTeacher(user) && str(feedback, "school_id").equals(str(user, "school"));
    }

    /** CampusBoxFeedbackDataItem: the stored feedback with its type's and people's names filled in. */
    private static JsonObject feedbackRow(Store store, JsonObject f) {
        JsonObject row = f.deepCopy();
        JsonObject type = store.find("feedback_types", "id", str(f, "type"));
        row.addProperty("type_name", type == null ? "校长信箱" : str(type, "title"));
        JsonObject creator = store.find("users", "id", str(f, "user_id"));
        boolean anonymous = "1".equals(str(f, "is_anonymous"));
        row.addProperty("creatorName", creator == null || anonymous ? "" : str(creator, "username"));
        row.addProperty("className", creator == null ? "" : str(creator, "class_name"));
        row.addProperty("creatorMobile", creator == null || anonymous ? "" : str(creator, "mobile"));
        JsonObject replier = store.find("users", "id", str(f, "reply_user_id"));
        row.addProperty("replyName", replier == null ? "" : str(replier, "username"));
        row.addProperty("replyMobile", replier == null ? "" : str(replier, "mobile"));
        for (JsonElement e : row.getAsJsonArray("reply_list")) {
            JsonObject reply = e.getAsJsonObject();
            JsonObject by = store.find("users", "id", str(reply, "user_id"));
            reply.addProperty("replyName", by == null ? "" : str(by, "username"));
            reply.addProperty("replyMobile", by == null ? "" : str(by, "mobile"));
        }
        return row;
    }

    // ---- schedule and tasks ----

    private static void registerTasks(StubServer server, Store store) {
        // TaskListActivity: data.day_list [{begin_time, total_num, task_list}] for each day in the range with tasks
        server.on("Task/my_task_list", auth(store, (r, user) -> {
            LocalDate from = parse(r.get("begin_time"));
            LocalDate to = parse(r.get("end_time"));
            if (from == null || to == null || to.isBefore(from) || to.isAfter(from.plusDays(100))) {
                return fail("日期错误");
            }
            JsonArray days = new JsonArray();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                JsonArray list = new JsonArray();
                for (JsonObject task : tasksOn(store, user, d)) {
                    int status = statusFor(task, user);
                    if (status == 1 || status == 2) {
                        list.add(dayItem(task, status, d));
                    }
                }
                if (list.size() > 0) {
                    JsonObject day = new JsonObject();
                    day.addProperty("begin_time", d.toString());
                    day.addProperty("total_num", list.size());
                    day.add("task_list", list);
                    days.add(day);
                }
            }
            JsonObject data = new JsonObject();
            data.add("day_list", days);
            return ok(data);
        }));

        // CurrentDayTaskActivity: status 1 pending / 2 done; data.day_list {all_list, person_list, work_list}
        server.on("Task/day_task_list", auth(store, (r, user) -> {
            LocalDate day = parse(r.get("currDate"));
            if (day == null) {
                return fail("日期错误");
            }
            JsonArray all = new JsonArray();
            JsonArray person = new JsonArray();
            JsonArray work = new JsonArray();
            for (JsonObject task : tasksOn(store, user, day)) {
                int status = statusFor(task, user);
                if (String.valueOf(status).equals(r.get("status"))) {
                    JsonObject item = dayItem(task, status, day);
                    all.add(item);
                    ("1".equals(str(task, "type")) ? person : work).add(item);
                }
            }
            JsonObject lists = new JsonObject();
            lists.add("all_list", all);
            lists.add("person_list", person);
            lists.add("work_list", work);
            JsonObject data = new JsonObject();
            data.add("day_list", lists);
            return ok(data);
        }));

        server.on("Task/task_detail", auth(store, (r, user) -> {
            JsonObject task = store.find("tasks", "id", r.get("id"));
            if (task == null || statusFor(task, user) == 0) {
                return fail("日程不存在");
            }
            boolean owner = isOwner(task, user);
            JsonObject detail = new JsonObject();
            for (String key : new String[] {"id", "type", "title", "content", "create_time"}) {
                detail.add(key, task.get(key));
            }
            detail.addProperty("create_time", day(str(task, "create_time")));
            detail.addProperty("begin_time", day(str(task, "begin_time")));
            detail.addProperty("end_time", day(str(task, "end_time")));
            detail.addProperty("day_num", dayNum(task));
            detail.addProperty("status", statusFor(task, user));
            detail.addProperty("is_assign", owner ? 0 : 1);
            JsonObject from = store.find("users", "id", str(task, "from_user_id"));
            detail.addProperty("from_user_name", from == null ? "" : str(from, "username"));
            detail.addProperty("from_avatar", from == null ? "" : str(from, "avatar"));
            JsonArray finished = new JsonArray();
            JsonArray unfinished = new JsonArray();
            for (JsonElement e : task.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject u = store.find("users", "id", str(m, "user_id"));
                if (u == null || "3".equals(str(m, "status"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("id", m.get("id"));
                row.addProperty("truename", str(u, "username"));
                row.addProperty("className", str(u, "class_name"));
                row.addProperty("avatar", str(u, "avatar"));
                ("2".equals(str(m, "status")) ? finished : unfinished).add(row);
            }
            detail.add("finishNum", new com.google.gson.JsonPrimitive(finished.size()));
            detail.add("unfinishNum", new com.google.gson.JsonPrimitive(unfinished.size()));
            detail.add("finish_list", finished);
            detail.add("unfinish_list", unfinished);
            JsonArray pics = new JsonArray();
            if (task.has("pics")) {
                for (JsonElement url : task.getAsJsonArray("pics")) {
                    JsonObject pic = new JsonObject();
                    pic.addProperty("id", pics.size() + 1);
                    pic.addProperty("type", 1);
                    pic.addProperty("title", url.getAsString().substring(url.getAsString().lastIndexOf('/') + 1));
                    pic.add("url", url);
                    pics.add(pic);
                }
            }
            detail.add("pic_list", pics);
            detail.add("file_list", new JsonArray());
            detail.add("link_list", new JsonArray());
            JsonObject data = new JsonObject();
            data.add("detail", detail);
            return ok(data);
        }));

        // DailyJobAddActivity: type 1 personal (the creator alone), 2 work (each teacher in user_ids; the creator owns it)
        server.on("Task/add_task", auth(store, (r, user) -> {
            boolean work = "2".equals(r.get("type"));
            if (!work && !"1".equals(r.get("type"))) {
                return fail("日程类型错误");
            }
            if (r.get("title").trim().isEmpty()) {
                return fail("请输入主题");
            }
            if (r.get("content").trim().isEmpty()) {
                return fail("请输入主题内容");
            }
            if (parse(r.get("begin_time")) == null || parse(r.get("end_time")) == null) {
                return fail("请选择开始和结束时间");
            }
            if (r.get("end_time").compareTo(r.get("begin_time")) < 0) {
                return fail("结束时间不能早于开始时间");
            }
            List<String> ids = new ArrayList<>();
            for (String id : work ? r.get("user_ids").split(",") : new String[] {str(user, "id")}) {
                JsonObject to = store.find("users", "id", id.trim());
                if (to == null || !MessageEndpoints.isTeacher(to) || !str(to, "school").equals(str(user, "school"))) {
                    return fail(id.trim().isEmpty() ? "请选择发布对象" : "发布对象不存在");
                }
                if (!ids.contains(id.trim())) {
                    ids.add(id.trim());
                }
            }
            long rowId = 100000;
            for (JsonElement t : store.list("tasks")) {
                for (JsonElement m : t.getAsJsonObject().getAsJsonArray("members")) {
                    rowId = Math.max(rowId, m.getAsJsonObject().get("id").getAsLong());
                }
            }
            JsonArray members = new JsonArray();
            for (String id : ids) {
                JsonObject m = new JsonObject();
                m.addProperty("id", ++rowId);
                m.addProperty("user_id", Integer.parseInt(id));
                m.addProperty("status", 1);
                members.add(m);
            }
            JsonArray pics = new JsonArray();
            for (String url : r.get("pic_list").split(",")) {
                if (!url.trim().isEmpty()) {
                    pics.add(url.trim());
                }
            }
            JsonObject task = new JsonObject();
            task.addProperty("type", work ? 2 : 1);
            task.addProperty("task_type", work ? 2 : 3);
            task.addProperty("title", r.get("title").trim());
            task.addProperty("content", r.get("content").trim());
            task.add("from_user_id", user.get("id"));
            task.addProperty("begin_time", r.get("begin_time"));
            task.addProperty("end_time", r.get("end_time"));
            task.addProperty("create_time", now());
            task.addProperty("status", 1);
            task.add("members", members);
            task.add("pics", pics);
            store.add("tasks", task);
            return ok("发布成功", new JsonObject());
        }));

        // id is a task (the user's own part, or the whole task for its owner) or, for the owner, one member's row
        server.on("Task/submit_task", auth(store, (r, user) -> changeState(store, user, r.get("id"), 2)));
        server.on("Task/cancel_task", auth(store, (r, user) -> changeState(store, user, r.get("id"), 3)));

        server.on("Task/remind_all", auth(store, (r, user) -> {
            JsonObject task = store.find("tasks", "id", r.get("id"));
            if (task == null || !isOwner(task, user)) {
                return fail("日程不存在");
            }
            int n = 0;
            for (JsonElement e : task.getAsJsonArray("members")) {
                if ("1".equals(str(e.getAsJsonObject(), "status"))) {
                    remind(store, task, e.getAsJsonObject());
                    n++;
                }
            }
            return n == 0 ? fail("没有未提交的人") : ok("已提醒" + n + "人", new JsonObject());
        }));

        server.on("Task/remind_one", auth(store, (r, user) -> {
            JsonObject[] found = memberRow(store, r.get("id"));
            if (found == null || !isOwner(found[0], user)) {
                return fail("成员不存在");
            }
            if (!"1".equals(str(found[1], "status"))) {
                return fail("该老师已提交");
            }
            remind(store, found[0], found[1]);
            return ok("已提醒", new JsonObject());
        }));

        // TaskSearchFragment: status 1 pending / 2 done, type 0 all / 1 personal / 2 work, keyword in title or content
        server.on("Task/search_task", auth(store, (r, user) -> {
            String keyword = r.get("keyword");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("tasks")) {
                JsonObject task = e.getAsJsonObject();
                int status = statusFor(task, user);
                if (!String.valueOf(status).equals(r.get("status"))
                        || !(r.get("type").isEmpty() || "0".equals(r.get("type")) || r.get("type").equals(str(task, "type")))
                        || !(str(task, "title").contains(keyword) || str(task, "content").contains(keyword))) {
                    continue;
                }
                JsonObject item = dayItem(task, status, null);
                item.addProperty("status", status);
                item.addProperty("begin_time", day(str(task, "begin_time")));
                item.addProperty("end_time", day(str(task, "end_time")));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("task_list", list);
            return ok(data);
        }));

        // TaskReleaseToActivity: id "0" = top departments, else the department's sub-departments
        server.on("Task/department_list", auth(store, (r, user) -> {
            String parent = r.get("id").isEmpty() ? "0" : r.get("id");
            JsonArray branches = new JsonArray();
            for (JsonElement e : store.list("task_branches")) {
                if (parent.equals(str(e.getAsJsonObject(), "parent_id"))) {
                    branches.add(branch(store, e.getAsJsonObject(), null));
                }
            }
            JsonObject data = new JsonObject();
            data.add("branch_list", branches);
            return ok(data);
        }));

        server.on("Task/department_user_list", auth(store, (r, user) -> {
            JsonObject data = new JsonObject();
            data.add("user_list", branchUsers(store, r.get("id"), ""));
            return ok(data);
        }));

        // TaskReleaseToActivity (its first list, and its search): the top departments as a tree (sub_list), kept where
        // a teacher whose name has the keyword is in it or below it
        server.on("Task/search_user", auth(store, (r, user) -> {
            JsonArray branches = new JsonArray();
            for (JsonElement e : store.list("task_branches")) {
                JsonObject b = "0".equals(str(e.getAsJsonObject(), "parent_id"))
                        ? branchTree(store, e.getAsJsonObject(), r.get("keyword")) : null;
                if (b != null) {
                    branches.add(b);
                }
            }
            JsonObject data = new JsonObject();
            data.add("branch_list", branches);
            return ok(data);
        }));
    }

    private static JsonObject changeState(Store store, JsonObject user, String id, int to) {
        JsonObject task = store.find("tasks", "id", id);
        if (task != null && statusFor(task, user) != 0) {
            if (statusFor(task, user) != 1) {
                return fail(to == 2 ? "该日程已完成" : "该日程已取消");
            }
            if (isOwner(task, user)) {
                task.addProperty("status", to);
                JsonObject own = member(task, user);
                if (own != null) {
                    own.addProperty("status", to);
                }
            } else {
                member(task, user).addProperty("status", to);
            }
            return ok(to == 2 ? "提交成功" : "已取消", new JsonObject());
        }
        JsonObject[] found = memberRow(store, id);
        if (found == null || !isOwner(found[0], user)) {
            return fail("日程不存在");
        }
        if (!"1".equals(str(found[1], "status"))) {
            return fail("该老师已提交");
        }
        found[1].addProperty("status", to);
        return ok(to == 2 ? "提交成功" : "已取消", new JsonObject());
    }

    private static void remind(Store store, JsonObject task, JsonObject member) {
        JsonObject row = new JsonObject();
        row.add("task_id", task.get("id"));
        row.add("user_id", member.get("user_id"));
        row.addProperty("add_time", now());
        store.add("task_reminders", row);
    }

    private static boolean isOwner(JsonObject task, JsonObject user) {
        return str(task, "from_user_id").equals(str(user, "id"));
    }

    private static JsonObject member(JsonObject task, JsonObject user) {
        for (JsonElement e : task.getAsJsonArray("members")) {
            if (str(e.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** {task, member row} for a member row id, or null. */
    private static JsonObject[] memberRow(Store store, String rowId) {
        for (JsonElement t : store.list("tasks")) {
            for (JsonElement e : t.getAsJsonObject().getAsJsonArray("members")) {
                if (str(e.getAsJsonObject(), "id").equals(rowId)) {
                    return new JsonObject[] {t.getAsJsonObject(), e.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The user's state of the task: the owner's is the task's, a member's their own; 0 when not theirs. */
    private static int statusFor(JsonObject task, JsonObject user) {
        if (isOwner(task, user)) {
            return task.get("status").getAsInt();
        }
        JsonObject m = member(task, user);
        return m == null ? 0 : m.get("status").getAsInt();
    }

    private static List<JsonObject> tasksOn(Store store, JsonObject user, LocalDate d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (statusFor(task, user) != 0 && !d.isBefore(parse(day(str(task, "begin_time"))))
                    && !d.isAfter(parse(day(str(task, "end_time"))))) {
                out.add(task);
            }
        }
        return out;
    }

    /** TaskItem / CurrentDayTaskListItem / TaskSearchListItem fields. */
    private static JsonObject dayItem(JsonObject task, int status, LocalDate d) {
        JsonObject item = new JsonObject();
        item.add("id", task.get("id"));
        item.add("title", task.get("title"));
        item.add("type", task.get("type"));
        item.add("task_type", task.get("task_type"));
        item.addProperty("day_num", dayNum(task));
        item.addProperty("is_end", status == 2 ? 1 : 0);
        item.addProperty("is_first", d != null && d.toString().equals(day(str(task, "begin_time"))) ? 1 : 0);
        return item;
    }

    private static JsonObject branch(Store store, JsonObject b, String keyword) {
        JsonObject row = new JsonObject();
        row.add("id", b.get("id"));
        row.add("parent_id", b.get("parent_id"));
        row.add("name", b.get("name"));
        boolean hasChild = store.find("task_branches", "parent_id", str(b, "id")) != null;
        row.addProperty("has_child", hasChild ? 1 : 0);
        row.add("sub_list", new JsonArray());
        row.add("user_list", keyword == null ? new JsonArray() : branchUsers(store, str(b, "id"), keyword));
        return row;
    }

    /** The department with its matching teachers and its sub-departments that hold some; null when none. */
    private static JsonObject branchTree(Store store, JsonObject b, String keyword) {
        JsonObject row = branch(store, b, keyword);
        for (JsonElement e : store.list("task_branches")) {
            JsonObject sub = str(b, "id").equals(str(e.getAsJsonObject(), "parent_id"))
                    ? branchTree(store, e.getAsJsonObject(), keyword) : null;
            if (sub != null) {
                row.getAsJsonArray("sub_list").add(sub);
            }
        }
        return row.getAsJsonArray("user_list").size() + row.getAsJsonArray("sub_list").size() > 0 ? row : null;
    }

    private static JsonArray branchUsers(Store store, String branchId, String keyword) {
        JsonArray users = new JsonArray();
        for (JsonElement e : store.list("task_branch_users")) {
            JsonObject link = e.getAsJsonObject();
            JsonObject u = store.find("users", "id", str(link, "user_id"));
            if (u == null || !branchId.equals(str(link, "depart_id")) || !str(u, "username").contains(keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", u.get("id"));
            row.addProperty("depart_id", Integer.parseInt(branchId));
            row.addProperty("truename", str(u, "username"));
            row.addProperty("username", str(u, "username"));
            row.addProperty("name", str(u, "username"));
            row.addProperty("avatar", str(u, "avatar"));
            users.add(row);
        }
        return users;
    }

    // ---- dates ----

    /** A stored date: "TODAY", "TODAY+n", "TODAY-n" (optionally followed by a time) or a plain one. */
    private static String day(String stored) {
        if (!stored.startsWith("TODAY")) {
            return stored;
        }
        String rest = stored.substring(5);
        String time = "";
        int space = rest.indexOf(' ');
        if (space >= 0) {
            time = rest.substring(space);
            rest = rest.substring(0, space);
        }
        int offset = rest.isEmpty() ? 0 : Integer.parseInt(rest.replace("+", ""));
        return LocalDate.now().plusDays(offset) + time;
    }

    private static int dayNum(JsonObject task) {
        return (int) (parse(day(str(task, "end_time"))).toEpochDay() - parse(day(str(task, "begin_time"))).toEpochDay()) + 1;
    }

    private static LocalDate parse(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
