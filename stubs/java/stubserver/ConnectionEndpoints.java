// Stand-in for the app's backend (no such server can be had): the home-school connection part (家校通: the
// organisation tree, a person's card, my groups, adding and removing group members), answered from the store's
// "departments", "connection_profiles", "users", "classes" and "groups". Member changes are passed on to the IM
// stand-in, as the real server tells the chat service.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMGroupManager;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Endpoints.auth;
import static stubserver.Endpoints.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class ConnectionEndpoints {

    private ConnectionEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // MessageOrganizationFragment: MessageOrganizationListResultBean data.depart_group
        server.on("Social/organization_list", auth(store, (r, user) -> {
            JsonArray departs = new JsonArray();
            for (JsonElement e : store.list("departments")) {
                JsonObject depart = e.getAsJsonObject();
                JsonArray users = new JsonArray();
                for (JsonObject member : users(store, depart.getAsJsonArray("members"))) {
                    users.add(userRow(store, member));
                }
                JsonObject row = new JsonObject();
                row.add("id", depart.get("id"));
                row.add("name", depart.get("name"));
                row.add("teacher_id", depart.get("teacher_id"));
                row.add("user_list", users);
                departs.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("depart_group", departs);
            return ok(data);
        }));

        // PersonInfoActivity: MessagePersonalInfoResultBean data, the person with the hx uuid
        server.on("Social/personal_info", auth(store, (r, user) -> {
            JsonObject person = store.find("users", "hx_uuid", r.get("uuid"));
            if (person == null) {
                return fail("用户不存在");
            }
            JsonObject profile = store.find("connection_profiles", "user_id", str(person, "id"));
            JsonObject data = new JsonObject();
            data.add("username", person.get("username"));
            data.addProperty("avatar", str(person, "avatar"));
            data.addProperty("mobile", str(person, "mobile"));
            data.addProperty("email", profile == null ? "" : str(profile, "email"));
            data.addProperty("sex", profile == null ? 0 : profile.get("sex").getAsInt());
            data.addProperty("labelText", label(person));
            List<String> departNames = new ArrayList<>();
            for (JsonElement e : store.list("departments")) {
                if (e.getAsJsonObject().getAsJsonArray("members").contains(person.get("id"))) {
                    departNames.add(str(e.getAsJsonObject(), "name"));
                }
            }
            data.addProperty("departName", String.join("、", departNames));
            JsonArray subjects = new JsonArray();
            JsonArray classes = new JsonArray();
            if (profile != null) {
                for (JsonElement s : profile.getAsJsonArray("subjects")) {
                    JsonObject row = new JsonObject();
                    row.add("name", s);
                    subjects.add(row);
                }
                for (JsonElement c : profile.getAsJsonArray("classes")) {
                    JsonObject clazz = store.find("classes", "id", c.getAsString());
                    if (clazz != null) {
                        JsonObject row = new JsonObject();
                        row.add("title", clazz.get("title"));
                        classes.add(row);
                    }
                }
            } else if (!str(person, "class_name").isEmpty()) {
                JsonObject row = new JsonObject();
                row.add("title", person.get("class_name"));
                classes.add(row);
            }
            data.add("classSubject", subjects);
            data.add("schoolClass", classes);
            return ok(data);
        }));

        // MessageGroupFragment: MessageGroupListResultBean data, the user's groups in 班级群 and 家长群
        server.on("Groupchat/my_group_list", auth(store, (r, user) -> {
            String[][] kinds = {{"class", "班级群"}, {"parent", "家长群"}};
            JsonArray data = new JsonArray();
            for (int i = 0; i < kinds.length; i++) {
                JsonArray groups = new JsonArray();
                for (JsonElement e : store.list("groups")) {
                    JsonObject g = e.getAsJsonObject();
                    if (kinds[i][0].equals(str(g, "kind")) && g.getAsJsonArray("members").contains(user.get("id"))) {
                        JsonObject row = new JsonObject();
                        row.add("group_id", g.get("group_id"));
                        row.add("title", g.get("title"));
                        row.add("is_silence", g.get("is_silence"));
                        row.addProperty("img", "");
                        groups.add(row);
                    }
                }
                if (groups.size() > 0) {
                    JsonObject section = new JsonObject();
                    section.addProperty("id", i + 1);
                    section.addProperty("title", kinds[i][1]);
                    section.add("class_group", groups);
                    data.add(section);
                }
            }
            return ok(data);
        }));

        // GroupUserAddFragment: GroupUserChoosedListBean data, users not yet in the group. Every tab calls this one
        // with its "type" (1 students, 2 parents, 3 teachers); the other two answer their own kind.
        server.on("Groupchat/student_list_to_add", auth(store, (r, user) ->
                toAdd(store, r, user, r.get("type").isEmpty() ? "1" : r.get("type"))));
        server.on("Groupchat/parent_list_to_add", auth(store, (r, user) -> toAdd(store, r, user, "2")));
        server.on("Groupchat/teacher_list_to_add", auth(store, (r, user) -> toAdd(store, r, user, "3")));

        // GroupUserAddActivity's 完成添加: userIds "1,2" join the group, here and on the IM stand-in
        server.on("Groupchat/add_group_user", auth(store, (r, user) -> {
            JsonObject group = store.find("groups", "group_id", r.get("group_id"));
            if (group == null) {
                return fail("群组不存在");
            }
            if (!MessageEndpoints.isTeacher(user) || !group.getAsJsonArray("members").contains(user.get("id"))) {
                return fail("只有群里的老师可以添加成员");
            }
            List<JsonObject> added = users(store, ids(r.get("userIds")));
            if (added.isEmpty()) {
                return fail("请选择要添加的成员");
            }
            for (JsonObject member : added) {
                if (!group.getAsJsonArray("members").contains(member.get("id"))) {
                    group.getAsJsonArray("members").add(member.get("id"));
                }
            }
            MessageEndpoints.syncIm(store, group);
            return ok("添加成功", new JsonObject());
        }));

        // DeleteGroupMemberActivity: userIds "1,2" leave the group (teachers, the group's admins, stay)
        server.on("Groupchat/del_group_user", auth(store, (r, user) -> {
            JsonObject group = store.find("groups", "group_id", r.get("group_id"));
            if (group == null) {
                return fail("群组不存在");
            }
            if (!MessageEndpoints.isTeacher(user) || !group.getAsJsonArray("members").contains(user.get("id"))) {
                return fail("只有群里的老师可以移除成员");
            }
            List<String> removed = new ArrayList<>();
            for (JsonObject member : users(store, ids(r.get("userIds")))) {
                if (!MessageEndpoints.isTeacher(member) && group.getAsJsonArray("members").remove(member.get("id"))) {
                    removed.add(str(member, "hx_uuid"));
                }
            }
            if (removed.isEmpty()) {
                return fail("请选择要移除的成员");
            }
            EMGroupManager.serverRemoveMembers(str(group, "group_id"), removed);
            return ok("移除成功", new JsonObject());
        }));
    }

    // ---- helpers ----

    /** GroupUserChoosedListBean data: students or parents (type 1, 2) by class, teachers (3) by department. */
    private static JsonObject toAdd(Store store, StubServer.Req r, JsonObject user, String type) {
        JsonObject group = store.find("groups", "group_id", r.get("group_id"));
        if (group == null) {
            return fail("群组不存在");
        }
        JsonArray in = group.getAsJsonArray("members");
        JsonArray list = new JsonArray();
        if ("3".equals(type)) {
            for (JsonElement e : store.list("departments")) {
                JsonObject depart = e.getAsJsonObject();
                addSection(list, depart.get("id"), str(depart, "name"), users(store, depart.getAsJsonArray("members")), in, store);
            }
        } else {
            String userType = "2".equals(type) ? "3" : "1";
            for (JsonElement e : store.list("classes")) {
                JsonObject clazz = e.getAsJsonObject();
                List<JsonObject> users = new ArrayList<>();
                for (JsonElement u : store.list("users")) {
                    JsonObject o = u.getAsJsonObject();
                    if (userType.equals(str(o, "type")) && str(clazz, "id").equals(str(o, "class_id"))) {
                        users.add(o);
                    }
                }
                addSection(list, clazz.get("id"), str(clazz, "title"), users, in, store);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_admin", MessageEndpoints.isTeacher(user) && in.contains(user.get("id")) ? "1" : "0");
        data.add("title", group.get("title"));
        data.add("list", list);
        return ok(data);
    }

    /** A GroupListItem of the users not in the group; none when all are in it. */
    private static void addSection(JsonArray list, JsonElement id, String title, List<JsonObject> users, JsonArray in, Store store) {
        JsonArray rows = new JsonArray();
        for (JsonObject u : users) {
            if (!in.contains(u.get("id"))) {
                JsonObject row = userRow(store, u);
                row.add("truename", u.get("username"));
                rows.add(row);
            }
        }
        if (rows.size() > 0) {
            JsonObject section = new JsonObject();
            section.add("id", id);
            section.addProperty("title", title);
            section.add("user_list", rows);
            list.add(section);
        }
    }

    /** UserListItem / GroupUserItem fields of a user. */
    private static JsonObject userRow(Store store, JsonObject u) {
        JsonObject row = new JsonObject();
        row.add("id", u.get("id"));
        row.add("uuid", u.get("hx_uuid"));
        row.add("username", u.get("username"));
        row.addProperty("mobile", str(u, "mobile"));
        row.addProperty("st_number", str(u, "st_number"));
        row.addProperty("avatar", str(u, "avatar"));
        row.addProperty("is_silence", store.find("muted_members", "uuid", str(u, "hx_uuid")) != null ? 1 : 0);
        return row;
    }

    /** The role the person card shows: the user's labels, else 学生 / 老师 / 家长. */
    private static String label(JsonObject u) {
        JsonElement labels = u.get("label_text");
        if (labels != null && labels.isJsonArray() && labels.getAsJsonArray().size() > 0) {
            List<String> out = new ArrayList<>();
            for (JsonElement l : labels.getAsJsonArray()) {
                out.add(l.getAsString());
            }
            return String.join("、", out);
        }
        switch (str(u, "type")) {
            case "2":
                return "老师";
            case "3":
                return "家长";
            default:
                return "学生";
        }
    }

    private static JsonArray ids(String text) {
        JsonArray out = new JsonArray();
        for (String id : text.split(",")) {
            if (id.trim().matches("\\d+")) {
                out.add(Long.parseLong(id.trim()));
            }
        }
        return out;
    }

    private static List<JsonObject> users(Store store, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject u = store.find("users", "id", id.getAsString());
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }
}
