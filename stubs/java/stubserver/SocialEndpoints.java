// Stand-in for the app's backend (no such server can be had): the older social screens (friends, friend requests,
// classmates, chat members), answered from the store's "users", "friends" (pairs user_id/friend_id, both ways) and
// "friend_requests" (from_id, to_id, status 1 pending, 2 agreed, 3 ignored).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Endpoints.auth;
import static stubserver.Endpoints.forUser;
import static stubserver.Endpoints.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class SocialEndpoints {

    private SocialEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // VerificationMessageActivity: VeritListBean data, requests to the user, newest first, pages of 10
        server.on("Social/verif_list", auth(store, (r, user) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("friend_requests")) {
                if (str(e.getAsJsonObject(), "to_id").equals(str(user, "id"))) {
                    mine.add(0, e.getAsJsonObject());
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject request : page(mine, r.get("page"))) {
                JsonObject from = store.find("users", "id", str(request, "from_id"));
                JsonObject row = new JsonObject();
                row.add("id", request.get("id"));
                row.add("status", request.get("status"));
                row.addProperty("username", from != null ? str(from, "username") : "");
                row.addProperty("avatar", from != null ? str(from, "avatar") : "");
                list.add(row);
            }
            return ok(list);
        }));

        // VerificationMsgAdapter: type 1 agrees (the two become friends), 2 ignores
        server.on("Social/agree_ignore", auth(store, (r, user) -> {
            JsonObject request = store.find("friend_requests", "id", r.get("id"));
            if (request == null || !str(request, "to_id").equals(str(user, "id"))) {
                return fail("申请不存在");
            }
            if (!r.get("type").matches("[12]")) {
                return fail("参数错误");
            }
            if (!"1".equals(str(request, "status"))) {
                return fail("该申请已处理");
            }
            if ("1".equals(r.get("type"))) {
                request.addProperty("status", 2);
                if (!areFriends(store, str(request, "from_id"), str(user, "id"))) {
                    JsonObject pair = new JsonObject();
                    pair.add("user_id", request.get("from_id"));
                    pair.add("friend_id", user.get("id"));
                    store.add("friends", pair);
                }
            } else {
                request.addProperty("status", 3);
            }
            return ok("操作成功", new JsonObject());
        }));

        // MessageHeaderAdapter: SocialBean data, the user's unread system messages, interactions, pending requests
        server.on("Social/index", auth(store, (r, user) -> {
            int system = 0;
            for (JsonElement e : forUser(store.list("system_messages"), user)) {
                JsonArray readBy = e.getAsJsonObject().getAsJsonArray("read_by");
                if (readBy == null || !readBy.contains(user.get("id"))) {
                    system++;
                }
            }
            int interact = 0;
            for (JsonElement e : store.list("interact_messages")) {
                if (str(e.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                    interact++;
                }
            }
            int auth = 0;
            for (JsonElement e : store.list("friend_requests")) {
                JsonObject request = e.getAsJsonObject();
                if (str(request, "to_id").equals(str(user, "id")) && "1".equals(str(request, "status"))) {
                    auth++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("system_number", system);
            data.addProperty("interact_number", interact);
            data.addProperty("auth_number", auth);
            return ok(data);
        }));

        // ConversationListFragment: HXUserInfoBean data for a chat user id (the app sends no token here)
        server.on("user/hx_info", r -> {
            JsonObject found = store.find("users", "hx_uuid", r.get("uuid"));
            if (found == null) {
                return fail("用户不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("username", str(found, "username"));
            data.addProperty("avatar", str(found, "avatar"));
            return ok(data);
        });

        // FindClassmatesFragment: StudentListBean data, students of the user's school not yet friends, pages of 10
        server.on("Social/student_list", auth(store, (r, user) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("users")) {
                JsonObject other = e.getAsJsonObject();
                if ("1".equals(str(other, "type")) && str(other, "school").equals(str(user, "school"))
                        && !str(other, "id").equals(str(user, "id")) && !areFriends(store, str(other, "id"), str(user, "id"))
                        && str(other, "username").contains(r.get("search_name"))) {
                    found.add(other);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject other : page(found, r.get("page"))) {
                JsonObject row = new JsonObject();
                row.add("friend_id", other.get("id"));
                row.addProperty("username", str(other, "username"));
                row.addProperty("school_name", str(other, "school_name"));
                row.addProperty("avatar", str(other, "avatar"));
                list.add(row);
            }
            return ok(list);
        }));

        // FindClassmatessAdapter: a friend request, which the other user agrees to or ignores
        server.on("Social/add_friend", auth(store, (r, user) -> {
            JsonObject other = store.find("users", "id", r.get("friend_id"));
            if (other == null) {
                return fail("用户不存在");
            }
            if (str(other, "id").equals(str(user, "id"))) {
                return fail("不能添加自己为好友");
            }
            if (areFriends(store, str(other, "id"), str(user, "id"))) {
                return fail("你们已经是好友了");
            }
            for (JsonElement e : store.list("friend_requests")) {
                JsonObject request = e.getAsJsonObject();
                if (str(request, "from_id").equals(str(user, "id")) && str(request, "to_id").equals(str(other, "id"))
                        && "1".equals(str(request, "status"))) {
                    return fail("已发送过申请，请等待对方同意");
                }
            }
            JsonObject request = new JsonObject();
            request.add("from_id", user.get("id"));
            request.add("to_id", other.get("id"));
            request.addProperty("status", 1);
            store.add("friend_requests", request);
            return ok("已发送申请", new JsonObject());
        }));

        // AddressBookFragment, NewGroupActivity: FriendListBean data, friends by first letter of the name
        server.on("Social/friend_list", auth(store, (r, user) -> {
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (JsonElement e : store.list("friends")) {
                JsonObject pair = e.getAsJsonObject();
                String otherId = str(pair, "user_id").equals(str(user, "id")) ? str(pair, "friend_id")
                        : str(pair, "friend_id").equals(str(user, "id")) ? str(pair, "user_id") : null;
                JsonObject other = otherId == null ? null : store.find("users", "id", otherId);
                if (other == null || !str(other, "username").contains(r.get("search_name"))) {
                    continue;
                }
                byLetter.computeIfAbsent(letter(store, str(other, "username")), k -> new JsonArray())
                        .add(member(other));
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("first_letter", e.getKey());
                row.add("second_list", e.getValue());
                list.add(row);
            }
            return ok(list);
        }));

        // ChatSettingActivity: HXUserListBean data, the users of the given chat ids, in order
        server.on("User/hx_user_list", auth(store, (r, user) -> {
            JsonArray list = new JsonArray();
            for (String id : r.get("hx_ids").split(",")) {
                JsonObject member = store.find("users", "hx_uuid", id.trim());
                if (member != null) {
                    list.add(member(member));
                }
            }
            return ok(list);
        }));

        // GroupNameSettingActivity: the group picture (the app sends no token or group here); answers its address
        server.on("user/upload_group", r -> {
            if (r.uploads.isEmpty()) {
                return fail("请选择图片");
            }
            return ok("上传成功", r.uploads.get(0));
        });
    }

    // ---- helpers ----

    private static boolean areFriends(Store store, String a, String b) {
        for (JsonElement e : store.list("friends")) {
            JsonObject pair = e.getAsJsonObject();
            String x = str(pair, "user_id");
            String y = str(pair, "friend_id");
            if (x.equals(a) && y.equals(b) || x.equals(b) && y.equals(a)) {
                return true;
            }
        }
        return false;
    }

    /** A user as the friend and member lists show one (FriendListBean / HXUserListBean rows). */
    private static JsonObject member(JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("friend_uuid", str(user, "hx_uuid"));
        row.addProperty("avatar", str(user, "avatar"));
        row.addProperty("username", str(user, "username"));
        row.addProperty("person_info", str(user, "person_info"));
        return row;
    }

    /** The pinyin letter of a name's first character, from the store's "name_letters"; "#" when unknown. */
    private static String letter(Store store, String name) {
        if (name.isEmpty()) {
            return "#";
        }
        String first = name.substring(0, 1);
        if (first.matches("[A-Za-z]")) {
            return first.toUpperCase();
        }
        String letter = str(store.object("name_letters"), first);
        return letter.isEmpty() ? "#" : letter;
    }

    /** Page n (from 1) of 10. */
    private static List<JsonObject> page(List<JsonObject> all, String page) {
        int n = page.matches("\\d+") ? Math.max(1, Integer.parseInt(page)) : 1;
        return all.subList(Math.min(all.size(), (n - 1) * 10), Math.min(all.size(), n * 10));
    }
}
