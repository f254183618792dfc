// Stand-in for the app's backend server: settings, verify, VIP, credit, wallet, madou, address, rating, zmt, company, help endpoints.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.map;
import static backend.BackendServer.reply;

/**
 * Endpoints of settings, verify, VIP, credit, wallet, madou, address, rating, zmt, company, help.
 * Reference data (self-media platforms, price lists, tasks, company options) is in settings.json.
 * <p>
 * Kept in the user's info: realname_status (1 submitted; verified once realidentity is set, which only
 * a test's own call does; the fee stays unpaid unless a test marks "realname" paid), realname fields, realidentity_status, realcompany (company verification
 * status, 4 = verified) and company_* fields, coin (balance, shared with the tonggao part),
 * money_recharge / money_income / money_withdraw (wallet), pledge_refund, invited_by / invited_at (set
 * where a new user came from a shared invite). Paid things (vip, credit, coin and wallet recharges) are
 * never paid here: an order is made and stays unpaid; only Store.markPaid, called by a test, pays.
 */
final class SettingsApi {
    private static final JsonObject DATA = load();
    private static final AtomicLong SEQ = new AtomicLong();

    /** One row of a user's list (an address, a record, a self-media account ...): its fields, and seq orders rows. */
    static final class Row {
        final String id = Store.nextId();
        final long seq = SEQ.incrementAndGet();
        final long at = System.currentTimeMillis();
        final Map<String, String> f = new ConcurrentHashMap<>();

        String get(String field) {
            return f.getOrDefault(field, "");
        }
    }

    /** user -> addresses, in the order they were added. */
    static final Map<String, List<Row>> ADDRESSES = new ConcurrentHashMap<>();
    /** user -> self-media accounts. */
    static final Map<String, List<Row>> FANS = new ConcurrentHashMap<>();
    /** user -> coin records (content, isadd, count). */
    static final Map<String, List<Row>> COIN_RECORDS = new ConcurrentHashMap<>();
    /** user -> wallet records (content, isadd, money). */
    static final Map<String, List<Row>> MONEY_RECORDS = new ConcurrentHashMap<>();
    /** Orders made for payment (user, item_id, channel, paid = "0"); nothing here pays them. */
    static final List<Row> ORDERS = new CopyOnWriteArrayList<>();
    /** Feedback sent from AdviceActivity (user, type, content, img). */
    static final List<Row> FEEDBACK = new CopyOnWriteArrayList<>();
    /** App store review screenshots waiting for review (user, img). */
    static final Map<String, Row> STORE_COMMENTS = new ConcurrentHashMap<>();
    /** Amounts sent to company bank accounts for verification (user -> amount in yuan, "0.37"). */
    static final Map<String, String> COMPANY_MONEY = new ConcurrentHashMap<>();

    private SettingsApi() {
    }

    static void register() {
        // The settings page's account data (phone, password set, version check); replaces the core's reply with a fuller one.
        BackendServer.route("setinfor/setindex", SettingsApi::settingIndex);
        BackendServer.route("User/editUserInfor", SettingsApi::editUserInfo);
        BackendServer.route("User/apiEditUserInfor", SettingsApi::saveUserInfo);
        BackendServer.route("user/sendChangePwdCode", SettingsApi::sendChangePwdCode);
        BackendServer.route("user/saveChangePwd", SettingsApi::saveChangePwd);
        BackendServer.route("User/thirdpartyAccount", SettingsApi::thirdpartyAccount);
        BackendServer.route("User/changeWechat", SettingsApi::changeWechat);

        BackendServer.route("Realname/index", SettingsApi::realIndex);
        BackendServer.route("Realnamealipay/apiRealnameIndex", SettingsApi::realnameIndex);
        BackendServer.route("Realnamealipay/apiSaveRealname", SettingsApi::saveRealname);
        BackendServer.route("Realnamealipay/getAliUserIdentityUrl", SettingsApi::aliIdentityUrl);
        BackendServer.route("Realnameminapp/apiRealnameIndex", SettingsApi::otherRealnameIndex);
        BackendServer.route("Realnameminapp/apiEditRealname", SettingsApi::saveOtherRealname);
        BackendServer.route("Realidentity/apiBeforeIndex", SettingsApi::realidentityIndex);
        BackendServer.route("Realidentity/apiSave", SettingsApi::saveRealidentity);
        BackendServer.route("realcompany/index", SettingsApi::realcompanyIndex);
        BackendServer.route("Realcompany/apply", SettingsApi::realcompanyApply);
        BackendServer.route("Realcompany/verifyMoney", SettingsApi::realcompanyVerifyMoney);
        BackendServer.route("Realcompany/getFaceVerifyQrcodeUrl", SettingsApi::faceVerifyUrl);
        BackendServer.route("Realcompany/getFaceVerifyResult", SettingsApi::faceVerifyResult);

        BackendServer.route("Vip/apiVipIndex", SettingsApi::vipIndex);
        BackendServer.route("pay/AliAppPayOrder", r -> order(r, "alipay"));
        BackendServer.route("pay/WechatAppPayOrder", r -> order(r, "wxpay"));
        BackendServer.route("Pledgecash/apiPledgecashIndex", SettingsApi::pledgeIndex);
        BackendServer.route("Pledgecash/apiApplyRefund", SettingsApi::applyRefund);
        BackendServer.route("Pledgecash/apiCancelApplyRefund", SettingsApi::cancelRefund);

        BackendServer.route("Wallet/apiWalletIndex", SettingsApi::walletIndex);
        BackendServer.route("Wallet/apiRecordMoney", r -> records(r, MONEY_RECORDS, "money"));
        BackendServer.route("Wallet/apiRechargeIndex", SettingsApi::walletRechargeIndex);
        BackendServer.route("Wallet/apiMoveToCoin", SettingsApi::moveToCoin);
        BackendServer.route("coin/apiCoinIndex", SettingsApi::coinIndex);
        BackendServer.route("coin/apiCoinUse", r -> reply(1, "ok", "data", map("coinuse", DATA.get("coin_use"))));
        BackendServer.route("coin/apiRecordCoin", r -> records(r, COIN_RECORDS, "count"));
        BackendServer.route("coin/apiCoinPayIndex", SettingsApi::coinPayIndex);
        BackendServer.route("banner/apiGetList", SettingsApi::banners);

        BackendServer.route("Useraddress/apiGetIndex", SettingsApi::addressIndex);
        BackendServer.route("Useraddress/apiGetitem", SettingsApi::addressItem);
        BackendServer.route("Useraddress/apiGetDefault", SettingsApi::addressDefault);
        BackendServer.route("Useraddress/apiDelete", SettingsApi::deleteAddress);
        BackendServer.route("UserAddress/apiAdd", r -> saveAddress(r, false));
        BackendServer.route("UserAddress/apiEdit", r -> saveAddress(r, true));

        BackendServer.route("Marketappstore/appStoreCommentIndex", SettingsApi::storeCommentIndex);
        BackendServer.route("Marketappstore/saveAppStoreComment", SettingsApi::saveStoreComment);

        BackendServer.route("Userfans/apiUserFansIndex", SettingsApi::fansIndex);
        BackendServer.route("Userfans/apiAddUserFansIndex", SettingsApi::addFansIndex);
        BackendServer.route("Userfans/apiAddUserFans", r -> saveFans(r, false));
        BackendServer.route("Userfans/apiSaveUserFansItem", r -> saveFans(r, true));
        BackendServer.route("Userfans/apiGetUserFansItem", SettingsApi::fansItem);
        BackendServer.route("Userfans/apiDeleteUserFansItem", SettingsApi::deleteFans);
        BackendServer.route("Userfans/apiCheckUrl", SettingsApi::checkFansUrl);
        BackendServer.route("Userfans/apiAutoFetchFansCount", SettingsApi::autoFetchFans);
        BackendServer.route("Userfans/apiUserFansMedia", SettingsApi::fansOfMedia);

        BackendServer.route("Company/getCommonInfo", SettingsApi::companyCommonInfo);
        BackendServer.route("Company/getBaseInfo", SettingsApi::companyBaseInfo);
        BackendServer.route("Company/saveBaseInfo", SettingsApi::saveCompanyBaseInfo);
        BackendServer.route("Company/getSelectorConfig", r -> reply(1, "ok", "data", DATA.get("company")));
        BackendServer.route("Company/getCompanyInfo", SettingsApi::companyInfo);

        BackendServer.route("Feedback/apiFeedback", SettingsApi::feedback);
        BackendServer.route("invite/apiInviteIndex", SettingsApi::inviteIndex);
        BackendServer.route("invite/apiMyInviteRecord", SettingsApi::inviteRecords);
    }

    private static JsonObject load() {
        InputStream in = SettingsApi.class.getResourceAsStream("settings.json");
        if (in == null) {
            throw new IllegalStateException("backend/settings.json is not on the class path");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---------------------------------------------------------------- helpers

    private static int intInfo(Store.User u, String field) {
        try {
            return Integer.parseInt(u.info(field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal money(Store.User u, String field) {
        String v = u.info(field);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static List<Row> rows(Map<String, List<Row>> all, Store.User u) {
        return all.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>());
    }

    private static Row rowOf(List<Row> list, String id) {
        for (Row row : list) {
            if (row.id.equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** Newest first, for the paged record lists. */
    private static List<Row> newestFirst(List<Row> list) {
        List<Row> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> Long.compare(b.seq, a.seq));
        return sorted;
    }

    /** Adds a coin record and changes the balance; false (nothing changed) when a spend is more than the balance. */
    static synchronized boolean addCoins(Store.User u, int count, String content) {
        int balance = intInfo(u, "coin");
        if (balance + count < 0) {
            return false;
        }
        u.info.put("coin", String.valueOf(balance + count));
        Row row = new Row();
        row.f.put("content", content);
        row.f.put("isadd", count >= 0 ? "+" : "-");
        row.f.put("count", String.valueOf(Math.abs(count)));
        rows(COIN_RECORDS, u).add(row);
        return true;
    }

    private static void addMoneyRecord(Store.User u, BigDecimal amount, String content) {
        Row row = new Row();
        row.f.put("content", content);
        row.f.put("isadd", amount.signum() >= 0 ? "+" : "-");
        row.f.put("money", amount.abs().toPlainString());
        rows(MONEY_RECORDS, u).add(row);
    }

    private static JsonObject platform(String itemId) {
        for (JsonElement e : DATA.getAsJsonArray("platforms")) {
            if (e.getAsJsonObject().get("item_id").getAsString().equals(itemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---------------------------------------------------------------- settings and account

    private static Object settingIndex(Req r) {
        Store.User u = r.needUser();
        JsonObject latest = Store.REF.getAsJsonObject("app").getAsJsonObject("version").deepCopy();
        String mine = r.get("version");
        boolean old = !mine.isEmpty() && CoreApi.compareVersions(mine, latest.get("version").getAsString()) < 0;
        int must = latest.remove("must_update").getAsInt();
        return reply(1, "ok", "data", map(
                "phone", u.phone,
                "nickname", u.info("nickname"),
                "issetpwd", !u.pwd.isEmpty(),
                "version", map("isnew", old ? 0 : 1, "must_update", old ? must : 0, "newversion", latest)));
    }

    private static Object editUserInfo(Req r) {
        Store.User u = r.needUser();
        List<String> sub = new ArrayList<>();
        for (String s : u.info("sub_identity").split(",")) {
            if (!s.trim().isEmpty()) {
                sub.add(s.trim());
            }
        }
        return reply(1, "ok", "data", map(
                "nickname", u.info("nickname"),
                "homeimg", r.fileUrl(u.info("homeimg")),
                "avatar", r.fileUrl(u.info("avatar")),
                "sex", intInfo(u, "sex"),
                "birthday", u.info("birthday"),
                "identity", u.info("identity"),
                "sub_identity", sub,
                "province", u.info("province"),
                "city", u.info("city"),
                "province_name", u.info("province_name"),
                "city_name", u.info("city_name"),
                "area_name", u.info("area_name"),
                "phone", u.phone,
                "intro", u.info("intro"),
                "realname", realnameStatus(u) == 2 ? "1" : "0"));
    }

    /** Saves the profile text fields; a real-name verified account keeps its sex. */
    private static Object saveUserInfo(Req r) {
        Store.User u = r.needUser();
        String nickname = r.get("nickname");
        if (nickname.isEmpty()) {
            return reply(0, "昵称不能为空");
        }
        if (!r.get("sex").equals("1") && !r.get("sex").equals("2")) {
            return reply(0, "请选择性别");
        }
        if (realnameStatus(u) == 2 && !r.get("sex").equals(u.info("sex"))) {
            return reply(0, "实名认证后不能修改性别");
        }
        if (!r.get("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return reply(0, "请选择生日");
        }
        if (r.get("province").isEmpty() || r.get("city").isEmpty()) {
            return reply(0, "请选择地区");
        }
        if (r.get("intro").length() > 500) {
            return reply(0, "简介不能超过500字");
        }
        for (String f : new String[]{"nickname", "sex", "birthday", "intro", "province", "city", "province_name", "city_name"}) {
            u.info.put(f, r.get(f));
        }
        u.info.put("city_code", r.get("city"));
        return reply(1, "保存成功");
    }

    private static Object sendChangePwdCode(Req r) {
        Store.User u = r.needUser();
        if (u.phone.isEmpty()) {
            return reply(0, "请先绑定手机号");
        }
        String code = Store.newCode();
        Store.CODES.put(u.phone, code);
        System.out.println("backend: code for " + u.phone + " is " + code);
        return reply(1, "验证码已发送");
    }

    private static Object saveChangePwd(Req r) {
        Store.User u = r.needUser();
        if (!u.phone.equals(r.get("phone")) || r.get("code").isEmpty() || !r.get("code").equals(Store.CODES.get(u.phone))) {
            return reply(0, "验证码错误");
        }
        String pwd = r.get("pwd");
        if (pwd.length() < 6 || pwd.length() > 16) {
            return reply(0, "密码长度为6-16位");
        }
        Store.CODES.remove(u.phone);
        u.pwd = pwd;
        return reply(1, "修改成功");
    }

    private static Object thirdpartyAccount(Req r) {
        Store.User u = r.needUser();
        return reply(1, "ok", "data", map("wechat", map(
                "nickname", u.info("wx_nickname"),
                "has_account", u.openid.isEmpty() ? 0 : 1)));
    }

    /** Binds the WeChat account the authorization code names (as the WeChat login does); one WeChat, one account. */
    private static Object changeWechat(Req r) {
        Store.User u = r.needUser();
        String openid = r.get("code");
        if (openid.isEmpty()) {
            return reply(0, "微信授权失败，请重试");
        }
        Store.User owner = Store.byOpenid(openid);
        if (owner != null && owner != u) {
            return reply(0, "该微信已绑定其他账号");
        }
        u.openid = openid;
        return reply(1, "绑定成功");
    }

    // ---------------------------------------------------------------- real-name, identity and company verification

    /** -9 the fee is unpaid, -8 not applied, 1 submitted (the face check and review are pending), 2 verified. */
    static int realnameStatus(Store.User u) {
        if (!u.info("realidentity").isEmpty()) {
            return 2;
        }
        if (DATA.getAsJsonObject("realname").get("need_pay").getAsInt() == 1 && !u.paid.contains("realname")) {
            return -9;
        }
        return u.info("realname_status").isEmpty() ? -8 : intInfo(u, "realname_status");
    }

    /** 0 not applied, 1 under review, 2 verified (set by the review, which only a test's own call does). */
    private static int identityStatus(Store.User u) {
        return intInfo(u, "realidentity_status");
    }

    private static Object realIndex(Req r) {
        Store.User u = r.needUser();
        int company = intInfo(u, "realcompany");
        return reply(1, "ok", "data", map(
                "user_info", map("avatar", r.fileUrl(u.info("avatar")), "nickname", u.info("nickname")),
                "realname", map("status", realnameStatus(u)),
                "realidentity", map("status", identityStatus(u), "msg", u.info("realidentity_msg")),
                "realcompany", map("status", company, "msg", u.info("realcompany_msg")),
                "real_person", realnameStatus(u) == 2 ? 1 : 0,
                "real_company", company == 4 ? 1 : 0,
                "realright", new ArrayList<>()));
    }

    private static List<Map<String, Object>> images(Req r, String keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String k : keys.split(",")) {
            if (!k.trim().isEmpty()) {
                list.add(map("url", r.fileUrl(k.trim()), "key", k.trim()));
            }
        }
        return list;
    }

    private static Object realnameIndex(Req r) {
        Store.User u = r.needUser();
        JsonObject conf = DATA.getAsJsonObject("realname");
        return reply(1, "ok", "data", map(
                "status", realnameStatus(u),
                "need_pay", conf.get("need_pay").getAsInt(),
                "payitem", map("realname_count", conf.get("coin").getAsInt(),
                        "realname_price", conf.get("price").getAsBigDecimal(),
                        "pay_item_id", conf.get("pay_item_id").getAsInt()),
                "realname", u.info("rn_realname"),
                "idnumber", u.info("rn_idnumber"),
                "img_sfzzm", r.fileUrl(u.info("rn_img_sfzzm")),
                "img_sfzfm", r.fileUrl(u.info("rn_img_sfzfm")),
                "img_sfzzm_key", u.info("rn_img_sfzzm"),
                "img_sfzfm_key", u.info("rn_img_sfzfm"),
                "imgs", images(r, u.info("rn_imgs"))));
    }

    /** Checks and keeps the real-name fields both ways of verifying send; null when they are fine. */
    private static String invalidRealname(Req r, Store.User u) {
        if (realnameStatus(u) == 2) {
            return "您已完成实名认证";
        }
        if (r.get("realname").isEmpty()) {
            return "真实姓名不能为空";
        }
        if (r.get("idnumber").isEmpty() || r.get("idnumber").length() > 20) {
            return "请填写正确的证件号码";
        }
        if (r.get("img_sfzzm").isEmpty() || r.get("img_sfzfm").isEmpty()) {
            return "请上传证件正反面照";
        }
        if (r.get("imgs").replace(",", "").isEmpty()) {
            return "至少上传一张日常生活照";
        }
        return null;
    }

    private static void keepRealname(Req r, Store.User u, String... fields) {
        for (String f : fields) {
            u.info.put("rn_" + f, r.get(f));
        }
        u.info.put("realname_status", "1");
    }

    /** The Alipay way: the form is kept and waits for the face check in Alipay (status 1 meanwhile). */
    private static Object saveRealname(Req r) {
        Store.User u = r.needUser();
        String invalid = invalidRealname(r, u);
        if (invalid != null) {
            return reply(realnameStatus(u) == 2 ? -2 : 0, invalid);
        }
        keepRealname(r, u, "realname", "idnumber", "img_sfzzm", "img_sfzfm", "imgs");
        return reply(1, "提交成功");
    }

    /** The Alipay certification page for the submitted form; Alipay itself does the face check. */
    private static Object aliIdentityUrl(Req r) {
        Store.User u = r.needUser();
        if (realnameStatus(u) != 1) {
            return reply(0, "请先提交实名信息");
        }
        String certifyId = u.info("rn_certify_id");
        if (certifyId.isEmpty()) {
            // Alipay issues a certify id from its own initialize call and runs the face check only
            // for that id through a signed page link. This id is random and the link carries no
            // signature, so Alipay will not open a real check for it.
            certifyId = Store.randomHex(12);
            u.info.put("rn_certify_id", certifyId);
        }
        return reply(1, "ok", "data", map("url",
                "https://openapi.alipay.com/gateway.do?method=alipay.user.certify.open.certify&certify_id=" + certifyId));
    }

    private static Object otherRealnameIndex(Req r) {
        Store.User u = r.needUser();
        return reply(1, "ok", "data", map(
                "coin_realname", DATA.getAsJsonObject("realname").get("coin").getAsString(),
                "write_id", u.id,
                "data", map(
                        "realname", u.info("rn_realname"),
                        "idnumber", u.info("rn_idnumber"),
                        "img_sfzzm", r.fileUrl(u.info("rn_img_sfzzm")),
                        "img_sfzfm", r.fileUrl(u.info("rn_img_sfzfm")),
                        "img_scsfz", r.fileUrl(u.info("rn_img_scsfz")),
                        "img_sczt", r.fileUrl(u.info("rn_img_sczt")),
                        "imgs", images(r, u.info("rn_imgs")),
                        "img_sfzzm_key", u.info("rn_img_sfzzm"),
                        "img_sfzfm_key", u.info("rn_img_sfzfm"),
                        "img_scsfz_key", u.info("rn_img_scsfz"),
                        "img_sczt_key", u.info("rn_img_sczt"))));
    }

    /** The other way (any ID document, a photo holding it and a note with the write_id): reviewed by hand. */
    private static Object saveOtherRealname(Req r) {
        Store.User u = r.needUser();
        String invalid = invalidRealname(r, u);
        if (invalid == null && (r.get("img_scsfz").isEmpty() || r.get("img_sczt").isEmpty())) {
            invalid = "请上传手持证件照与手持纸条照";
        }
        if (invalid != null) {
            return reply(0, invalid);
        }
        keepRealname(r, u, "realname", "idnumber", "img_sfzzm", "img_sfzfm", "img_scsfz", "img_sczt", "imgs");
        return reply(1, "提交成功，请等待审核");
    }

    private static Object realidentityIndex(Req r) {
        Store.User u = r.needUser();
        List<Map<String, Object>> imgs = new ArrayList<>();
        for (String k : u.info("ri_imgs").split(",")) {
            if (!k.trim().isEmpty()) {
                imgs.add(map("bigurl", r.fileUrl(k.trim()), "key", k.trim()));
            }
        }
        return reply(1, "ok", "data", map(
                "status", identityStatus(u),
                "identity_name", u.info("identity"),
                "real_identity", map("imgs_url", imgs, "content", u.info("ri_content")),
                "example", map("img_tip", "请上传能证明身份的工作照、合同或作品截图", "img", "",
                        "content", "例如：模特可上传拍摄现场照、经纪合同或刊登作品的截图", "img_rate", "")));
    }

    private static Object saveRealidentity(Req r) {
        Store.User u = r.needUser();
        if (realnameStatus(u) != 2) {
            return reply(0, "完成实名认证后才能申请身份认证");
        }
        if (u.info("identity").isEmpty()) {
            return reply(0, "请先选择身份");
        }
        if (r.get("imgs").replace(",", "").isEmpty()) {
            return reply(0, "请上传身份证明材料");
        }
        u.info.put("ri_imgs", r.get("imgs"));
        u.info.put("ri_content", r.get("content"));
        u.info.put("realidentity_status", "1");
        u.info.remove("realidentity_msg");
        return reply(1, "提交成功，请等待审核");
    }

    private static Map<String, Object> companyData(Req r, Store.User u) {
        int status = intInfo(u, "realcompany");
        String title;
        String msg;
        switch (status) {
            case 1:
                title = "审核中";
                msg = "企业认证资料已提交，将于1-3个工作日审核完毕";
                break;
            case 3:
                title = "等待验证金额";
                msg = "";
                break;
            case 4:
                title = "认证成功";
                msg = u.info("company_name") + " 已完成企业认证";
                break;
            case -3:
                title = "未进行人脸识别";
                msg = "请法人使用微信扫码完成人脸识别";
                break;
            default:
                title = "";
                msg = u.info("realcompany_msg");
        }
        return map(
                "status", status,
                "company_name", u.info("company_name"),
                "company_code", u.info("company_code"),
                "bank_number", u.info("company_bank_number"),
                "bank_name", u.info("company_bank_name"),
                "contact", u.info("company_contact"),
                "invite_code", u.info("company_invite_code"),
                "img_yyzz", r.fileUrl(u.info("company_img_yyzz")),
                "info", map(
                        "company_name", u.info("company_name"),
                        "company_code", u.info("company_code"),
                        "img_yyzz", u.info("company_img_yyzz"),
                        "img_yyzz_url", r.fileUrl(u.info("company_img_yyzz")),
                        "verify_type", u.info("company_verify_type"),
                        "verify_face", map("legal_person_name", u.info("company_legal_person"),
                                "legal_person_idcard_no", u.info("company_legal_person_idcard")),
                        "verify_money", map("bank_number", u.info("company_bank_number"),
                                "bank_name", u.info("company_bank_name")),
                        "contact", u.info("company_contact"),
                        "invite_code", u.info("company_invite_code")),
                "example", map("img", "", "content", "请上传加盖公章的营业执照照片，信息需清晰可见", "img_rate", ""),
                "msg_title", title,
                "msg", msg,
                "pay_bank", status == 3 ? "模卡科技" : "",
                "pay_time_text", u.info("company_pay_time"));
    }

    private static Object realcompanyIndex(Req r) {
        return reply(1, "ok", "data", companyData(r, r.needUser()));
    }

    /**
     * Company verification: license, name, code and either the bank account ("money": a small amount is
     * sent to it, printed here in place of the bank transfer, and the user types it back) or the legal
     * person's face check ("face", which can't be done here).
     */
    private static Object realcompanyApply(Req r) {
        Store.User u = r.needUser();
        if (realnameStatus(u) != 2) {
            return reply(0, "完成实名认证后才能申请企业认证");
        }
        if (intInfo(u, "realcompany") == 4) {
            return reply(0, "您已完成企业认证");
        }
        if (r.get("company_name").isEmpty() || r.get("company_code").isEmpty() || r.get("img_yyzz").isEmpty()) {
            return reply(0, "请填写完整的企业信息并上传营业执照");
        }
        boolean money = !"1".equals(r.get("verify_type")); // 1 法人人脸, 2 对公打款
        if (money && (r.get("bank_name").isEmpty() || r.get("bank_number").isEmpty())) {
            return reply(0, "请填写对公账户信息");
        }
        if (!money && (r.get("legal_person_name").isEmpty() || r.get("legal_person_idcard_no").isEmpty())) {
            return reply(0, "请填写法人信息");
        }
        for (String[] f : new String[][]{{"company_name", "company_name"}, {"company_code", "company_code"},
                {"img_yyzz", "company_img_yyzz"}, {"bank_name", "company_bank_name"}, {"bank_number", "company_bank_number"},
                {"contact", "company_contact"}, {"invite_code", "company_invite_code"}, {"verify_type", "company_verify_type"},
                {"legal_person_name", "company_legal_person"}, {"legal_person_idcard_no", "company_legal_person_idcard"}}) {
            u.info.put(f[1], r.get(f[0]));
        }
        if (money) {
            String amount = new BigDecimal(1 + new java.security.SecureRandom().nextInt(99)).movePointLeft(2).toPlainString();
            COMPANY_MONEY.put(u.id, amount);
            System.out.println("backend: verification amount sent to " + r.get("bank_number") + " is " + amount);
            u.info.put("company_pay_time", LocalDate.now().toString());
            u.info.put("realcompany", "3");
        } else {
            u.info.put("realcompany", "-3");
        }
        return reply(1, "提交成功", "data", companyData(r, u));
    }

    private static Object realcompanyVerifyMoney(Req r) {
        Store.User u = r.needUser();
        String sent = COMPANY_MONEY.get(u.id);
        if (intInfo(u, "realcompany") != 3 || sent == null) {
            return reply(0, "当前无需验证打款金额");
        }
        try {
            if (new BigDecimal(r.get("verify_money")).compareTo(new BigDecimal(sent)) != 0) {
                return reply(0, "金额不正确，请核对后重新填写", "data", companyData(r, u));
            }
        } catch (NumberFormatException e) {
            return reply(0, "请填写正确的金额", "data", companyData(r, u));
        }
        COMPANY_MONEY.remove(u.id);
        u.info.put("realcompany", "4");
        u.info.putIfAbsent("company_register_time", LocalDate.now().toString());
        return reply(1, "认证成功", "data", companyData(r, u));
    }

    private static Object faceVerifyUrl(Req r) {
        Store.User u = r.needUser();
        if (intInfo(u, "realcompany") != -3) {
            return reply(0, "当前无需人脸识别");
        }
        return reply(1, "ok", "data", map("qrcode_url", r.base + "/files/face-" + u.id,
                "legal_person_name", u.info("company_legal_person")));
    }

    /** The face check runs in WeChat on the legal person's phone; it never reports back here. */
    private static Object faceVerifyResult(Req r) {
        Store.User u = r.needUser();
        return reply(0, "人脸识别未完成", "data", companyData(r, u));
    }

    // ---------------------------------------------------------------- VIP, payments, credit pledge

    private static boolean isVip(Store.User u) {
        return u.paid.contains("vip");
    }

    private static Object vipIndex(Req r) {
        Store.User u = r.needUser();
        JsonObject vip = DATA.getAsJsonObject("vip");
        long end = 0;
        if (isVip(u)) {
            String until = u.info("vip_endtime");
            if (until.isEmpty()) {
                until = String.valueOf(System.currentTimeMillis() / 1000 + 365L * 24 * 3600);
                u.info.put("vip_endtime", until);
            }
            end = Long.parseLong(until);
        }
        return reply(1, "ok", "data", map(
                "show_alipay", "1",
                "show_wxpay", "1",
                "isvip", isVip(u) ? 1 : 0,
                "user", map("avatar", r.fileUrl(u.info("avatar")), "nickname", u.info("nickname")),
                "payitem", vip.get("items"),
                "vip", map("endtime", end),
                "intro_img_url", vip.get("intro_img_url"),
                "intro_img_width", vip.get("intro_img_width"),
                "intro_img_height", vip.get("intro_img_height"),
                "tips", vip.get("tips")));
    }

    /** The item of any price list, with its amount in yuan and title; null if there is none. */
    private static String[] payItem(String itemId) {
        for (JsonElement e : DATA.getAsJsonObject("vip").getAsJsonArray("items")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "item_id").equals(itemId)) {
                return new String[]{str(o, "price"), "模卡会员" + str(o, "title")};
            }
        }
        JsonObject pledge = DATA.getAsJsonObject("pledge");
        if (str(pledge, "item_id").equals(itemId)) {
            return new String[]{str(pledge, "price"), "信用担保金"};
        }
        JsonObject realname = DATA.getAsJsonObject("realname");
        if (str(realname, "pay_item_id").equals(itemId)) {
            return new String[]{str(realname, "price"), "实名认证服务费"};
        }
        for (JsonElement e : DATA.getAsJsonArray("coin_items")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "item_id").equals(itemId)) {
                return new String[]{str(o, "price"), str(o, "count") + "金币"};
            }
        }
        for (JsonElement e : DATA.getAsJsonArray("wallet_items")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "item_id").equals(itemId)) {
                return new String[]{str(o, "count"), "钱包充值" + str(o, "count") + "元"};
            }
        }
        return null;
    }

    /**
     * Makes an unpaid order for the item and gives the app what it hands to the payment app. The
     * order is not signed (this server holds no merchant keys) and no payment can come back here.
     */
    private static Object order(Req r, String channel) {
        Store.User u = r.needUser();
        String[] item = payItem(r.get("item_id"));
        if (item == null) {
            return reply(0, "商品不存在");
        }
        Row o = new Row();
        o.f.put("user", u.id);
        o.f.put("item_id", r.get("item_id"));
        o.f.put("channel", channel);
        o.f.put("amount", item[0]);
        o.f.put("paid", "0");
        ORDERS.add(o);
        if (channel.equals("alipay")) {
            String biz = BackendServer.GSON.toJson(map("out_trade_no", o.id, "total_amount", item[0],
                    "subject", item[1], "product_code", "QUICK_MSECURITY_PAY"));
            // Alipay's app payment string also needs app_id, sign_type, timestamp, version and
            // sign, with every value URL-encoded. This one has only method, charset and the raw
            // biz_content JSON, so the Alipay SDK cannot start a payment from it.
            return reply(1, "ok", "data", map("order", "method=alipay.trade.app.pay&charset=utf-8&biz_content=" + biz));
        }
        // For a WeChat app payment, appid, partnerid and sign must be filled in, and prepayid must
        // be the id WeChat returns when the order is placed with it. Here the first three are
        // empty and prepayid is this server's own order id, so the WeChat SDK's pay request cannot
        // go through.
        return reply(1, "ok", "data", map("order", map(
                "appid", "", "partnerid", "", "prepayid", o.id, "packageX", "Sign=WXPay",
                "noncestr", Store.randomHex(8), "timestamp", String.valueOf(o.at / 1000), "sign", "")));
    }

    /** 0 not paid, 1 paid (may ask for a refund), 2 refund asked for. */
    private static int pledgeStatus(Store.User u) {
        if (!u.paid.contains("credit")) {
            return 0;
        }
        return u.info("pledge_refund").isEmpty() ? 1 : 2;
    }

    private static Object pledgeIndex(Req r) {
        Store.User u = r.needUser();
        JsonObject pledge = DATA.getAsJsonObject("pledge");
        int status = pledgeStatus(u);
        u.info.put("ispledge", String.valueOf(status));
        return reply(1, "ok", "data", map(
                "payitem", map("item_id", str(pledge, "item_id"), "price", str(pledge, "price")),
                "ispledge", status,
                "refund_title", str(pledge, "refund_title"),
                "isvip", isVip(u),
                "show_alipay", "1",
                "show_wxpay", "1"));
    }

    private static Object applyRefund(Req r) {
        Store.User u = r.needUser();
        if (pledgeStatus(u) != 1) {
            return reply(0, pledgeStatus(u) == 2 ? "已申请退还，请等待处理" : "您还没有存入担保金");
        }
        u.info.put("pledge_refund", LocalDate.now().toString());
        u.info.put("ispledge", "2");
        return reply(1, "申请成功");
    }

    private static Object cancelRefund(Req r) {
        Store.User u = r.needUser();
        if (pledgeStatus(u) != 2) {
            return reply(0, "没有待处理的退还申请");
        }
        u.info.remove("pledge_refund");
        u.info.put("ispledge", "1");
        return reply(1, "已取消申请");
    }

    // ---------------------------------------------------------------- wallet and coins

    private static Object walletIndex(Req r) {
        Store.User u = r.needUser();
        BigDecimal recharge = money(u, "money_recharge");
        BigDecimal income = money(u, "money_income");
        return reply(1, "ok", "data", map(
                "money_total", recharge.add(income),
                "user_id", u.id,
                "money_recharge", recharge,
                "money_income", income,
                "money_withdraw", money(u, "money_withdraw"),
                "show_trans", "1"));
    }

    /** One page of a record list, newest first (the "time" field is the cursor: a row's seq). */
    private static Object records(Req r, Map<String, List<Row>> all, String amountField) {
        Store.User u = r.needUser();
        Map<String, Object> page = PersonApi.page(r, newestFirst(rows(all, u)), row -> row.seq, row -> map(
                "content", row.get("content"),
                "isadd", row.get("isadd"),
                amountField, amountField.equals("count") ? (Object) Integer.parseInt(row.get("count")) : row.get(amountField),
                "timetext", PersonApi.ago(row.at)));
        return reply(1, "ok", "data", page);
    }

    private static Object walletRechargeIndex(Req r) {
        Store.User u = r.needUser();
        return reply(1, "ok", "data", map(
                "money_recharge", money(u, "money_recharge").toPlainString(),
                "payitem", DATA.get("wallet_items")));
    }

    /** Moves the whole recharged balance into coins, 1 yuan = 1 coin (whole yuan only). */
    private static synchronized Object moveToCoin(Req r) {
        Store.User u = r.needUser();
        BigDecimal balance = money(u, "money_recharge");
        int coins = balance.intValue();
        if (coins < 1) {
            return reply(0, "余额不足1元，无法转换");
        }
        BigDecimal moved = new BigDecimal(coins);
        u.info.put("money_recharge", balance.subtract(moved).toPlainString());
        addMoneyRecord(u, moved.negate(), "余额转金币");
        addCoins(u, coins, "钱包余额转入");
        return reply(1, "转换成功");
    }

    /** Whether a task is done: sign today, profile complete, app store screenshot sent, ... */
    private static boolean taskDone(Store.User u, String key) {
        switch (key) {
            case "sign":
                return LocalDate.now().toString().equals(u.info("sign_date"));
            case "editbase":
                return !u.info("nickname").isEmpty() && !u.info("avatar").isEmpty() && !u.info("identity").isEmpty();
            case "appstore":
                return STORE_COMMENTS.containsKey(u.id);
            default:
                return false;
        }
    }

    private static List<Map<String, Object>> tasks(Store.User u, String group) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonObject("tasks").getAsJsonArray(group)) {
            JsonObject t = e.getAsJsonObject();
            list.add(map("isfinish", taskDone(u, str(t, "key")) ? 1 : 0, "name", str(t, "name"), "intro", str(t, "intro"),
                    "reward", str(t, "reward"), "btn_name", str(t, "btn_name"), "btn_page", str(t, "btn_page")));
        }
        return list;
    }

    private static Object coinIndex(Req r) {
        Store.User u = r.needUser();
        return reply(1, "ok", "data", map("coin", intInfo(u, "coin"), "daily", tasks(u, "daily"), "award", tasks(u, "award")));
    }

    private static Object coinPayIndex(Req r) {
        r.needUser();
        return reply(1, "ok", "data", map("tips", DATA.get("coin_tips"), "payitems", DATA.get("coin_items"),
                "show_alipay", "1", "show_wxpay", "1"));
    }

    /** Banners of a place (2 = the coin recharge page), from the app's reference data. */
    private static Object banners(Req r) {
        List<Object> list = new ArrayList<>();
        JsonElement all = Store.REF.getAsJsonObject("app").get("banner");
        if (all != null && all.isJsonArray()) {
            for (JsonElement e : all.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                if (!b.has("place") || str(b, "place").equals(r.get("place"))) {
                    list.add(b);
                }
            }
        }
        return reply(1, "ok", "data", map("banner", list));
    }

    // ---------------------------------------------------------------- addresses

    private static Map<String, Object> address(Row a) {
        return map(
                "item_id", a.id,
                "contact_name", a.get("contact_name"),
                "phone", a.get("phone"),
                "province_name", a.get("province_name"),
                "province_code", a.get("province_code"),
                "city_name", a.get("city_name"),
                "city_code", a.get("city_code"),
                "area_name", a.get("area_name"),
                "area_code", a.get("area_code"),
                "address", a.get("address"),
                "full_address", a.get("province_name") + a.get("city_name") + a.get("area_name") + a.get("address"),
                "tag", a.get("tag"),
                "is_default", "1".equals(a.get("is_default")) ? 1 : 2);
    }

    /** The default address first, then the others newest first. */
    private static Object addressIndex(Req r) {
        List<Row> sorted = newestFirst(rows(ADDRESSES, r.needUser()));
        sorted.sort((a, b) -> Boolean.compare("1".equals(b.get("is_default")), "1".equals(a.get("is_default"))));
        List<Object> list = new ArrayList<>();
        for (Row a : sorted) {
            list.add(address(a));
        }
        return reply(1, "ok", "data", map("data", list));
    }

    private static Object addressItem(Req r) {
        Row a = rowOf(rows(ADDRESSES, r.needUser()), r.get("item_id"));
        if (a == null) {
            return reply(0, "地址不存在");
        }
        return reply(1, "ok", "data", map("data", address(a)));
    }

    private static Object addressDefault(Req r) {
        for (Row a : rows(ADDRESSES, r.needUser())) {
            if ("1".equals(a.get("is_default"))) {
                return reply(1, "ok", "data", map("data", address(a)));
            }
        }
        return reply(1, "ok", "data", map("data", map("contact_name", "")));
    }

    private static synchronized Object saveAddress(Req r, boolean edit) {
        Store.User u = r.needUser();
        List<Row> list = rows(ADDRESSES, u);
        Row a = edit ? rowOf(list, r.get("item_id")) : new Row();
        if (a == null) {
            return reply(0, "地址不存在");
        }
        if (r.get("contact_name").isEmpty()) {
            return reply(0, "请填写联系人姓名");
        }
        if (!r.get("phone").matches("1\\d{10}")) {
            return reply(0, "请填写正确的手机号");
        }
        if (r.get("province_name").isEmpty() || r.get("city_name").isEmpty()) {
            return reply(0, "请选择所在地区");
        }
        int len = r.get("address").length();
        if (len < 6 || len > 100) {
            return reply(0, "详细地址为6-100个字符");
        }
        for (String f : new String[]{"contact_name", "phone", "province_name", "province_code", "city_name", "city_code",
                "area_name", "area_code", "address", "tag"}) {
            a.f.put(f, r.get(f));
        }
        boolean makeDefault = "1".equals(r.get("is_default")) || (!edit && list.isEmpty());
        if (makeDefault) {
            for (Row other : list) {
                other.f.put("is_default", "2");
            }
        }
        a.f.put("is_default", makeDefault ? "1" : "2");
        if (!edit) {
            list.add(a);
        }
        return reply(1, "保存成功");
    }

    private static synchronized Object deleteAddress(Req r) {
        List<Row> list = rows(ADDRESSES, r.needUser());
        Row a = rowOf(list, r.get("item_id"));
        if (a == null) {
            return reply(0, "地址不存在");
        }
        list.remove(a);
        if ("1".equals(a.get("is_default")) && !list.isEmpty()) {
            list.get(list.size() - 1).f.put("is_default", "1");
        }
        return reply(1, "删除成功");
    }

    // ---------------------------------------------------------------- rating

    private static Object storeCommentIndex(Req r) {
        Store.User u = r.needUser();
        if (STORE_COMMENTS.containsKey(u.id)) {
            return reply(0, "您已提交过好评截图，审核通过后将发放" + DATA.get("appstore_coin").getAsInt() + "金币");
        }
        return reply(1, "ok");
    }

    /** Keeps the screenshots for review; the coins come when it passes (a review nothing here does). */
    private static Object saveStoreComment(Req r) {
        Store.User u = r.needUser();
        if (STORE_COMMENTS.containsKey(u.id)) {
            return reply(0, "您已提交过好评截图");
        }
        if (r.get("img").replace(",", "").isEmpty()) {
            return reply(0, "请上传应用市场好评截图");
        }
        Row row = new Row();
        row.f.put("img", r.get("img"));
        STORE_COMMENTS.put(u.id, row);
        return reply(1, "提交成功");
    }

    // ---------------------------------------------------------------- self-media accounts

    private static Map<String, Object> fansRow(Row f) {
        return map(
                "updatetime", String.valueOf(f.at / 1000),
                "nickname", f.get("nickname"),
                "media_item_id", f.get("media_item_id"),
                "item_id", f.id,
                "id", f.id,
                "follow_count", f.get("follow_count"),
                "status", 1,
                "user_id", f.get("user_id"),
                "uid", f.get("uid"),
                "addtime", String.valueOf(f.at / 1000),
                "timetext", PersonApi.ago(f.at));
    }

    /** Every platform with the user's accounts on it. */
    private static Object fansIndex(Req r) {
        Store.User u = r.needUser();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonArray("platforms")) {
            JsonObject p = e.getAsJsonObject();
            List<Object> accounts = new ArrayList<>();
            for (Row f : rows(FANS, u)) {
                if (f.get("media_item_id").equals(str(p, "item_id"))) {
                    accounts.add(fansRow(f));
                }
            }
            list.add(map("item_id", str(p, "item_id"), "logo", "", "logo_none", "", "name", str(p, "name"),
                    "name_uni", str(p, "name_uni"), "howget_img", "", "fans_data", accounts));
        }
        return reply(1, "ok", "data", map("data", list));
    }

    private static Map<String, Object> media(JsonObject p) {
        return map("name", str(p, "name"), "logo_show", "", "howget_msg", str(p, "howget_msg"), "tag", p.get("tags"),
                // Reading an account's numbers from its page needs the platform's site: not reachable here.
                "auto_get_visible", 0, "item_id", str(p, "item_id"), "howget_img", "");
    }

    private static Object addFansIndex(Req r) {
        r.needUser();
        JsonObject p = platform(r.get("media_item_id"));
        if (p == null) {
            return reply(0, "平台不存在");
        }
        return reply(1, "ok", "data", map("media", media(p)));
    }

    private static final String[] FANS_FIELDS = {"url", "url_data", "nickname", "follow_count", "like_count", "is_open_store",
            "is_brand_partner", "video_price", "live_price", "pub_price", "share_price", "ad_price", "tags"};

    private static synchronized Object saveFans(Req r, boolean edit) {
        Store.User u = r.needUser();
        List<Row> list = rows(FANS, u);
        Row f = edit ? rowOf(list, r.get("item_id")) : new Row();
        if (f == null) {
            return reply(0, "账号不存在");
        }
        JsonObject p = platform(r.get("media_item_id"));
        if (p == null) {
            return reply(0, "平台不存在");
        }
        if (!r.get("url").contains(str(p, "domain"))) {
            return reply(0, "请粘贴正确的" + str(p, "name") + "主页链接");
        }
        if (r.get("nickname").isEmpty()) {
            return reply(0, "请填写您的昵称");
        }
        if (!r.get("follow_count").matches("\\d+(\\.\\d+)?[wW万]?")) {
            return reply(0, "请填写正确的粉丝数");
        }
        for (Row other : list) {
            if (other != f && other.get("media_item_id").equals(r.get("media_item_id")) && other.get("url").equals(r.get("url"))) {
                return reply(0, "该账号已添加");
            }
        }
        for (String field : FANS_FIELDS) {
            f.f.put(field, r.get(field));
        }
        f.f.put("media_item_id", r.get("media_item_id"));
        f.f.put("user_id", u.id);
        f.f.put("uid", r.get("uid"));
        if (!edit) {
            list.add(f);
        }
        return reply(1, "保存成功");
    }

    private static Object fansItem(Req r) {
        Row f = rowOf(rows(FANS, r.needUser()), r.get("item_id"));
        if (f == null) {
            return reply(0, "账号不存在");
        }
        JsonObject p = platform(f.get("media_item_id"));
        Map<String, Object> info = media(p);
        info.put("url", f.get("url"));
        List<Object> tags = new ArrayList<>();
        for (String t : f.get("tags").split(",")) {
            if (t.trim().matches("\\d+")) {
                tags.add(map("item_id", Integer.parseInt(t.trim())));
            }
        }
        Map<String, Object> fans = map("tags", tags);
        for (String field : FANS_FIELDS) {
            if (!field.equals("tags")) {
                fans.put(field, f.get(field));
            }
        }
        return reply(1, "ok", "data", map("media_info", info, "fans", fans));
    }

    private static synchronized Object deleteFans(Req r) {
        List<Row> list = rows(FANS, r.needUser());
        Row f = rowOf(list, r.get("item_id"));
        if (f == null) {
            return reply(0, "账号不存在");
        }
        list.remove(f);
        return reply(1, "删除成功");
    }

    private static final Pattern URL = Pattern.compile("https?://[^\\s，。]+");

    /** Finds a link in pasted text and says whether it is the platform's. */
    private static Object checkFansUrl(Req r) {
        r.needUser();
        JsonObject p = platform(r.get("media_item_id"));
        if (p == null) {
            return reply(0, "平台不存在");
        }
        Matcher m = URL.matcher(r.get("url_content"));
        if (!m.find()) {
            return reply(1, "ok", "data", map("has_url", 0, "is_url_correct", 0, "url", ""));
        }
        String url = m.group();
        return reply(1, "ok", "data", map("has_url", 1, "is_url_correct", url.contains(str(p, "domain")) ? 1 : 0, "url", url));
    }

    /** Reading the numbers needs the platform's site, which is not reachable here: the user fills them in. */
    private static Object autoFetchFans(Req r) {
        r.needUser();
        return reply(1, "ok", "data", map("auto_get_fans_visible", 0, "nickname", "", "fans_count", "", "like_count", ""));
    }

    /** The user's accounts on one platform (the sign-up page of a tonggao picks one). */
    private static Object fansOfMedia(Req r) {
        Store.User u = r.needUser();
        JsonObject p = platform(r.get("media_item_id"));
        if (p == null) {
            return reply(0, "平台不存在");
        }
        List<Object> accounts = new ArrayList<>();
        for (Row f : rows(FANS, u)) {
            if (f.get("media_item_id").equals(str(p, "item_id"))) {
                accounts.add(fansRow(f));
            }
        }
        return reply(1, "ok", "data", map("media_info", map("logo_show", "", "logo_mini", ""), "fans_data", accounts));
    }

    // ---------------------------------------------------------------- company

    /** An item's title in the company option lists (industry children, staff_num, financing_stage). */
    private static String optionTitle(String list, String itemId) {
        for (JsonElement e : DATA.getAsJsonObject("company").getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("child")) {
                for (JsonElement c : o.getAsJsonArray("child")) {
                    if (str(c.getAsJsonObject(), "item_id").equals(itemId)) {
                        return str(c.getAsJsonObject(), "title");
                    }
                }
            } else if (str(o, "item_id").equals(itemId)) {
                return str(o, "title");
            }
        }
        return "";
    }

    private static Object companyCommonInfo(Req r) {
        Store.User u = r.needUser();
        return reply(1, "ok", "data", map(
                "realcompany", intInfo(u, "realcompany"),
                "base_status", 1,
                "company_id", u.id,
                "company_name", u.info("company_name"),
                "short_name", u.info("company_short_name"),
                "logo_url", r.fileUrl(u.info("company_logo")),
                "industry_title", optionTitle("industry", u.info("company_industry")),
                "staff_num_level_title", optionTitle("staff_num", u.info("company_staff_num")),
                "financing_stage_title", optionTitle("financing_stage", u.info("company_financing"))));
    }

    private static Object companyBaseInfo(Req r) {
        Store.User u = r.needUser();
        if (intInfo(u, "realcompany") != 4) {
            return reply(0, "请先完成企业认证");
        }
        return reply(1, "ok", "data", map(
                "logo_url", r.fileUrl(u.info("company_logo")),
                "logo", u.info("company_logo"),
                "short_name", u.info("company_short_name"),
                "company_name", u.info("company_name"),
                "industry", u.info("company_industry"),
                "industry_title", optionTitle("industry", u.info("company_industry")),
                "staff_num_level", u.info("company_staff_num"),
                "staff_num_level_title", optionTitle("staff_num", u.info("company_staff_num")),
                "financing_stage", u.info("company_financing"),
                "financing_stage_title", optionTitle("financing_stage", u.info("company_financing"))));
    }

    private static Object saveCompanyBaseInfo(Req r) {
        Store.User u = r.needUser();
        if (intInfo(u, "realcompany") != 4) {
            return reply(0, "请先完成企业认证");
        }
        String shortName = r.get("short_name");
        if (r.get("logo").isEmpty()) {
            return reply(0, "请上传品牌LOGO");
        }
        if (shortName.isEmpty() || shortName.length() > 20) {
            return reply(0, "请填写公司简称（不超过10个字）");
        }
        if (optionTitle("industry", r.get("industry")).isEmpty()) {
            return reply(0, "请选择所属行业");
        }
        if (optionTitle("staff_num", r.get("staff_num_level")).isEmpty()) {
            return reply(0, "请选择人员规模");
        }
        if (optionTitle("financing_stage", r.get("financing_stage")).isEmpty()) {
            return reply(0, "请选择融资阶段");
        }
        u.info.put("company_logo", r.get("logo"));
        u.info.put("company_short_name", shortName);
        u.info.put("company_industry", r.get("industry"));
        u.info.put("company_staff_num", r.get("staff_num_level"));
        u.info.put("company_financing", r.get("financing_stage"));
        return reply(1, "保存成功");
    }

    /** A company's public page; the company id is its owner's user id. */
    private static Object companyInfo(Req r) {
        Store.User viewer = r.user();
        Store.User o = Store.user(r.get("company_id"));
        if (o == null || intInfo(o, "realcompany") != 4) {
            return reply(0, "公司不存在或未完成认证");
        }
        List<String> imgs = new ArrayList<>();
        for (String k : o.info("company_imgs").split(",")) {
            if (!k.trim().isEmpty()) {
                imgs.add(r.fileUrl(k.trim()));
            }
        }
        int tonggao = 0;
        for (TonggaoApi.Tonggao t : TonggaoApi.TONGGAOS.values()) {
            if (o.id.equals(t.ownerId)) {
                tonggao++;
            }
        }
        return reply(1, "ok", "data", map(
                "is_mine", viewer == o ? 1 : 0,
                "company_name", o.info("company_name"),
                "short_name", o.info("company_short_name"),
                "logo_url", r.fileUrl(o.info("company_logo")),
                "industry_title", optionTitle("industry", o.info("company_industry")),
                "staff_num_level_title", optionTitle("staff_num", o.info("company_staff_num")),
                "financing_stage_title", optionTitle("financing_stage", o.info("company_financing")),
                "intro", o.info("company_intro"),
                "imgs", imgs,
                "legal_person", o.info("company_legal_person"),
                "register_time", o.info("company_register_time"),
                "address", o.info("company_address"),
                "tonggao_count", tonggao));
    }

    // ---------------------------------------------------------------- help and invite

    private static Object feedback(Req r) {
        Store.User u = r.needUser();
        if (!r.get("type").equals("1") && !r.get("type").equals("2")) {
            return reply(0, "请选择反馈类型");
        }
        int len = r.get("content").length();
        if (len < 6 || len > 1000) {
            return reply(0, "反馈内容为6-1000字");
        }
        Row row = new Row();
        row.f.put("user", u.id);
        row.f.put("type", r.get("type"));
        row.f.put("content", r.get("content"));
        row.f.put("img", r.get("img"));
        FEEDBACK.add(row);
        return reply(1, "提交成功");
    }

    /** The users this user invited: the ones whose sign-up came through their shared link. */
    private static List<Store.User> invited(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User other : Store.USERS.values()) {
            if (u.id.equals(other.info("invited_by"))) {
                list.add(other);
            }
        }
        list.sort((a, b) -> Long.compare(invitedAt(b), invitedAt(a)));
        return list;
    }

    private static long invitedAt(Store.User u) {
        try {
            return Long.parseLong(u.info("invited_at"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object inviteIndex(Req r) {
        Store.User u = r.needUser();
        JsonObject invite = DATA.getAsJsonObject("invite");
        int count = invited(u).size();
        return reply(1, "ok", "data", map(
                "invite_code", u.id,
                "invite_count", count,
                "invite_coin", count * invite.get("coin").getAsInt(),
                "rule", str(invite, "rule")));
    }

    /** Read as {status, message, nexttime, invite_count, data}; the cursor "time" is the last row's invite time. */
    private static Object inviteRecords(Req r) {
        Store.User u = r.needUser();
        List<Store.User> all = invited(u);
        long cursor = r.get("time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.get("time"));
        List<Object> rows = new ArrayList<>();
        Long next = null;
        for (Store.User o : all) {
            if (invitedAt(o) < cursor && rows.size() < PersonApi.PAGE) {
                rows.add(map("avatar", r.fileUrl(o.info("avatar")), "nickname", o.info("nickname"),
                        "timetext", PersonApi.ago(invitedAt(o)), "to_user_id", o.id));
                next = invitedAt(o);
            }
        }
        return reply(1, "ok", "nexttime", next, "invite_count", String.valueOf(all.size()), "data", rows);
    }
}
