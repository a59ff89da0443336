/* Part of the backend stand-in (see StubServer): login, user, files, addresses, districts, bank cards, archives, version. */
package com.brirovia.uniapp2.server;

import static com.brirovia.uniapp2.server.StubServer.dbl;
import static com.brirovia.uniapp2.server.StubServer.lng;
import static com.brirovia.uniapp2.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class RoutesAccount {
    private static final String API = "/api/app";
    /** Profile fields a user may change through editUser. */
    private static final String[] EDITABLE = {"userAvatar", "loginName", "userName", "identityCardGender",
            "identityCardNumber", "userIdentityCardImages", "identityCardAudit", "pushFlag", "cardDateStart", "cardDateEnd"};
    private static final String[] ADDRESS = {"name", "phone", "province", "city", "county", "address"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private RoutesAccount() {}

    public static void register(StubServer s) {
        s.route("GET", API + "/user/mobile/sendSms", req -> sendSms(s, req));
        s.route("POST", API + "/user/login/mobile", req -> loginByPhone(s, req));
        s.route("POST", API + "/user/loginPassword", req -> {
            JsonObject user = byPhone(s, req.str("userPhone"));
            if (user == null) throw refusal("该账号不存在");
            if (!String.valueOf(req.str("password")).equals(str(user, "password"))) throw refusal("密码错误");
            return login(s, user);
        });
        s.route("POST", API + "/user/login/wx", req -> {
            String openid = req.str("openid");
            if (openid == null || openid.isEmpty()) throw refusal("微信授权失败");
            List<JsonObject> users = s.where("users", u -> openid.equals(str(u, "openId")));
            if (users.isEmpty()) throw new StubServer.Refusal(10000, "该微信尚未绑定手机号");
            return login(s, users.get(0));
        });
        s.route("GET", API + "/user/baseinfo", req -> {
            JsonObject data = profile(s, req.user());
            String token = req.headers.get("token");
            data.addProperty("token", token != null ? token : req.headers.get("authorization"));
            return data;
        });
        s.route("POST", API + "/user/editUser", req -> {
            JsonObject user = req.user();
            for (String k : EDITABLE) {
                JsonElement e = req.body.get(k);
                if (e != null) user.add(k, e.deepCopy());
            }
            return null;
        });
        s.route("POST", API + "/user/logOff", req -> {
            JsonObject user = req.user();
            s.table("users").remove(user);
            s.dropTokens(lng(user, "id"));
            return null;
        });
        s.route("POST", API + "/user/bind/wx", req -> {
            JsonObject user = req.user();
            String openid = req.str("openid");
            if (openid == null || openid.isEmpty()) throw refusal("微信授权失败");
            if (!s.where("users", u -> u != user && openid.equals(str(u, "openId"))).isEmpty()) throw refusal("该微信已绑定其他账号");
            user.addProperty("openId", openid);
            return null;
        });
        s.route("POST", API + "/user/modifyPswOrPhone", req -> modifyPswOrPhone(s, req));
        s.route("POST", API + "/protocol/{protocolType}", req -> {
            long type = req.num("protocolType", 0);
            List<JsonObject> rows = s.where("protocols", p -> lng(p, "protocolType") == type);
            if (rows.isEmpty()) throw refusal("协议不存在");
            return StubServer.copy(rows.get(0));
        });
        StubServer.Handler upload = req -> {
            String url = req.files.get("file");
            if (url == null) throw refusal("请选择要上传的文件");
            return url;
        };
        s.route("POST", API + "/file/ossUpload", upload);
        s.route("POST", API + "/file/ossUpload/file", upload);
        s.route("POST", API + "/file/ossUpload/video", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("videoUrl", (String) upload.handle(req));
            data.addProperty("videoImage", s.storeFile("cover.png", cover()));
            return data;
        });
        registerAddresses(s);
        registerCards(s);
        s.route("POST", API + "/visionHealthyArchives/list", req -> {
            long uid = lng(req.user(), "id");
            String audit = req.str("audit");
            List<JsonObject> rows = s.where("archives", a -> lng(a, "userId") == uid
                    && (audit == null || audit.equals(String.valueOf(lng(a, "audit")))));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.page(rows, req).getAsJsonArray("list")) out.add(archive(e.getAsJsonObject()));
            return out;
        });
        s.route("POST", API + "/visionHealthyArchives/detail", req ->
                archive(own(s, "archives", req.num("archiveId", 0), req.user(), "档案不存在")));
        s.route("POST", API + "/user/equityCenter", req -> {
            JsonObject user = req.user();
            long uid = lng(user, "id");
            double sum = 0, withdrawn = 0, applied = 0;
            for (JsonObject c : s.where("commissions", c -> lng(c, "userId") == uid)) sum += dbl(c, "subsidiesAmount");
            for (JsonObject w : s.where("withdrawals", w -> lng(w, "userId") == uid && lng(w, "audit") != 2)) {
                applied += dbl(w, "applyAmount");
                if (lng(w, "audit") == 1) withdrawn += dbl(w, "applyAmount");
            }
            JsonObject data = new JsonObject();
            data.addProperty("commissionSum", Math.round(sum * 100) / 100.0);
            data.addProperty("remainingWithdrawalsAvailable", Math.round((sum - applied) * 100) / 100.0);
            data.addProperty("withdrawn", Math.round(withdrawn * 100) / 100.0);
            JsonArray names = settings(s).getAsJsonArray("levelNames");
            int level = Integer.parseInt(str(user, "userLevel"));
            data.addProperty("levelName", names.get(Math.max(0, Math.min(names.size() - 1, level - 1))).getAsString());
            return data;
        });
        StubServer.Handler servicePhone = req -> settings(s).get("servicePhone");
        s.route("GET", API + "/settings/servicePhone", servicePhone);
        s.route("POST", API + "/settings/servicePhone", servicePhone);
        s.route("GET", API + "/version/{versionOnSystem}/{version}", req -> {
            JsonObject v = version(s);
            boolean newer = compareVersions(str(v, "versionName"), req.str("version")) > 0;
            JsonObject spec = new JsonObject();
            spec.addProperty("fullVersionNo", str(v, "versionName"));
            spec.addProperty("versionName", str(v, "versionName"));
            spec.addProperty("versionDesc", str(v, "versionDesc"));
            spec.addProperty("versionUrl", apkUrl(s));
            spec.addProperty("versionOnSystem", req.num("versionOnSystem", 0));
            spec.addProperty("forceUpdate", newer && v.get("forceUpdate").getAsBoolean());
            spec.addProperty("normalUpdate", newer);
            JsonObject data = spec.deepCopy();
            data.addProperty("specifiedVersionNo", str(v, "versionName"));
            data.add("specifiedVersion", spec);
            return data;
        });
        // The version service (ReGo.getVersion, at the uniapp2.versionUrl setting) answers the newest version, bare,
        // when it is newer than the sent one (else nothing).
        s.route("GET", "/app/getVersion", req -> {
            JsonObject v = version(s);
            if (compareVersions(str(v, "versionName"), req.str("version")) <= 0) return null;
            JsonObject data = new JsonObject();
            data.addProperty("version", str(v, "versionName"));
            data.addProperty("describe", str(v, "versionDesc"));
            data.addProperty("url", apkUrl(s));
            data.addProperty("isCoerce", v.get("forceUpdate").getAsBoolean() ? 1 : 0);
            return data;
        });
    }

    private static Object sendSms(StubServer s, StubServer.Req req) {
        String phone = req.str("mobile");
        if (phone == null || !phone.matches("1\\d{10}")) throw refusal("请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.state.put("sms:" + phone, code);
        // No text message goes out: the six-digit code is only printed to this server's console
        // and kept under sms:<phone> until checkCode or a phone change uses it.
        System.out.println("[短信] " + phone + " 验证码：" + code);
        return null;
    }

    /** Checks the last code sent to the phone and uses it up. */
    private static void checkCode(StubServer s, String phone, String code) {
        Object sent = s.state.get("sms:" + phone);
        if (sent == null) throw refusal("请先获取验证码");
        if (!sent.equals(code)) throw refusal("验证码错误");
        s.state.remove("sms:" + phone);
    }

    private static Object loginByPhone(StubServer s, StubServer.Req req) {
        String phone = req.str("mobile");
        checkCode(s, phone, req.str("code"));
        JsonObject user = byPhone(s, phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userPhone", phone);
            user.addProperty("loginName", "用户" + phone.substring(7));
            user.addProperty("userLevel", "1");
            user.addProperty("identityCardAudit", -1);
            user.addProperty("pushFlag", 1);
            user.addProperty("userStatus", 1);
            user.addProperty("createTime", now());
            s.insert("users", user);
            user.addProperty("userId", lng(user, "id"));
            user.addProperty("userCode", String.format("U%05d", lng(user, "id")));
        }
        String openId = req.str("openId");
        if (openId != null && !openId.isEmpty()) {
            for (JsonObject u : s.where("users", u -> openId.equals(str(u, "openId")))) u.remove("openId");
            user.addProperty("openId", openId);
        }
        return login(s, user);
    }

    private static Object modifyPswOrPhone(StubServer s, StubServer.Req req) {
        JsonObject user = req.user();
        String phone = first(req, "mobile", "newPhone", "userPhone");
        String password = req.str("password");
        if (phone != null) {
            if (!phone.matches("1\\d{10}")) throw refusal("请输入正确的手机号");
            JsonObject other = byPhone(s, phone);
            if (other != null && other != user) throw refusal("该手机号已被注册");
            String old = "sms:" + str(user, "userPhone");
            if (!String.valueOf(s.state.get(old)).equals(req.str("oldCode"))) throw refusal("原手机号验证码错误");
            checkCode(s, phone, req.str("code"));
            s.state.remove(old);
            user.addProperty("userPhone", phone);
        } else if (password != null && !password.isEmpty()) {
            checkCode(s, str(user, "userPhone"), req.str("code"));
            user.addProperty("password", password);
        } else {
            throw refusal("请输入新手机号");
        }
        return null;
    }

    private static void registerAddresses(StubServer s) {
        s.route("POST", API + "/user/addressList", req -> {
            long uid = lng(req.user(), "id");
            List<JsonObject> rows = s.where("addresses", a -> lng(a, "userId") == uid);
            rows.sort(Comparator.comparing((JsonObject a) -> !a.get("defFlag").getAsBoolean()).thenComparingLong(a -> -lng(a, "id")));
            return s.page(rows, req);
        });
        s.route("POST", API + "/user/detailAddress", req ->
                StubServer.copy(own(s, "addresses", req.num("id", 0), req.user(), "地址不存在")));
        s.route("POST", API + "/user/editAddress", req -> {
            JsonObject user = req.user();
            long uid = lng(user, "id");
            long id = req.num("id", 0);
            JsonObject row = id == 0 ? null : own(s, "addresses", id, user, "地址不存在");
            if (req.num("isDelete", 0) == 1) {
                if (row == null) throw refusal("地址不存在");
                s.table("addresses").remove(row);
                List<JsonObject> rest = s.where("addresses", a -> lng(a, "userId") == uid);
                if (row.get("defFlag").getAsBoolean() && !rest.isEmpty()) rest.get(rest.size() - 1).addProperty("defFlag", true);
                return null;
            }
            for (String k : new String[]{"name", "phone", "province", "address"}) {
                if (req.str(k) == null || req.str(k).isEmpty()) throw refusal("请填写完整的收货信息");
            }
            List<JsonObject> mine = s.where("addresses", a -> lng(a, "userId") == uid);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", uid);
                s.insert("addresses", row);
            }
            for (String k : ADDRESS) row.addProperty(k, req.str(k));
            boolean isDefault = req.num("defFlag", 0) == 1 || mine.isEmpty();
            if (isDefault) for (JsonObject a : mine) a.addProperty("defFlag", false);
            row.addProperty("defFlag", isDefault);
            return null;
        });
        s.route("GET", API + "/district/province", req -> districts(s, d -> lng(d, "type") == 1));
        s.route("GET", API + "/district/shops", req -> {
            String city = req.str("cityName");
            List<JsonObject> cities = s.where("districts", d -> lng(d, "type") == 2 && String.valueOf(city).equals(str(d, "districtName")));
            long cityId = cities.isEmpty() ? -1 : lng(cities.get(0), "id");
            return districts(s, d -> lng(d, "parentId") == cityId);
        });
        s.route("GET", API + "/district/{id}", req -> {
            long id = req.num("id", -1);
            return districts(s, d -> lng(d, "parentId") == id);
        });
    }

    private static void registerCards(StubServer s) {
        s.route("GET", API + "/user/bankcard/list", req -> {
            long uid = lng(req.user(), "id");
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("bankcards", c -> lng(c, "userId") == uid)) out.add(StubServer.copy(c));
            return out;
        });
        s.route("GET", API + "/user/bankcard/{id}", req ->
                StubServer.copy(own(s, "bankcards", req.num("id", 0), req.user(), "银行卡不存在")));
        s.route("POST", API + "/user/bankcard", req -> {
            JsonObject user = req.user();
            if (req.str("bankAccount") == null || req.str("bankAccount").isEmpty()) throw refusal("请输入银行卡号");
            JsonObject row = new JsonObject();
            row.addProperty("userId", lng(user, "id"));
            s.insert("bankcards", card(row, req.body));
            return null;
        });
        s.route("PUT", API + "/user/bankcard", req -> {
            card(own(s, "bankcards", req.num("id", 0), req.user(), "银行卡不存在"), req.body);
            return null;
        });
        s.route("DELETE", API + "/user/bankcard/{id}", req -> {
            s.table("bankcards").remove(own(s, "bankcards", req.num("id", 0), req.user(), "银行卡不存在"));
            return null;
        });
    }

    private static JsonObject card(JsonObject row, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("userId")) row.add(e.getKey(), e.getValue().deepCopy());
        }
        return row;
    }

    private static JsonArray districts(StubServer s, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonObject d : s.where("districts", p)) out.add(StubServer.copy(d));
        return out;
    }

    private static JsonObject archive(JsonObject row) {
        JsonObject o = StubServer.copy(row);
        o.addProperty("visionHealthyArchivesId", lng(row, "id"));
        return o;
    }

    /** The user's own row of the table, or a refusal. */
    private static JsonObject own(StubServer s, String table, long id, JsonObject user, String missing) {
        JsonObject row = s.find(table, id);
        if (row == null || lng(row, "userId") != lng(user, "id")) throw refusal(missing);
        return row;
    }

    private static JsonObject byPhone(StubServer s, String phone) {
        List<JsonObject> users = s.where("users", u -> phone != null && phone.equals(str(u, "userPhone")));
        return users.isEmpty() ? null : users.get(0);
    }

    private static JsonObject login(StubServer s, JsonObject user) {
        JsonObject data = profile(s, user);
        data.addProperty("token", s.issueToken(lng(user, "id")));
        return data;
    }

    /** The user as LoginResp.Data, its certified shops named as the stores are now. */
    private static JsonObject profile(StubServer s, JsonObject user) {
        JsonObject data = StubServer.copy(user);
        JsonElement cert = data.get("membershipCertificationDTO");
        if (cert != null && cert.isJsonObject() && cert.getAsJsonObject().has("shopList")) {
            for (JsonElement e : cert.getAsJsonObject().getAsJsonArray("shopList")) {
                JsonObject shop = RoutesHome.store(s, lng(e.getAsJsonObject(), "shopId"));
                if (shop != null) for (String k : new String[]{"shopName", "shopImg"}) e.getAsJsonObject().add(k, shop.get(k));
            }
        }
        return data;
    }

    private static String first(StubServer.Req req, String... names) {
        for (String n : names) if (req.str(n) != null && !req.str(n).isEmpty()) return req.str(n);
        return null;
    }

    private static JsonObject settings(StubServer s) {
        return ((JsonElement) s.state.get("appSettings")).getAsJsonObject();
    }

    private static JsonObject version(StubServer s) {
        return settings(s).getAsJsonObject("appVersion");
    }

    /** The URL of the newest version's apk, stored on first request after a reset. */
    private static String apkUrl(StubServer s) throws Exception {
        Object url = s.state.get("apkUrl");
        if (url == null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The stored apk is only a zip holding a one-line manifest, so a download succeeds but
            // Android cannot install it.
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write("Manifest-Version: 1.0\n".getBytes(StandardCharsets.UTF_8));
            }
            url = s.storeFile("uniapp2-" + str(version(s), "versionName") + ".apk", bytes.toByteArray());
            s.state.put("apkUrl", url);
        }
        return (String) url;
    }

    /** Compares dotted version names number by number ("1.10.0" > "1.9.2"); a missing one is the oldest. */
    private static int compareVersions(String a, String b) {
        if (b == null || b.isEmpty()) return 1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** A plain cover picture for an uploaded video. */
    private static byte[] cover() throws Exception {
        // Every uploaded video gets this same 180x320 dark picture with a white triangle, never a
        // frame taken from the upload.
        BufferedImage img = new BufferedImage(180, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x33, 0x33, 0x40));
        g.fillRect(0, 0, 180, 320);
        g.setColor(Color.WHITE);
        g.fillPolygon(new int[]{70, 70, 120}, new int[]{130, 190, 160}, 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static StubServer.Refusal refusal(String message) {
        return new StubServer.Refusal(500, message);
    }
}
