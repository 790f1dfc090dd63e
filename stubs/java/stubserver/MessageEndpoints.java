// Stand-in for the app's backend (no such server can be had): the messages part (group chat, group settings),
// answered from the store's "groups", "users" and "muted_members". The IM stand-in learns the server's groups
// from here, as the real server tells the chat service about its groups.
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

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        for (JsonElement e : store.list("groups")) {
            syncIm(store, e.getAsJsonObject());
        }

        // GroupSettingActivity: getGroupBean data [{is_silence}]
        server.on("groupchat/get_group_silence", auth(store, (r, user) -> {
            JsonObject group = store.find("groups", "group_id", r.get("group_id"));
            if (group == null) {
                return fail("群组不存在");
            }
            JsonObject row = new JsonObject();
            row.add("is_silence", group.get("is_silence"));
            JsonArray data = new JsonArray();
            data.add(row);
            return ok(data);
        }));

        // GroupSettingActivity, GroupSetting1Activity: GroupMemberListBean data.list
        server.on("Groupchat/group_member_list", auth(store, (r, user) -> {
            JsonObject group = store.find("groups", "group_id", r.get("group_id"));
            if (group == null) {
                return fail("群组不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject member : members(store, group)) {
                JsonObject row = new JsonObject();
                row.add("id", member.get("id"));
                row.add("uuid", member.get("hx_uuid"));
                row.add("username", member.get("username"));
                row.add("truename", member.get("username"));
                row.addProperty("avatar", str(member, "avatar"));
                row.addProperty("is_admin", isTeacher(member) ? 1 : 0);
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        }));

        // GroupSettingActivity's switch: status 1 mutes all members, 0 lifts it
        server.on("Groupchat/update_group_silence", auth(store, (r, user) -> {
            JsonObject group = store.find("groups", "group_id", r.get("group_id"));
            if (group == null) {
                return fail("群组不存在");
            }
            if (!isTeacher(user)) {
                return fail("只有老师可以设置禁言");
            }
            if (!r.get("status").matches("[01]")) {
                return fail("参数错误");
            }
            group.addProperty("is_silence", Integer.parseInt(r.get("status")));
            return ok("操作成功", new JsonObject());
        }));

        // MemberDetailActivity's switch: student_id is the member's hx uuid
        server.on("Groupchat/update_silence_status", auth(store, (r, user) -> {
            JsonObject member = store.find("users", "hx_uuid", r.get("student_id"));
            if (member == null) {
                return fail("成员不存在");
            }
            if (!isTeacher(user)) {
                return fail("只有老师可以设置禁言");
            }
            if (!r.get("status").matches("[01]")) {
                return fail("参数错误");
            }
            JsonObject muted = store.find("muted_members", "uuid", r.get("student_id"));
            if ("1".equals(r.get("status")) && muted == null) {
                JsonObject row = new JsonObject();
                row.addProperty("uuid", r.get("student_id"));
                store.add("muted_members", row);
            } else if ("0".equals(r.get("status")) && muted != null) {
                store.list("muted_members").remove(muted);
            }
            return ok("操作成功", new JsonObject());
        }));

        // MemberDetailActivity: MemberDetailBean data.detail
        server.on("Groupchat/group_member_detail", auth(store, (r, user) -> {
            JsonObject member = store.find("users", "hx_uuid", r.get("uuid"));
            if (member == null) {
                return fail("成员不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("truename", member.get("username"));
            detail.addProperty("avatar", str(member, "avatar"));
            detail.addProperty("st_number", str(member, "st_number"));
            detail.addProperty("is_silence", store.find("muted_members", "uuid", r.get("uuid")) != null ? 1 : 0);
            JsonObject data = new JsonObject();
            data.add("detail", detail);
            return ok(data);
        }));
        // PublicNoticActivity: NoticeListResultBean data.notice_list, pages of 10 from page 1
        server.on("notice/notice_list", auth(store, (r, user) -> {
            int page = r.get("page").matches("\\d+") ? Math.max(1, Integer.parseInt(r.get("page"))) : 1;
            JsonArray all = Endpoints.forUser(store.list("fs_notices"), user);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
                list.add(all.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("notice_list", list);
            return ok(data);
        }));

        // GroupChatCreateActivity: a new class group owned by the teacher, also made on the IM stand-in
        server.on("Groupchat/create_group", auth(store, (r, user) -> {
            if (r.get("title").isEmpty()) {
                return fail("请输入群名称");
            }
            if (!isTeacher(user)) {
                return fail("只有老师可以创建群聊");
            }
            long next = 100000000000001L;
            for (JsonElement e : store.list("groups")) {
                next = Math.max(next, Long.parseLong(str(e.getAsJsonObject(), "group_id")) + 1);
            }
            JsonObject group = new JsonObject();
            group.addProperty("kind", "class");
            group.addProperty("group_id", String.valueOf(next));
            group.addProperty("title", r.get("title"));
            group.addProperty("is_silence", 0);
            JsonArray members = new JsonArray();
            members.add(user.get("id"));
            group.add("members", members);
            store.add("groups", group);
            syncIm(store, group);
            return ok("创建成功", new JsonObject());
        }));

        // SystemInformationActivity: SystemInformationBean data, pages of 10; if_read per user ("read_by")
        server.on("social/system_list", auth(store, (r, user) -> {
            int page = r.get("page").matches("\\d+") ? Math.max(1, Integer.parseInt(r.get("page"))) : 1;
            JsonArray all = Endpoints.forUser(store.list("system_messages"), user);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
                JsonObject row = all.get(i).getAsJsonObject();
                JsonArray readBy = (JsonArray) row.remove("read_by");
                row.addProperty("if_read", readBy != null && readBy.contains(user.get("id")) ? 1 : 0);
                list.add(row);
            }
            return ok(list);
        }));

        // SystemInformationActivity's 全部已读
        server.on("Social/system_read", auth(store, (r, user) -> {
            for (JsonElement e : Endpoints.forUser(store.list("system_messages"), user)) {
                JsonObject message = store.find("system_messages", "id", str(e.getAsJsonObject(), "id"));
                if (!message.has("read_by")) {
                    message.add("read_by", new JsonArray());
                }
                if (!message.getAsJsonArray("read_by").contains(user.get("id"))) {
                    message.getAsJsonArray("read_by").add(user.get("id"));
                }
            }
            return ok("操作成功", new JsonObject());
        }));

        // InteractiveMessageActivity: InteractiveMessageBean data, the user's own ("user_id"), pages of 10
        server.on("Social/interact_list", auth(store, (r, user) -> {
            int page = r.get("page").matches("\\d+") ? Math.max(1, Integer.parseInt(r.get("page"))) : 1;
            JsonArray mine = new JsonArray();
            for (JsonElement e : store.list("interact_messages")) {
                if (str(e.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.remove("user_id");
                    mine.add(row);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) {
                list.add(mine.get(i));
            }
            return ok(list);
        }));
    }

    // ---- helpers ----

    static boolean isTeacher(JsonObject user) {
        return "2".equals(str(user, "type"));
    }

    /** The group's members (user ids in "members") as users, in order. */
    static List<JsonObject> members(Store store, JsonObject group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : group.getAsJsonArray("members")) {
            JsonObject member = store.find("users", "id", id.getAsString());
            if (member != null) {
                out.add(member);
            }
        }
        return out;
    }

    /** Tells the IM stand-in about a group: its first teacher owns it, every member joins it. */
    static void syncIm(Store store, JsonObject group) {
        List<String> uuids = new ArrayList<>();
        String owner = null;
        for (JsonObject member : members(store, group)) {
            uuids.add(str(member, "hx_uuid"));
            if (owner == null && isTeacher(member)) {
                owner = str(member, "hx_uuid");
            }
        }
        if (uuids.isEmpty()) {
            return;
        }
        EMGroupManager.serverGroup(str(group, "group_id"), str(group, "title"), owner != null ? owner : uuids.get(0),
                uuids, "1".equals(str(group, "is_silence")), str(group, "announcement"));
    }
}
