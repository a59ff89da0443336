/* Part of the backend stand-in (see StubServer): the rights centre (commissions, withdrawals, applications, overview, team, areas, contracts). */
package com.brirovia.uniapp2.server;

import static com.brirovia.uniapp2.server.RoutesStore.empty;
import static com.brirovia.uniapp2.server.RoutesStore.name;
import static com.brirovia.uniapp2.server.RoutesStore.refusal;
import static com.brirovia.uniapp2.server.RoutesStore.route;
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
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class RoutesRights {
    /** Keys of the enterprise application a user fills in. */
    private static final String[] ENTERPRISE = {"enterpriseName", "creditCode", "businessAddress", "legalPersonName", "photoUrl"};
    /** Keys of the store application a user fills in. */
    private static final String[] SHOP_APPLY = {"shopName", "shopType", "shopProvince", "shopProvinceStr", "shopCity", "shopCityStr",
            "shopCounty", "shopCountyStr", "shopAddress", "enterpriseId", "latitude", "longitude", "otherInfo"};

    private RoutesRights() {}

    public static void register(StubServer s) {
        registerMoney(s);
        registerApplications(s);
        registerOverview(s);
        route(s, "POST", "/distributionRelationship/myGroup", req -> {
            long uid = lng(req.user(), "id");
            String level = req.str("distributionLevel"), name = req.str("clientName");
            List<JsonObject> rows = s.where("team", t -> lng(t, "userId") == uid && (empty(level) || level.equals(str(t, "distributionLevel")))
                    && (empty(name) || str(t, "clientName").contains(name)));
            return s.page(rows, req).get("list");
        });
        route(s, "POST", "/shop/myAreaList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : areas(s, req.user())) out.add(StubServer.copy(a));
            return out;
        });
        route(s, "POST", "/shop/myAreaShopList", req -> {
            List<JsonObject> areas = areas(s, req.user());
            String name = req.str("shopName");
            long province = req.num("provinceId", 0), city = req.num("cityId", 0), county = req.num("countyId", 0);
            List<JsonObject> rows = s.where("stores", t -> lng(t, "isDelete") == 0 && (empty(name) || str(t, "shopName").contains(name))
                    && (province == 0 || lng(t, "provinceId") == province) && (city == 0 || lng(t, "cityId") == city)
                    && (county == 0 || lng(t, "countyId") == county) && areas.stream().anyMatch(a -> lng(a, "areaProvince") == lng(t, "provinceId")
                    && (lng(a, "areaCity") == 0 || lng(a, "areaCity") == lng(t, "cityId"))
                    && (lng(a, "areaCounty") == 0 || lng(a, "areaCounty") == lng(t, "countyId"))));
            return RoutesStore.page(s, rows, req, t -> RoutesStore.shop(s, t, req));
        });
        route(s, "GET", "/employment/agreement/show", req -> !contracts(s, req.user()).isEmpty());
        route(s, "GET", "/employment/agreement/list", req -> RoutesStore.page(s, contracts(s, req.user()), req, c -> {
            JsonObject shop = s.find("stores", lng(c, "shopId"));
            c.add("shopName", shop == null ? null : shop.get("shopName"));
            List<String> urls = new ArrayList<>();
            for (String f : str(c, "agreementFile").split(",")) if (!f.isEmpty()) urls.add(file(s, f));
            c.addProperty("agreementFile", String.join(",", urls));
            return c;
        }));
    }

    // ---- balances, withdrawals, commissions ---------------------------------------------------

    private static void registerMoney(StubServer s) {
        route(s, "POST", "/userCommission/myCommission", req -> balance(s, lng(req.user(), "id")));
        route(s, "POST", "/settings/withdrawalSetting", req -> {
            JsonObject data = new JsonObject();
            data.add("settingValue", (JsonElement) s.state.get("withdrawalRate"));
            return data;
        });
        route(s, "GET", "/withdrawalApply/to/list", req -> {
            long uid = lng(req.user(), "id");
            JsonObject data = new JsonObject();
            data.add("stUserAlipayDTO", alipay(s, uid));
            JsonArray cards = new JsonArray();
            for (JsonObject c : s.where("bankcards", c -> lng(c, "userId") == uid)) cards.add(StubServer.copy(c));
            data.add("stUserBankCardVOS", cards);
            return data;
        });
        route(s, "POST", "/user/alipay", req -> {
            long uid = lng(req.user(), "id");
            if (empty(req.str("alipayRealname")) || empty(req.str("alipayAccount"))) throw refusal("请填写支付宝账号和真实姓名");
            JsonObject row = alipay(s, uid);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", uid);
                s.insert("alipays", row);
            }
            row.addProperty("alipayRealname", req.str("alipayRealname").trim());
            row.addProperty("alipayAccount", req.str("alipayAccount").trim());
            return null;
        });
        route(s, "POST", "/withdrawalApply/addWithdrawalApply", req -> {
            JsonObject user = req.user();
            long uid = lng(user, "id");
            double amount = round(req.dbl("applyAmount", 0));
            if (amount <= 0) throw refusal("请输入正确的提现金额");
            if (amount > dbl(balance(s, uid), "remainingWithdrawalsAvailable")) throw refusal("提现金额超过可提现余额");
            JsonObject row = new JsonObject();
            long way = req.num("withdrawWay", -1);
            if (way == 0) {
                JsonObject card = s.find("bankcards", req.num("bankCardId", 0));
                if (card == null || lng(card, "userId") != uid) throw refusal("请选择提现银行卡");
                row.addProperty("bankCardId", lng(card, "id"));
                row.add("receiverBank", card.get("openingBank"));
                row.addProperty("receiverName", name(user));
            } else if (way == 1) {
                JsonObject alipay = alipay(s, uid);
                if (alipay == null) throw refusal("请先绑定支付宝");
                row.add("alipayRealname", alipay.get("alipayRealname"));
                row.add("alipayAccount", alipay.get("alipayAccount"));
            } else {
                throw refusal("请选择提现方式");
            }
            double fee = round(amount * ((JsonElement) s.state.get("withdrawalRate")).getAsDouble() / 100);
            row.addProperty("userId", uid);
            row.addProperty("applyAmount", amount);
            row.addProperty("handlingFee", fee);
            row.addProperty("withdrawWay", way);
            row.addProperty("audit", 0);
            row.addProperty("createTime", RoutesStore.now());
            row.add("auditRecordDTOList", new JsonArray());
            s.insert("withdrawals", row);
            row.addProperty("withdrawalApplyId", lng(row, "id"));
            RoutesStore.message(s, uid, 1, "3", "提现申请已提交", String.format("您申请提现%.2f元（手续费%.2f元），请等待审核。", amount, fee), lng(row, "id"));
            return null;
        });
        route(s, "POST", "/withdrawalApply/list", req -> {
            long uid = lng(req.user(), "id");
            long audit = req.num("audit", -1);
            List<JsonObject> rows = s.where("withdrawals", w -> lng(w, "userId") == uid && (audit == -1 || lng(w, "audit") == audit));
            rows.sort(Comparator.comparing((JsonObject w) -> str(w, "createTime")).reversed());
            TreeMap<String, Double> months = new TreeMap<>();
            for (JsonObject w : rows) {
                JsonArray records = w.getAsJsonArray("auditRecordDTOList");
                String time = lng(w, "audit") != 0 && records.size() > 0
                        ? str(records.get(records.size() - 1).getAsJsonObject(), "auditTime") : str(w, "createTime");
                months.merge(time.substring(0, 7), dbl(w, "applyAmount"), Double::sum);
            }
            JsonObject data = new JsonObject();
            data.add("pageInfo", s.page(rows, req));
            data.add("totalAmountPerMonthMap", monthly(months));
            return data;
        });
        route(s, "GET", "/withdrawalApply/{id}", req -> {
            JsonArray out = new JsonArray();
            out.add(StubServer.copy(ownWithdrawal(s, req.num("id", 0), req.user())));
            return out;
        });
        route(s, "POST", "/appeal/addAppeal", req -> {
            JsonObject user = req.user();
            JsonObject w = ownWithdrawal(s, req.num("withdrawalApplyId", 0), user);
            JsonObject row = new JsonObject();
            row.addProperty("userId", lng(user, "id"));
            row.addProperty("withdrawalApplyId", lng(w, "id"));
            row.addProperty("createTime", RoutesStore.now());
            s.insert("appeals", row);
            return null;
        });
        route(s, "POST", "/membershipDistributionDetails/listByUserCode", req -> commissions(s, req, "member", "shipDistributionPageInfo", "shipDistributionMap"));
        route(s, "POST", "/userCommission/shopFranchiseDetails", req -> commissions(s, req, "franchise", "memberShopFranchisePageInfo", "memberShopFranchiseMap"));
        route(s, "POST", "/userCommission/shopDividendsDetails", req -> commissions(s, req, "dividend", "memberShopFranchisePageInfo", "memberShopFranchiseMap"));
    }

    /** The user's balance (WithdrawInfoResp.Data) counted from the commissions and withdrawals; a refused withdrawal gives the amount back. */
    private static JsonObject balance(StubServer s, long uid) {
        double total = 0, audit = 0, done = 0;
        for (JsonObject c : s.where("commissions", c -> lng(c, "userId") == uid)) total += dbl(c, "subsidiesAmount");
        for (JsonObject w : s.where("withdrawals", w -> lng(w, "userId") == uid)) {
            if (lng(w, "audit") == 0) audit += dbl(w, "applyAmount");
            if (lng(w, "audit") == 1) done += dbl(w, "applyAmount");
        }
        JsonObject c = new JsonObject();
        c.addProperty("userId", uid);
        c.addProperty("totalAccumulatedCommissions", round(total));
        c.addProperty("remainingWithdrawalsAvailable", round(total - audit - done));
        c.addProperty("withdrawnAudit", round(audit));
        c.addProperty("withdrawn", round(done));
        return c;
    }

    /** The sharer's commission on a paid order made through a shared link. */
    static void commission(StubServer s, JsonObject order) {
        long sharer = lng(order, "sharer");
        if (sharer == 0 || sharer == lng(order, "userId") || s.find("users", sharer) == null) return;
        JsonObject c = new JsonObject();
        c.addProperty("userId", sharer);
        c.addProperty("kind", "member");
        c.addProperty("orderId", lng(order, "id"));
        c.add("orderCode", order.get("orderCode"));
        c.addProperty("clientId", lng(order, "userId"));
        c.addProperty("distributionLevel", "B");
        c.addProperty("subsidiesAmount", round(dbl(order, "totalAmount") * ((JsonElement) s.state.get("commissionRate")).getAsDouble() / 100));
        c.addProperty("subsidiesDate", str(order, "payTime"));
        s.insert("commissions", c);
    }

    /** One kind of the user's commissions, paged and filtered by month ("queryTime"), with the total of every month. */
    private static JsonObject commissions(StubServer s, StubServer.Req req, String kind, String pageKey, String mapKey) throws Exception {
        long uid = lng(req.user(), "id");
        String month = req.str("queryTime");
        List<JsonObject> rows = s.where("commissions", c -> lng(c, "userId") == uid && kind.equals(str(c, "kind")));
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "subsidiesDate")).reversed());
        TreeMap<String, Double> months = new TreeMap<>();
        for (JsonObject c : rows) months.merge(str(c, "subsidiesDate").substring(0, 7), dbl(c, "subsidiesAmount"), Double::sum);
        rows.removeIf(c -> !empty(month) && !str(c, "subsidiesDate").startsWith(month));
        JsonObject data = new JsonObject();
        data.add(pageKey, RoutesStore.page(s, rows, req, c -> {
            JsonObject client = s.find("users", lng(c, "clientId")), shop = s.find("stores", lng(c, "shopId"));
            if (client != null) {
                c.addProperty("groupMemberName", name(client));
                c.add("groupMemberCode", client.get("userCode"));
                c.add("groupMemberPhone", client.get("userPhone"));
                c.addProperty("groupMemberLevel", RoutesStore.levelName(client));
            }
            if (shop != null) c.add("shopName", shop.get("shopName"));
            c.add("createTime", c.get("subsidiesDate"));
            return c;
        }));
        data.add(mapKey, monthly(months));
        return data;
    }

    private static JsonObject monthly(TreeMap<String, Double> months) {
        JsonObject map = new JsonObject();
        months.forEach((k, v) -> map.addProperty(k, round(v)));
        return map;
    }

    private static JsonObject alipay(StubServer s, long uid) {
        List<JsonObject> rows = s.where("alipays", a -> lng(a, "userId") == uid);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject ownWithdrawal(StubServer s, long id, JsonObject user) {
        JsonObject w = s.find("withdrawals", id);
        if (w == null || lng(w, "userId") != lng(user, "id")) throw refusal("提现记录不存在");
        return w;
    }

    // ---- store and enterprise applications -----------------------------------------------------

    private static void registerApplications(StubServer s) {
        route(s, "GET", "/shop/checkShopName", req -> {
            if (empty(req.str("shopName"))) throw refusal("请输入门店名称");
            return nameTaken(s, req.str("shopName").trim(), 0) ? 1 : 0;
        });
        route(s, "GET", "/shopApply/list", req -> {
            long uid = lng(req.user(), "id");
            String name = req.str("shopName");
            List<JsonObject> rows = s.where("shopApplies", a -> lng(a, "shopApplicant") == uid && lng(a, "audit") != 1
                    && (empty(name) || str(a, "shopName").contains(name)));
            rows.sort(Comparator.comparingLong(a -> -lng(a, "id")));
            JsonArray out = new JsonArray();
            for (JsonObject a : rows) out.add(shopApply(s, a));
            return out;
        });
        route(s, "GET", "/shopApply/{id}", req -> shopApply(s, ownShopApply(s, req.num("id", 0), req.user())));
        route(s, "POST", "/shopApply/addShopApply", req -> {
            JsonObject user = req.user();
            JsonObject row = new JsonObject();
            row.addProperty("shopApplicant", lng(user, "id"));
            row.addProperty("shopOwner", lng(user, "id"));
            fillShopApply(s, row, req, user);
            s.insert("shopApplies", row);
            row.addProperty("shopApplyId", lng(row, "id"));
            RoutesStore.message(s, lng(user, "id"), 1, "7", "开店申请已提交", "您的门店“" + str(row, "shopName") + "”申请已提交，请等待审核。", lng(row, "id"));
            return null;
        });
        route(s, "POST", "/shopApply/updateShopApply", req -> {
            JsonObject user = req.user();
            JsonObject row = ownShopApply(s, req.num("shopApplyId", 0), user);
            if (lng(row, "audit") != 2) throw refusal("该申请当前不可修改");
            fillShopApply(s, row, req, user);
            return null;
        });
        route(s, "GET", "/enterprise/selectByUserId", req -> {
            long uid = lng(req.user(), "id");
            return s.page(s.where("enterprises", e -> lng(e, "userId") == uid), req);
        });
        route(s, "GET", "/enterprise/count", req -> {
            long uid = lng(req.user(), "id");
            return s.where("enterprises", e -> lng(e, "userId") == uid).size();
        });
        route(s, "POST", "/enterpriseApply/queryEnterpriseApplyList", req -> {
            long uid = lng(req.user(), "id");
            List<JsonObject> rows = s.where("enterpriseApplies", e -> lng(e, "userId") == uid);
            rows.sort(Comparator.comparing((JsonObject e) -> str(e, "createTime")).reversed());
            return s.page(rows, req);
        });
        route(s, "POST", "/enterpriseApply/insertEnterprise", req -> {
            JsonObject user = req.user();
            JsonObject row = new JsonObject();
            row.addProperty("userId", lng(user, "id"));
            fillEnterprise(s, row, req);
            s.insert("enterpriseApplies", row);
            RoutesStore.message(s, lng(user, "id"), 1, "11", "企业认证已提交", "您的企业“" + str(row, "enterpriseName") + "”认证申请已提交，请等待审核。", lng(row, "id"));
            return null;
        });
        route(s, "PUT", "/enterpriseApply/editEnterpriseApplyInfo", req -> {
            JsonObject row = s.find("enterpriseApplies", req.num("id", 0));
            if (row == null || lng(row, "userId") != lng(req.user(), "id")) throw refusal("申请不存在");
            if (lng(row, "approvalStatus") != 2) throw refusal("该申请当前不可修改");
            fillEnterprise(s, row, req);
            return null;
        });
    }

    private static void fillShopApply(StubServer s, JsonObject row, StubServer.Req req, JsonObject user) {
        String name = req.str("shopName");
        if (empty(name) || empty(req.str("shopAddress")) || empty(req.str("shopCounty"))) throw refusal("请填写完整的门店信息");
        if (nameTaken(s, name.trim(), lng(row, "id"))) throw refusal("店名不可用");
        JsonObject enterprise = s.find("enterprises", req.num("enterpriseId", 0));
        if (enterprise == null || lng(enterprise, "userId") != lng(user, "id")) throw refusal("请选择已认证的企业");
        for (String k : SHOP_APPLY) row.add(k, req.body.has(k) ? req.body.get(k).deepCopy() : null);
        row.addProperty("shopName", name.trim());
        row.addProperty("audit", 0);
        row.addProperty("applyDate", LocalDate.now().toString());
        row.add("auditRecordDTOS", new JsonArray());
    }

    private static void fillEnterprise(StubServer s, JsonObject row, StubServer.Req req) {
        for (String k : ENTERPRISE) if (empty(req.str(k))) throw refusal("请填写完整的企业信息");
        String code = req.str("creditCode").trim();
        Predicate<JsonObject> same = e -> e != row && lng(e, "userId") == lng(row, "userId") && code.equals(str(e, "creditCode"))
                && (!e.has("approvalStatus") || lng(e, "approvalStatus") != 2);
        if (!s.where("enterprises", same).isEmpty() || !s.where("enterpriseApplies", same).isEmpty()) throw refusal("该企业已认证或正在审核");
        for (String k : ENTERPRISE) row.addProperty(k, req.str(k).trim());
        row.addProperty("approvalStatus", 0);
        row.add("approvalRemarks", null);
        row.addProperty("createTime", RoutesStore.now());
    }

    /** A name in use by a store or by another application that is not refused. */
    private static boolean nameTaken(StubServer s, String name, long applyId) {
        return !s.where("stores", t -> name.equals(str(t, "shopName"))).isEmpty()
                || !s.where("shopApplies", a -> lng(a, "id") != applyId && lng(a, "audit") != 2 && name.equals(str(a, "shopName"))).isEmpty();
    }

    private static JsonObject ownShopApply(StubServer s, long id, JsonObject user) {
        JsonObject row = s.find("shopApplies", id);
        if (row == null || lng(row, "shopApplicant") != lng(user, "id")) throw refusal("申请不存在");
        return row;
    }

    private static JsonObject shopApply(StubServer s, JsonObject row) {
        JsonObject o = StubServer.copy(row);
        JsonObject enterprise = s.find("enterprises", lng(row, "enterpriseId")), owner = s.find("users", lng(row, "shopOwner"));
        o.add("enterpriseName", enterprise == null ? null : enterprise.get("enterpriseName"));
        o.addProperty("ownerName", owner == null ? null : name(owner));
        return o;
    }

    // ---- business overview ----------------------------------------------------------------------

    private static void registerOverview(StubServer s) {
        route(s, "GET", "/business/overview/check", req -> !staffShops(s, lng(req.user(), "id")).isEmpty());
        route(s, "GET", "/business/overview/shop/list", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : staffShops(s, lng(req.user(), "id"))) {
                JsonObject o = new JsonObject();
                o.add("shopId", t.get("id"));
                for (String k : new String[]{"shopName", "shopOwnerId", "shopApplyId"}) o.add(k, t.get(k));
                out.add(o);
            }
            return out;
        });
        route(s, "GET", "/business/overview", req -> {
            Map<String, JsonObject> buckets = overview(s, req);
            JsonObject data = new JsonObject();
            JsonArray days = new JsonArray();
            double amount = 0;
            int orders = 0, codes = 0, mine = 0, sales = 0, others = 0;
            for (JsonObject b : buckets.values()) {
                amount += dbl(b, "orderAmount");
                orders += lng(b, "orderCount");
                codes += lng(b, "verificationCount");
                mine += lng(b, "mine");
                sales += lng(b, "salesperson");
                others += lng(b, "others");
                JsonObject day = new JsonObject();
                for (String k : new String[]{"statisDate", "orderAmount", "orderCount"}) day.add(k, b.get(k));
                days.add(day);
            }
            data.addProperty("orderAmount", round(amount));
            data.addProperty("orderCount", orders);
            data.addProperty("verificationCount", codes);
            JsonObject source = null;
            if (buckets.values().iterator().next().has("mine")) {
                source = new JsonObject();
                source.addProperty("mine", mine);
                source.addProperty("salesperson", sales);
                source.addProperty("others", others);
            }
            data.add("orderSource", source);
            data.add("orderDayStatisticsBaseDTOList", days);
            return data;
        });
        route(s, "GET", "/business/overview/detail", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : overview(s, req).values()) out.add(b);
            return out;
        });
    }

    /**
     * The store's paid orders and redeemed codes over startDate..endDate, by hour (one day), by day
     * (days, or one month) or by month (months, or one year); the order sources only for the store's owner.
     */
    private static Map<String, JsonObject> overview(StubServer s, StubServer.Req req) {
        long uid = lng(req.user(), "id");
        JsonObject shop = RoutesStore.store(s, req.num("shopId", 0));
        if (!RoutesStore.staff(shop, uid)) throw refusal("您暂无开通相关门店");
        boolean owner = lng(shop, "shopOwnerId") == uid || lng(shop, "shopApplyId") == uid;
        long goodsId = req.num("goodsId", 0);
        Map<String, JsonObject> buckets = new LinkedHashMap<>();
        for (String key : buckets(req.str("startDate"), req.str("endDate"))) {
            JsonObject b = new JsonObject();
            b.addProperty("statisDate", key);
            b.addProperty("orderAmount", 0);
            b.addProperty("orderCount", 0);
            b.addProperty("verificationCount", 0);
            if (owner) for (String k : new String[]{"mine", "salesperson", "others"}) b.addProperty(k, 0);
            buckets.put(key, b);
        }
        int len = buckets.keySet().iterator().next().length();
        for (JsonObject o : s.where("orders", o -> lng(o, "shopId") == lng(shop, "id") && lng(o, "orderStatus") == 1
                && (goodsId == 0 || lng(o, "goodsId") == goodsId))) {
            JsonObject b = buckets.get(str(o, "payTime").substring(0, len));
            if (b == null) continue;
            b.addProperty("orderAmount", round(dbl(b, "orderAmount") + dbl(o, "totalAmount")));
            b.addProperty("orderCount", lng(b, "orderCount") + 1);
            long sharer = lng(o, "sharer");
            String source = sharer == 0 ? "others" : sharer == uid ? "mine" : "salesperson";
            if (owner) b.addProperty(source, lng(b, source) + 1);
        }
        for (JsonObject c : s.where("verificationCodes", c -> lng(c, "verified") == 1 && lng(c, "verifyShop") == lng(shop, "id"))) {
            JsonObject o = s.find("orders", lng(c, "orderId"));
            JsonObject b = buckets.get(str(c, "verifyTime").substring(0, len));
            if (b != null && (goodsId == 0 || lng(o, "goodsId") == goodsId)) b.addProperty("verificationCount", lng(b, "verificationCount") + 1);
        }
        return buckets;
    }

    private static List<String> buckets(String start, String end) {
        List<String> keys = new ArrayList<>();
        try {
            if (start.length() != end.length() || start.compareTo(end) > 0) throw refusal("请选择正确的日期");
            if (start.length() == 10 && start.equals(end)) {
                for (int h = 0; h < 24; h++) keys.add(start + String.format(" %02d", h));
            } else if (start.length() == 10 || start.length() == 7 && start.equals(end)) {
                LocalDate from = start.length() == 10 ? LocalDate.parse(start) : YearMonth.parse(start).atDay(1);
                LocalDate to = start.length() == 10 ? LocalDate.parse(end) : YearMonth.parse(end).atEndOfMonth();
                if (from.plusDays(90).isBefore(to)) throw refusal("日期跨度不超过90天");
                for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) keys.add(d.toString());
            } else {
                YearMonth from = start.length() == 7 ? YearMonth.parse(start) : YearMonth.of(Integer.parseInt(start), 1);
                YearMonth to = end.length() == 7 ? YearMonth.parse(end) : YearMonth.of(Integer.parseInt(end), 12);
                if (from.plusMonths(11).isBefore(to)) throw refusal("日期跨度不超过12个月");
                for (YearMonth m = from; !m.isAfter(to); m = m.plusMonths(1)) keys.add(m.toString());
            }
        } catch (DateTimeException | NumberFormatException | NullPointerException e) {
            throw refusal("请选择正确的日期");
        }
        return keys;
    }

    private static List<JsonObject> staffShops(StubServer s, long uid) {
        return s.where("stores", t -> lng(t, "isDelete") == 0 && RoutesStore.staff(t, uid));
    }

    // ---- areas and contracts -----------------------------------------------------------------------

    private static List<JsonObject> areas(StubServer s, JsonObject user) {
        if (Integer.parseInt(str(user, "userLevel")) < 5) throw refusal("您的会员等级暂无法开启此功能");
        return s.where("copartnerAreas", a -> lng(a, "userId") == lng(user, "id"));
    }

    private static List<JsonObject> contracts(StubServer s, JsonObject user) {
        List<JsonObject> rows = s.where("contracts", c -> lng(c, "userId") == lng(user, "id"));
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "agreementDate")).reversed());
        return rows;
    }

    /** The served file of a seed attachment "pdf:NAME" (a one-page PDF) or "png:NAME" (a picture); other values are URLs already. */
    private static String file(StubServer s, String ref) throws Exception {
        if (!ref.startsWith("pdf:") && !ref.startsWith("png:")) return ref;
        Object url = s.state.get("file:" + ref);
        if (url == null) {
            String name = ref.substring(4);
            url = ref.startsWith("pdf:") ? s.storeFile(name + ".pdf", pdf(name)) : s.storeFile(name + ".png", picture());
            s.state.put("file:" + ref, url);
        }
        return (String) url;
    }

    /** A valid one-page PDF showing the title. */
    private static byte[] pdf(String title) {
        String text = "BT /F1 24 Tf 72 760 Td (Employment contract " + title + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) b.append(String.format("%010d 00000 n \n", offset));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A plain picture of a signed page. */
    private static byte[] picture() throws Exception {
        BufferedImage img = new BufferedImage(300, 420, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 420);
        g.setColor(Color.GRAY);
        for (int y = 40; y < 340; y += 24) g.fillRect(30, y, y % 48 == 0 ? 200 : 240, 6);
        g.setColor(Color.RED);
        g.drawOval(190, 330, 70, 70);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
