// Stand-in for the app's backend (no such server can be had): the account endpoints (register, passwords,
// profile, settings, feedback, WeChat binding), each computing its answer from the Store. Shapes follow the
// beans the callers read (SignUpStudentBean, ClassListBean, PerfectUserInfoBean, AvatarBean, BaseResult).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.Endpoints.auth;
import static stubserver.Endpoints.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- register (RegisterActivity, Register2Activity) ----
        StubServer.Handler newMobileCode = r -> {
            String check = mobileFree(store, r.get("mobile"), null);
            if (check != null) {
                return fail(check);
            }
            store.newSmsCode(r.get("mobile"));
            return ok("验证码已发送", new JsonObject());
        };
        server.on("login/teacher_yzm", newMobileCode);
        server.on("login/student_yzm", newMobileCode);

        server.on("login/teacher_register", r -> {
            String check = newAccount(store, r, "school");
            if (check != null) {
                return fail(check);
            }
            JsonObject user = newUser(store, r, 2);
            user.addProperty("school_name", r.get("school"));
            user.addProperty("if_perfect", 1);
            return ok("注册成功", new JsonObject());
        });

        server.on("login/student_register", r -> {
            String check = newAccount(store, r, null);
            if (check != null) {
                return fail(check);
            }
            JsonObject user = newUser(store, r, 1);
            user.addProperty("school_name", r.get("school"));
            JsonObject data = new JsonObject();
            data.add("user_id", user.get("id"));
            data.add("if_perfect", user.get("if_perfect"));
            return ok("注册成功", data);
        });

        server.on("Login/student_parents_register", r -> {
            JsonObject student = store.userByMobile(r.get("smobile"));
            if (student == null || student.get("type").getAsInt() != 1) {
                return fail("未找到该学生");
            }
            String check = newAccount(store, r, null);
            if (check != null) {
                return fail(check);
            }
            JsonObject user = newUser(store, r, 3);
            user.addProperty("username", str(student, "username") + "家长");
            for (String f : new String[] {"school", "school_name", "class_id", "class_name"}) {
                user.add(f, student.get(f));
            }
            user.addProperty("if_perfect", 1);
            student.addProperty("sos_contact", str(user, "username"));
            student.addProperty("sos_mobile", r.get("mobile"));
            return ok("验证成功", new JsonObject());
        });

        // ---- passwords (FindPwdActivity) ----
        server.on("login/teacher_forget_yzm", r -> {
            if (r.get("mobile").isEmpty()) {
                return fail("请输入手机号");
            }
            if (store.userByMobile(r.get("mobile")) == null) {
                return fail("该手机号未注册");
            }
            store.newSmsCode(r.get("mobile"));
            return ok("验证码已发送", new JsonObject());
        });

        server.on("login/teacher_forget", r -> {
            JsonObject user = store.userByMobile(r.get("mobile"));
            if (user == null) {
                return fail("该手机号未注册");
            }
            return setPassword(store, user, r);
        });

        server.on("user/update_passyzm", auth(store, (r, user) -> {
            store.newSmsCode(str(user, "mobile"));
            return ok("验证码已发送", new JsonObject());
        }));

        server.on("user/update_password", auth(store, (r, user) -> setPassword(store, user, r)));

        // ---- complete the profile (PerfectInformationActivity) ----
        server.on("user/class_list", auth(store, (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("classes")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "school").equals(str(user, "school")) && str(c, "title").contains(r.get("search_name"))) {
                    out.add(c);
                }
            }
            return ok(out);
        }));

        server.on("user/user_perfect", auth(store, (r, user) -> {
            JsonObject clazz = store.find("classes", "id", r.get("class_id"));
            if (clazz == null) {
                return fail("请选择班级");
            }
            if (r.get("sos_contact").isEmpty() || r.get("sos_mobile").isEmpty()) {
                return fail("请填写紧急联系人");
            }
            user.add("class_id", clazz.get("id"));
            user.add("class_name", clazz.get("title"));
            user.addProperty("sos_contact", r.get("sos_contact"));
            user.addProperty("sos_mobile", r.get("sos_mobile"));
            user.addProperty("if_perfect", 1);
            JsonObject data = new JsonObject();
            data.addProperty("if_perfect", 1);
            return ok("提交成功", data);
        }));

        // ---- my profile (UserInfoActivity and its edit screens) ----
        server.on("user/upload_avatar", auth(store, (r, user) -> {
            if (r.get("avatar").isEmpty()) {
                return fail("请选择图片");
            }
            user.addProperty("avatar", r.get("avatar"));
            return ok("上传成功", r.get("avatar"));
        }));

        server.on("user/update_name", auth(store, (r, user) -> {
            if (r.get("username").isEmpty()) {
                return fail("请输入昵称");
            }
            user.addProperty("username", r.get("username"));
            return ok("修改成功", new JsonObject());
        }));

        server.on("user/update_yzm", auth(store, (r, user) -> {
            String check = mobileFree(store, r.get("mobile"), user);
            if (check != null) {
                return fail(check);
            }
            store.newSmsCode(r.get("mobile"));
            return ok("验证码已发送", new JsonObject());
        }));

        server.on("user/update_mobile", auth(store, (r, user) -> {
            String check = mobileFree(store, r.get("mobile"), user);
            if (check != null) {
                return fail(check);
            }
            if (!r.get("yzm_code").equals(store.smsCode(r.get("mobile")))) {
                return fail("验证码错误");
            }
            user.addProperty("mobile", r.get("mobile"));
            return ok("修改成功", new JsonObject());
        }));

        server.on("User/update_uid", auth(store, (r, user) -> {
            if (r.get("user_number").isEmpty()) {
                return fail("请输入编号");
            }
            user.addProperty("user_number", r.get("user_number"));
            return ok("修改成功", new JsonObject());
        }));

        server.on("User/update_sign", auth(store, (r, user) -> {
            if (r.get("person_info").isEmpty()) {
                return fail("请输入内容");
            }
            user.addProperty("person_info", r.get("person_info"));
            return ok("修改成功", new JsonObject());
        }));

        // ---- settings (SettingActivity, AdditionalInformationActivity) ----
        server.on("user/update_receive", auth(store, (r, user) -> {
            user.addProperty("if_receive", "1".equals(r.get("if_receive")) ? 1 : 0);
            return ok("设置成功", new JsonObject());
        }));

        server.on("user/update_additional", auth(store, (r, user) -> {
            if (r.get("sos_contact").isEmpty() || r.get("sos_mobile").isEmpty()) {
                return fail("请填写紧急联系人");
            }
            for (String f : new String[] {"sos_contact", "sos_mobile", "sos_two_contact", "sos_two_mobile"}) {
                user.addProperty(f, r.get(f));
            }
            return ok("保存成功", new JsonObject());
        }));

        // Logging out forgets the push id the login recorded.
        server.on("User/clean_reg", auth(store, (r, user) -> {
            user.addProperty("reg_id", "");
            return ok("退出成功", new JsonObject());
        }));

        // ---- feedback (FankuiYJActivity) ----
        server.on("user/feedback_apply", auth(store, (r, user) -> {
            if (r.get("content").isEmpty()) {
                return fail("请输入你的反馈内容");
            }
            JsonObject row = new JsonObject();
            row.add("user_id", user.get("id"));
            row.addProperty("content", r.get("content"));
            row.addProperty("username", r.get("username"));
            row.addProperty("mobile", r.get("mobile"));
            store.add("feedbacks", row);
            return ok("提交成功", new JsonObject());
        }));

        // ---- WeChat binding (WXEntryActivity) ----
        server.on("user/wx_bind", auth(store, (r, user) -> {
            if (r.get("openid").isEmpty()) {
                return fail("微信授权失败");
            }
            user.addProperty("wx_openid", r.get("openid"));
            user.addProperty("wx_name", r.get("name"));
            return ok("绑定成功", new JsonObject());
        }));
    }

    // ---- helpers ----

    /** Null when the mobile is well formed and no other user has it, else the message. */
    private static String mobileFree(Store store, String mobile, JsonObject self) {
        if (mobile.isEmpty()) {
            return "请输入手机号";
        }
        if (!mobile.matches("1\\d{10}")) {
            return "请输入正确的手机号";
        }
        JsonObject other = store.userByMobile(mobile);
        return other == null || other == self ? null : "该手机号已注册";
    }

    /** Checks a registration: names, free mobile, the SMS code and the passwords; null when all is right. */
    private static String newAccount(Store store, StubServer.Req r, String schoolField) {
        if (r.fields.containsKey("username") && r.get("username").isEmpty()) {
            return "请输入姓名";
        }
        if (schoolField != null && r.get(schoolField).isEmpty()) {
            return "请输入学校";
        }
        String check = mobileFree(store, r.get("mobile"), null);
        if (check != null) {
            return check;
        }
        String code = store.smsCode(r.get("mobile"));
        if (code == null || !code.equals(r.get("yzm_code"))) {
            return "验证码错误";
        }
        if (r.get("password").length() < 6) {
            return "密码至少6位";
        }
        if (r.fields.containsKey("again_password") && !r.get("password").equals(r.get("again_password"))) {
            return "两次密码不一致";
        }
        return null;
    }

    private static JsonObject newUser(Store store, StubServer.Req r, int type) {
        JsonObject user = new JsonObject();
        user.addProperty("type", type);
        user.addProperty("mobile", r.get("mobile"));
        user.addProperty("password", r.get("password"));
        user.addProperty("username", r.get("username"));
        user.addProperty("st_number", r.get("st_number"));
        for (String f : new String[] {"school_name", "class_name", "sos_contact", "sos_mobile", "sos_two_contact",
                "sos_two_mobile", "person_info", "instructor", "avatar", "wx_openid", "wx_name", "mobile_imei"}) {
            user.addProperty(f, "");
        }
        user.addProperty("school", 1);
        user.addProperty("class_id", 0);
        user.addProperty("if_receive", 1);
        user.addProperty("if_perfect", 0);
        user.add("label_text", new JsonArray());
        store.add("users", user);
        String prefix = type == 2 ? "teacher_" : type == 1 ? "student_" : "parent_";
        user.addProperty("hx_uuid", prefix + (1000 + user.get("id").getAsLong()));
        user.addProperty("hx_password", "hx_" + (1000 + user.get("id").getAsLong()));
        return user;
    }

    /** Sets a new password after checking the SMS code sent to the user's mobile. */
    private static JsonObject setPassword(Store store, JsonObject user, StubServer.Req r) {
        String code = store.smsCode(str(user, "mobile"));
        if (code == null || !code.equals(r.get("yzm_code"))) {
            return fail("验证码错误");
        }
        if (r.get("password").length() < 6) {
            return fail("密码至少6位");
        }
        if (!r.get("password").equals(r.get("again_password"))) {
            return fail("两次密码不一致");
        }
        user.addProperty("password", r.get("password"));
        return ok("密码修改成功", new JsonObject());
    }
}
