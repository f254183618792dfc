// Stand-in for the app's backend server: app settings, session (login, codes, bind phone), basic profile, account cancellation, upload token, share data, IM sign.
package backend;

import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Map;

import static backend.BackendServer.map;
import static backend.BackendServer.reply;

/** Core and session endpoints. */
final class CoreApi {
    /** Upload tokens last this long. */
    private static final long TOKEN_MS = 3600_000L;
    /** Key of the IM user signs; new each run, so signs from an earlier run no longer hold. */
    private static final byte[] SIGN_KEY = Store.randomHex(32).getBytes(StandardCharsets.US_ASCII);

    private CoreApi() {
    }

    static void register() {
        BackendServer.route("Setinfor/getAppSetInfor", CoreApi::appSetInfor);
        BackendServer.route("Setinfor/getUserSetInfor", CoreApi::userSetInfor);
        BackendServer.route("user/sendBindPhoneCode", CoreApi::sendCode);
        BackendServer.route("user/loginphone", CoreApi::loginPhone);
        BackendServer.route("user/apiWxappLogin", CoreApi::accountLogin);
        BackendServer.route("user/saveBindPhonePwd", CoreApi::bindPhone);
        BackendServer.route("Qiniu/get_access_token", CoreApi::qiniuToken);
        BackendServer.route("Userhome/getShareData", CoreApi::shareData);
        BackendServer.route("user/get_sign", CoreApi::userSign);
        BackendServer.route("user/apiBindUser", CoreApi::bindUser);
        BackendServer.route("User/addUserInfor", CoreApi::baseUserInfo);
        BackendServer.route("User/apiAddUserInfor", CoreApi::saveBaseUserInfo);
        BackendServer.route("setinfor/setindex", CoreApi::settingInfo);
        BackendServer.route("User/sendUserCancelCode", CoreApi::sendCancelCode);
        BackendServer.route("User/applyCancel", CoreApi::applyCancel);
        BackendServer.route("User/sendResumeUserCancelCode", CoreApi::sendResumeCode);
        BackendServer.route("User/resumeCancelUser", CoreApi::resumeCancel);
        BackendServer.route("user/sendChangePhoneCode", CoreApi::sendCode);
        BackendServer.route("user/saveChangePhone", CoreApi::changePhone);
        BackendServer.route("Userset/apiGetUserPrivateSet", r -> map("data", map("is_show_ku", r.needUser().info("is_show_ku").isEmpty() ? "1" : r.needUser().info("is_show_ku"))));
        BackendServer.route("Userset/apiSaveShowKu", r -> {
            r.needUser().info.put("is_show_ku", "1".equals(r.get("is_show_ku")) ? "1" : "0");
            return reply(1, "保存成功");
        });
    }

    /** Login status of an account: 0 no phone bound yet, 2 basic profile not filled in, 1 logged in. */
    static int loginStatus(Store.User u) {
        if (u.phone.isEmpty()) {
            return 0;
        }
        return u.info("nickname").isEmpty() ? 2 : 1;
    }

    private static Object loggedIn(Store.User u) {
        if (!u.info("cancel_apply").isEmpty()) {
            return reply(-10, "该账号已申请注销，正在注销冷静期内。撤回注销后可继续使用");
        }
        int status = loginStatus(u);
        return reply(status, status == 1 ? "登录成功" : "请完善账号信息", "data", map("s_id", Store.login(u), "user_id", u.id));
    }

    /** Phone login with the password or with the code last sent to that phone; a code for a new phone opens an account. */
    private static Object loginPhone(Req r) {
        String phone = r.get("phone");
        String pwd = r.get("pwd");
        boolean byCode = !pwd.isEmpty() && pwd.equals(Store.CODES.get(phone));
        Store.User u = Store.byPhone(phone);
        if (u == null && byCode) {
            u = Store.newUser();
            u.phone = phone;
        }
        if (u == null || !(byCode || (!u.pwd.isEmpty() && u.pwd.equals(pwd)))) {
            return reply(-99, "账号或密码错误");
        }
        if (byCode) {
            Store.CODES.remove(phone);
        }
        return loggedIn(u);
    }

    /** WeChat login: the authorization code names the WeChat account; a new one gets an account without a phone. */
    private static Object accountLogin(Req r) {
        String openid = r.get("code");
        if (openid.isEmpty()) {
            return reply(-99, "微信授权失败，请重试");
        }
        Store.User u = Store.byOpenid(openid);
        if (u == null) {
            u = Store.newUser();
            u.openid = openid;
        }
        return loggedIn(u);
    }

    /** Sends a code to a phone (printed here, standing in for the SMS); 2 = the phone belongs to another account. */
    private static Object sendCode(Req r) {
        String phone = r.get("phone");
        if (!phone.matches("1\\d{10}")) {
            return reply(0, "请输入正确的手机号");
        }
        Store.User me = r.user();
        Store.User owner = Store.byPhone(phone);
        if (me != null && owner != null && owner != me) {
            return reply(2, "该手机号已注册，是否直接登录该账号？");
        }
        String code = Store.newCode();
        Store.CODES.put(phone, code);
        System.out.println("backend: code for " + phone + " is " + code);
        return reply(1, "发送成功");
    }

    /** Moves the account to the new phone the code was sent to. */
    private static Object changePhone(Req r) {
        Store.User u = r.needUser();
        String phone = r.get("phone");
        if (r.get("code").isEmpty() || !r.get("code").equals(Store.CODES.remove(phone))) {
            return reply(0, "验证码错误");
        }
        Store.User owner = Store.byPhone(phone);
        if (owner != null && owner != u) {
            return reply(0, "该手机号已绑定其他账号");
        }
        u.phone = phone;
        return reply(1, "更换成功");
    }

    /** Binds the phone the code was sent to, with a password, to the logged-in account. */
    private static Object bindPhone(Req r) {
        Store.User u = r.needUser();
        String phone = r.get("phone");
        String pwd = r.get("pwd");
        if (r.get("code").isEmpty() || !r.get("code").equals(Store.CODES.get(phone))) {
            return reply(0, "验证码错误");
        }
        Store.User owner = Store.byPhone(phone);
        if (owner != null && owner != u) {
            return reply(0, "该手机号已绑定其他账号");
        }
        if (pwd.length() < 6 || pwd.length() > 16) {
            return reply(0, "密码长度为6-16位");
        }
        Store.CODES.remove(phone);
        u.phone = phone;
        u.pwd = pwd;
        return reply(1, "绑定成功");
    }

    /** A WeChat login whose phone belongs to another account: that account's password moves the WeChat onto it (the WeChat-only account goes). */
    private static Object bindUser(Req r) {
        Store.User me = r.needUser();
        Store.User owner = Store.byPhone(r.get("phone"));
        if (owner == null || owner.pwd.isEmpty() || !owner.pwd.equals(r.get("pwd"))) {
            return reply(-99, "账号或密码错误");
        }
        if (owner != me) {
            owner.openid = me.openid;
            Store.USERS.remove(me.id);
            Store.SESSIONS.values().removeIf(x -> x == me);
        }
        return loggedIn(owner);
    }

    /** The basic profile asked for after registering; sub_identity is kept comma-joined and read back as a list. */
    private static Object baseUserInfo(Req r) {
        Store.User u = r.needUser();
        String sub = u.info("sub_identity");
        return reply(1, "ok", "data", map(
                "avatar", r.fileUrl(u.info("avatar")),
                "nickname", u.info("nickname"),
                "sex", intInfo(u, "sex", 0),
                "birthday", u.info("birthday"),
                "province", u.info("province"),
                "city", u.info("city"),
                "province_name", u.info("province_name"),
                "city_name", u.info("city_name"),
                "area_name", u.info("area_name"),
                "identity", u.info("identity"),
                "sub_identity", sub.isEmpty() ? new String[0] : sub.split(",")));
    }

    private static Object saveBaseUserInfo(Req r) {
        Store.User u = r.needUser();
        if (r.get("nickname").isEmpty()) {
            return reply(0, "昵称不能为空");
        }
        if (!r.get("sex").equals("1") && !r.get("sex").equals("2")) {
            return reply(0, "请选择性别");
        }
        if (!r.get("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return reply(0, "请选择生日");
        }
        if (r.get("province_name").isEmpty() || r.get("identity").isEmpty()) {
            return reply(0, r.get("identity").isEmpty() ? "请选择身份" : "请选择地区");
        }
        for (String f : new String[]{"nickname", "sex", "birthday", "identity", "sub_identity", "province", "city", "province_name", "city_name"}) {
            u.info.put(f, r.get(f));
        }
        if (!r.get("avatar").isEmpty()) {
            u.info.put("avatar", r.get("avatar"));
        }
        u.info.put("city_code", r.get("city"));
        return reply(1, "保存成功");
    }

    /** The settings page's account data; the cancellation screen reads the bound phone from it. */
    private static Object settingInfo(Req r) {
        Store.User u = r.needUser();
        return reply(1, "ok", "data", map("phone", u.phone, "nickname", u.info("nickname")));
    }

    /** Code for applying to cancel the logged-in account, sent to its own phone. */
    private static Object sendCancelCode(Req r) {
        Store.User u = r.needUser();
        if (u.phone.isEmpty() || !u.phone.equals(r.get("phone"))) {
            return reply(0, "请使用账号绑定的手机号");
        }
        return sentCode(u.phone);
    }

    /** Applies to cancel the account: it can no longer log in until the cancellation is withdrawn; its sessions end. */
    private static Object applyCancel(Req r) {
        Store.User u = r.needUser();
        if (!u.phone.equals(r.get("phone")) || !useCode(r)) {
            return reply(0, "验证码错误");
        }
        u.info.put("cancel_apply", LocalDate.now().toString());
        Store.SESSIONS.values().removeIf(x -> x == u);
        return reply(1, "申请成功");
    }

    /** Code for withdrawing a cancellation; there is no session then, the phone names the account. */
    private static Object sendResumeCode(Req r) {
        Store.User u = Store.byPhone(r.get("phone"));
        if (u == null || u.info("cancel_apply").isEmpty()) {
            return reply(0, "该账号未申请注销");
        }
        return sentCode(u.phone);
    }

    private static Object resumeCancel(Req r) {
        Store.User u = Store.byPhone(r.get("phone"));
        if (u == null || u.info("cancel_apply").isEmpty()) {
            return reply(0, "该账号未申请注销");
        }
        if (!useCode(r)) {
            return reply(0, "验证码错误");
        }
        u.info.remove("cancel_apply");
        return reply(1, "恢复成功");
    }

    private static Object sentCode(String phone) {
        String code = Store.newCode();
        Store.CODES.put(phone, code);
        System.out.println("backend: code for " + phone + " is " + code);
        return reply(1, "验证码已发送");
    }

    /** True when the request's code is the one last sent to its phone; the code is then used up. */
    private static boolean useCode(Req r) {
        String phone = r.get("phone");
        if (r.get("code").isEmpty() || !r.get("code").equals(Store.CODES.get(phone))) {
            return false;
        }
        Store.CODES.remove(phone);
        return true;
    }

    /** App settings from the reference data; the version check compares the app's "version" field with the latest. */
    private static Object appSetInfor(Req r) {
        JsonObject app = Store.REF.getAsJsonObject("app").deepCopy();
        JsonObject latest = app.remove("version").getAsJsonObject();
        String mine = r.get("version");
        boolean old = !mine.isEmpty() && compareVersions(mine, latest.get("version").getAsString()) < 0;
        int must = latest.remove("must_update").getAsInt();
        app.add("version", BackendServer.GSON.toJsonTree(map("isnew", old ? 0 : 1, "must_update", old ? must : 0, "newversion", latest)));
        app.add("current_city", BackendServer.GSON.toJsonTree(currentCity(r.user())));
        return reply(1, "ok", "data", app);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user's own city; for a guest or a user without one, where the request comes from (as a real server locates its address: here the machine's location setting, the one the Tencent location stand-in reads). */
    private static Map<String, Object> currentCity(Store.User u) {
        if (u == null || u.info("city_code").isEmpty()) {
            return map("name", System.getProperty("moka.location.city", "上海市"), "code", System.getProperty("moka.location.citycode", "310100"));
        }
        return map("name", u.info("city_name"), "code", u.info("city_code"));
    }

    private static int intInfo(Store.User u, String field, int def) {
        try {
            return Integer.parseInt(u.info(field));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * The logged-in user's settings. Other parts keep in the user's info: sign_date (day of the last
     * sign-in, yyyy-MM-dd), message_count, yuedan_reg_count, personal_recommend (0/1), issub, istipqun, tags.
     */
    private static Object userSetInfor(Req r) {
        Store.User u = r.needUser();
        return reply(1, "ok", "data", map(
                "issub", "1".equals(u.info("issub")),
                "message_count", intInfo(u, "message_count", 0),
                "tags", u.info("tags"),
                "istipqun", "1".equals(u.info("istipqun")),
                "issign", LocalDate.now().toString().equals(u.info("sign_date")),
                "user", map(
                        "avatar", r.fileUrl(u.info("avatar")),
                        "nickname", u.info("nickname"),
                        "sex", intInfo(u, "sex", 0),
                        "personimg", r.fileUrl(u.info("personimg")),
                        "homeimg", r.fileUrl(u.info("homeimg")),
                        "homeurl", shareText("url", u),
                        "user_id", u.id,
                        "apptype", intInfo(u, "apptype", 0)),
                "yuedan_reg_count", intInfo(u, "yuedan_reg_count", 0),
                "current_city", currentCity(u),
                "personal_recommend", intInfo(u, "personal_recommend", 1)));
    }

    private static String shareText(String field, Store.User u) {
        return Store.REF.getAsJsonObject("share").get(field).getAsString()
                .replace("{user_id}", u.id).replace("{nickname}", u.info("nickname"));
    }

    /** The user's card share: texts from the reference data, whether the profile is complete enough to share. */
    private static Object shareData(Req r) {
        Store.User u = r.needUser();
        JsonObject share = Store.REF.getAsJsonObject("share");
        boolean improved = !u.info("nickname").isEmpty() && !u.info("avatar").isEmpty() && !u.info("identity").isEmpty();
        return reply(1, "ok", "data", map(
                "avatar", r.fileUrl(u.info("avatar")),
                "nickname", u.info("nickname"),
                "share_data", map(
                        "title", shareText("title", u),
                        "content", shareText("content", u),
                        "imgurl", r.fileUrl(u.info("avatar")),
                        "url", shareText("url", u),
                        "wxminapp_path", shareText("wxminapp_path", u),
                        "is_improve_info", improved ? 1 : 0,
                        "is_must_improve", share.get("is_must_improve").getAsInt(),
                        "not_improve_msg", share.get("not_improve_msg").getAsString())));
    }

    /**
     * An upload token for the logged-in user (POST /upload takes it), and the URL stored files are served under.
     * The older screens read the token from the result itself, the newer ones from its data.
     */
    private static Object qiniuToken(Req r) {
        r.needUser();
        String token = "moka:" + Store.randomHex(16);
        Store.TOKENS.put(token, System.currentTimeMillis() + TOKEN_MS);
        return reply(1, "ok", "uptoken", token, "data", map("uptoken", token, "domain", r.base + "/files/"));
    }

    /** The IM login sign of the logged-in user: an HMAC of the user id under this run's key. */
    private static Object userSign(Req r) {
        Store.User u = r.needUser();
        return reply(1, "ok", "data", map("sign", sign(u.id)));
    }

    static String sign(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(userId.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
