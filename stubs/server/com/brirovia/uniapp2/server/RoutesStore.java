/* Part of the backend stand-in (see StubServer): stores, goods lists, follows, album, bookings and the message centre. */
package com.brirovia.uniapp2.server;

import static com.brirovia.uniapp2.server.StubServer.dbl;
import static com.brirovia.uniapp2.server.StubServer.lng;
import static com.brirovia.uniapp2.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RoutesStore {
    private static final String API = "/api/app";
    /** Level names by userLevel - 1, as the app's level_name_0..4. */
    private static final String[] LEVELS = {"普通会员", "体验官", "推广大使", "城市合伙人", "区域合伙人"};
    /** Tables of seed-store/seed-rights whose dates are written "@N" or "@N HH:mm:ss" (N days ago). */
    private static final String[] DATED = {"orders", "verificationCodes", "bookings", "messages", "commissions",
            "withdrawals", "enterpriseApplies", "shopApplies", "contracts"};
    private static final Pattern RELATIVE = Pattern.compile("@(-?\\d+)( \\d\\d:\\d\\d:\\d\\d)?");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] HOME_KEYS = {"hotMsg", "sysMsg", "preMsg", "interactionMsg"};

    /** Turns a stored row into the object an answer carries. */
    interface Out {
        JsonObject of(JsonObject row) throws Exception;
    }

    private RoutesStore() {}

    public static void register(StubServer s) {
        route(s, "POST", "/shop/withTag/list", req -> stores(s, req, true));
        route(s, "POST", "/shop/list", req -> stores(s, req, false));
        route(s, "POST", "/shop/detail", req -> {
            JsonObject o = shop(s, store(s, req.num("shopId", 0)), req);
            JsonObject user = req.userOrNull();
            long uid = user == null ? 0 : lng(user, "id");
            long id = lng(o, "id");
            o.addProperty("distance", o.get("distance").isJsonNull() ? 0 : o.get("distance").getAsFloat());
            o.addProperty("latitude", str(o, "latitude"));
            o.addProperty("longitude", str(o, "longitude"));
            o.addProperty("followFlag", s.where("follows", f -> lng(f, "userId") == uid && lng(f, "shopId") == id).isEmpty() ? 0 : 1);
            o.addProperty("photographNum", album(s, id, 4).size() + album(s, id, 1).size());
            return o;
        });
        route(s, "POST", "/goods/list", req -> {
            long shopId = req.num("shopId", 0);
            String name = req.str("goodsName");
            List<JsonObject> rows = s.where("goods", g -> lng(g, "isDelete") == 0 && (shopId == 0 || sells(g, shopId))
                    && (req.num("recommendGoods", 0) == 0 || lng(g, "recommendGoods") == 1)
                    && (req.num("equityGoods", 0) == 0 || lng(g, "equityGoods") == 1)
                    && (name == null || str(g, "goodsName").contains(name)));
            return page(s, rows, req, RoutesStore::goodsItem);
        });
        route(s, "POST", "/shop/addFollow", req -> {
            long uid = lng(req.user(), "id");
            long shopId = lng(store(s, req.num("shopId", 0)), "id");
            List<JsonObject> mine = s.where("follows", f -> lng(f, "userId") == uid && lng(f, "shopId") == shopId);
            if (mine.isEmpty()) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", uid);
                f.addProperty("shopId", shopId);
                s.insert("follows", f);
            } else {
                s.table("follows").removeAll(mine);
            }
            return null;
        });
        route(s, "POST", "/shop/myFollowList", req -> {
            long uid = lng(req.user(), "id");
            List<JsonObject> rows = s.where("follows", f -> lng(f, "userId") == uid && s.find("stores", lng(f, "shopId")) != null);
            rows.sort(Comparator.comparingLong(f -> -lng(f, "id")));
            return page(s, rows, req, f -> shop(s, s.find("stores", lng(f, "shopId")), req));
        });
        route(s, "GET", "/shop/queryAppShopPhotograph", req -> {
            long shopId = lng(store(s, req.num("shopId", 0)), "id");
            return page(s, album(s, shopId, req.num("imageType", 4)), req, p -> p);
        });
        registerBookings(s);
        registerMessages(s);
    }

    private static void registerBookings(StubServer s) {
        route(s, "GET", "/booking/{shopId}/check", req -> hasOrder(s, lng(req.user(), "id"), req.num("shopId", 0)));
        route(s, "POST", "/booking/addBooking", req -> {
            JsonObject user = req.user();
            JsonObject shop = store(s, req.num("shopId", 0));
            if (empty(req.str("visitDate")) || empty(req.str("visitTimeStart"))) throw refusal("请选择到店时间");
            if (req.str("userPhone") == null || req.str("userPhone").length() != 11) throw refusal("请输入11位手机号码");
            if (req.num("targetedNumber", 0) < 1) throw refusal("人数不少于1");
            if (!hasOrder(s, lng(user, "id"), lng(shop, "id"))) throw refusal("下单后才可预约该门店哦，详情请咨询门店");
            JsonObject b = new JsonObject();
            for (String k : new String[]{"visitDate", "visitTimeStart", "visitTimeEnd", "userPhone"}) b.addProperty(k, req.str(k));
            b.addProperty("userId", lng(user, "id"));
            b.addProperty("shopId", lng(shop, "id"));
            b.addProperty("serviceType", req.num("serviceType", 1));
            b.addProperty("targetedNumber", req.num("targetedNumber", 1));
            b.addProperty("audit", 0);
            b.addProperty("createTime", now());
            s.insert("bookings", b);
            b.addProperty("bookingId", lng(b, "id"));
            message(s, lng(shop, "shopOwnerId"), 2, null, "预约到店", name(user) + "预约了" + str(shop, "shopName") + "，请及时处理。", lng(b, "id"));
            return null;
        });
        route(s, "POST", "/booking/myBookingList", req -> {
            long uid = lng(req.user(), "id");
            List<JsonObject> rows = s.where("bookings", b -> lng(b, "userId") == uid);
            rows.sort(Comparator.comparingLong(b -> -lng(b, "id")));
            return page(s, rows, req, b -> {
                JsonObject shop = s.find("stores", lng(b, "shopId"));
                b.add("shopName", shop == null ? null : shop.get("shopName"));
                b.add("shopImg", shop == null ? null : shop.get("shopImg"));
                return b;
            });
        });
        route(s, "PUT", "/booking/editBookingAudit", req -> {
            JsonObject b = s.get("bookings", req.num("bookingId", 0), "预约不存在");
            JsonObject shop = s.find("stores", lng(b, "shopId"));
            if (shop == null || !staff(shop, lng(req.user(), "id"))) throw refusal("无权处理该预约");
            long audit = req.num("audit", 0);
            if (audit != 1 && audit != 2) throw refusal("请选择处理结果");
            if (lng(b, "audit") != 0) throw refusal("该预约已处理");
            b.addProperty("audit", audit);
            String when = str(b, "visitDate") + " " + str(b, "visitTimeStart") + "-" + str(b, "visitTimeEnd");
            message(s, lng(b, "userId"), 1, null, "预约结果", "您预约的" + str(shop, "shopName") + "（" + when + "）"
                    + (audit == 1 ? "已确认，请按时到店。" : "商家暂时无法接待，预约未通过。"), 0);
            return null;
        });
    }

    private static void registerMessages(StubServer s) {
        route(s, "POST", "/messageUser/listHome", req -> {
            long uid = lng(req.user(), "id");
            JsonObject data = new JsonObject();
            for (int type = 0; type < HOME_KEYS.length; type++) {
                List<JsonObject> rows = messages(s, uid, type);
                if (rows.isEmpty()) continue;
                JsonObject o = messageOut(s, rows.get(0));
                o.addProperty("readNum", rows.stream().filter(m -> !m.get("read").getAsBoolean()).count());
                data.add(HOME_KEYS[type], o);
            }
            return data;
        });
        route(s, "POST", "/messageUser/list", req -> {
            List<JsonObject> rows = messages(s, lng(req.user(), "id"), (int) req.num("messageType", 0));
            JsonObject page = page(s, rows, req, m -> messageOut(s, m));
            for (JsonObject m : rows) m.addProperty("read", true);
            return page;
        });
        route(s, "GET", "/messageUser/countMessageAllNum", req -> {
            JsonObject user = req.userOrNull();
            if (user == null) throw new StubServer.Refusal(106, "请先登录");
            JsonObject data = new JsonObject();
            data.addProperty("messageCount", s.where("messages", m -> lng(m, "toUserId") == lng(user, "id") && !m.get("read").getAsBoolean()).size());
            return data;
        });
    }

    // ---- shared by the Routes* of stores, orders and the rights centre -------------------------

    /** Registers a route; before its first answer after a reset the seed's relative dates are settled. */
    static void route(StubServer s, String method, String path, StubServer.Handler h) {
        s.route(method, API + path, req -> {
            if (s.state.putIfAbsent("datesSettled", true) == null) {
                for (String table : DATED) for (JsonObject row : s.table(table)) settle(row);
            }
            return h.handle(req);
        });
    }

    private static void settle(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) settle(x);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            Matcher m = f.getValue().isJsonPrimitive() ? RELATIVE.matcher(f.getValue().getAsString()) : null;
            if (m != null && m.matches()) {
                String day = LocalDate.now().minusDays(Long.parseLong(m.group(1))).toString();
                f.setValue(new JsonPrimitive(m.group(2) == null ? day : day + m.group(2)));
            } else {
                settle(f.getValue());
            }
        }
    }

    /** One page of rows, each turned into its answer object. */
    static JsonObject page(StubServer s, List<JsonObject> rows, StubServer.Req req, Out out) throws Exception {
        JsonObject p = s.page(rows, req);
        JsonArray list = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("list")) list.add(out.of(e.getAsJsonObject()));
        p.add("list", list);
        p.add("records", list);
        return p;
    }

    /** A store as StoreItemDTO: its figures counted from comments and orders, its distance from the sent position. */
    static JsonObject shop(StubServer s, JsonObject row, StubServer.Req req) {
        JsonObject o = StubServer.copy(row);
        long id = lng(row, "id");
        List<JsonObject> comments = s.where("comments", c -> lng(c, "commentType") == 0 && lng(c, "linkId") == id);
        if (!comments.isEmpty()) {
            o.addProperty("shopScore", Math.round(comments.stream().mapToDouble(c -> dbl(c, "shopScore")).average().orElse(0) * 10) / 10.0);
        }
        o.addProperty("shopCommentsCount", comments.size());
        Set<Long> buyers = new HashSet<>();
        for (JsonObject order : s.where("orders", x -> lng(x, "shopId") == id && lng(x, "orderStatus") == 1)) buyers.add(lng(order, "userId"));
        o.addProperty("consumptionNums", String.valueOf(buyers.size()));
        o.addProperty("shopConsumersCount", buyers.size());
        double lat = req == null ? 0 : req.dbl("latitude", 0), lon = req == null ? 0 : req.dbl("longitude", 0);
        o.addProperty("distance", lat == 0 && lon == 0 ? null
                : String.format("%.1f", distanceKm(lat, lon, dbl(row, "latitude"), dbl(row, "longitude"))));
        JsonObject owner = s.find("users", lng(row, "shopOwnerId")), manager = s.find("users", lng(row, "shopManagerId"));
        o.addProperty("shopOwnerName", owner == null ? null : name(owner));
        o.addProperty("shopManagerName", manager == null ? null : name(manager));
        o.addProperty("userLevel", owner == null ? null : levelName(owner));
        return o;
    }

    /** The store, or a refusal. */
    static JsonObject store(StubServer s, long id) {
        JsonObject shop = s.find("stores", id);
        if (shop == null || lng(shop, "isDelete") != 0) throw refusal("门店不存在");
        return shop;
    }

    /** The store's owner, manager or applicant. */
    static boolean staff(JsonObject shop, long uid) {
        return uid != 0 && (lng(shop, "shopOwnerId") == uid || lng(shop, "shopManagerId") == uid || lng(shop, "shopApplyId") == uid);
    }

    static boolean sells(JsonObject goods, long shopId) {
        return goods.getAsJsonArray("shopIds").contains(new JsonPrimitive(shopId));
    }

    static JsonObject goodsItem(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"goodsId", "goodsImg", "goodsName", "discountPrice", "originPrice", "equityGoods"}) o.add(k, g.get(k));
        return o;
    }

    /** A message to the user, made by one of the server's own events. */
    static void message(StubServer s, long to, int type, String sysStatus, String title, String content, long linkId) {
        JsonObject m = new JsonObject();
        m.addProperty("toUserId", to);
        m.addProperty("messageType", type);
        m.addProperty("messageTitle", title);
        m.addProperty("messageContent", content);
        m.addProperty("createTime", now());
        m.addProperty("read", false);
        m.addProperty("isLink", 0);
        m.addProperty("sysStatus", sysStatus);
        m.addProperty("linkId", linkId);
        s.insert("messages", m);
        m.addProperty("messageId", lng(m, "id"));
    }

    static String name(JsonObject user) {
        return empty(str(user, "userName")) ? str(user, "loginName") : str(user, "userName");
    }

    static String levelName(JsonObject user) {
        int level = Integer.parseInt(str(user, "userLevel"));
        return LEVELS[Math.max(0, Math.min(LEVELS.length - 1, level - 1))];
    }

    /** A served QR code of the text, made once per reset. */
    static String qr(StubServer s, String text) throws Exception {
        Object url = s.state.get("qr:" + text);
        if (url == null) {
            url = s.qrImage(text);
            s.state.put("qr:" + text, url);
        }
        return (String) url;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static StubServer.Refusal refusal(String message) {
        return new StubServer.Refusal(500, message);
    }

    /** Great-circle distance in km. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean hasOrder(StubServer s, long uid, long shopId) {
        return !s.where("orders", o -> lng(o, "userId") == uid && lng(o, "shopId") == shopId && lng(o, "orderStatus") != 10).isEmpty();
    }

    /** The tagged stores, or the others, filtered by name and district and sorted as asked. */
    private static JsonObject stores(StubServer s, StubServer.Req req, boolean tagged) throws Exception {
        String name = req.str("shopName");
        long county = req.num("countyId", 0), applicant = req.num("shopApplyId", 0);
        boolean onlyUntagged = "false".equals(req.str("queryTagShop"));
        List<JsonObject> rows = s.where("stores", t -> lng(t, "isDelete") == 0
                && (!tagged || t.get("tagShop").getAsBoolean()) && (!onlyUntagged || !t.get("tagShop").getAsBoolean())
                && (county == 0 || lng(t, "countyId") == county) && (applicant == 0 || lng(t, "shopApplyId") == applicant)
                && (empty(name) || str(t, "shopName").contains(name)));
        List<JsonObject> shops = new java.util.ArrayList<>();
        for (JsonObject t : rows) shops.add(shop(s, t, req));
        long sort = req.num("sortFlag", -1);
        if (sort == 1) shops.sort(Comparator.comparingDouble(o -> -dbl(o, "shopScore")));
        if (sort == 2 && !shops.isEmpty() && !shops.get(0).get("distance").isJsonNull()) {
            shops.sort(Comparator.comparingDouble(o -> dbl(o, "distance")));
        }
        return page(s, shops, req, o -> {
            if (tagged) {
                JsonArray goods = new JsonArray();
                for (JsonObject g : s.where("goods", g -> lng(g, "isDelete") == 0 && sells(g, lng(o, "id")))) {
                    if (goods.size() < 4) goods.add(goodsItem(g));
                }
                o.add("goodsDTOS", goods);
            }
            return o;
        });
    }

    /** The store's pictures of one kind; customers' pictures include those of the store's reviews. */
    private static List<JsonObject> album(StubServer s, long shopId, long imageType) {
        List<JsonObject> rows = s.where("photographs", p -> lng(p, "shopId") == shopId && lng(p, "imageType") == imageType);
        if (imageType == 1) {
            List<JsonObject> comments = s.where("comments", c -> lng(c, "commentType") == 0 && lng(c, "linkId") == shopId);
            comments.sort(Comparator.comparingLong(c -> -lng(c, "id")));
            int at = 0;
            for (JsonObject c : comments) {
                JsonElement imgs = c.get("commentImgs");
                if (imgs == null || !imgs.isJsonArray()) continue;
                for (JsonElement img : imgs.getAsJsonArray()) {
                    JsonObject p = new JsonObject();
                    p.add("imageUrl", img);
                    rows.add(at++, p);
                }
            }
        }
        return rows;
    }

    private static List<JsonObject> messages(StubServer s, long uid, int type) {
        List<JsonObject> rows = s.where("messages", m -> lng(m, "toUserId") == uid && lng(m, "messageType") == type);
        rows.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).thenComparingLong(m -> lng(m, "id")).reversed());
        return rows;
    }

    /** A message as MessageDTO; a booking message carries the booking's present state. */
    private static JsonObject messageOut(StubServer s, JsonObject m) {
        JsonObject o = StubServer.copy(m);
        JsonObject b = lng(m, "messageType") == 2 ? s.find("bookings", lng(m, "linkId")) : null;
        if (b != null) {
            JsonObject booker = s.find("users", lng(b, "userId"));
            o.addProperty("userName", booker == null ? null : name(booker));
            o.addProperty("userId", lng(b, "userId"));
            o.add("mobile", b.get("userPhone"));
            o.addProperty("bookingTime", str(b, "visitDate") + " " + str(b, "visitTimeStart") + "-" + str(b, "visitTimeEnd"));
            o.add("audit", b.get("audit"));
        }
        return o;
    }
}
