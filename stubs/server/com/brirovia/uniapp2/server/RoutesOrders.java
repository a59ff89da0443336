/* Part of the backend stand-in (see StubServer): goods detail, sharing, buying, orders, pay codes and write-off codes. */
package com.brirovia.uniapp2.server;

import static com.brirovia.uniapp2.server.RoutesStore.name;
import static com.brirovia.uniapp2.server.RoutesStore.refusal;
import static com.brirovia.uniapp2.server.RoutesStore.route;
import static com.brirovia.uniapp2.server.StubServer.dbl;
import static com.brirovia.uniapp2.server.StubServer.lng;
import static com.brirovia.uniapp2.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public final class RoutesOrders {
    private static final DateTimeFormatter CODE = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private RoutesOrders() {}

    public static void register(StubServer s) {
        route(s, "POST", "/goods/detail", req -> {
            JsonObject g = goods(s, req.num("goodsId", 0));
            JsonObject o = StubServer.copy(g);
            JsonArray skus = new JsonArray();
            for (JsonObject sku : s.where("skus", k -> lng(k, "goodsId") == lng(g, "id"))) skus.add(StubServer.copy(sku));
            o.add("skuList", skus);
            o.addProperty("sellingShopsCount", sellers(s, g).size());
            return o;
        });
        route(s, "POST", "/shop/goodsShopList", req -> {
            List<JsonObject> shops = new java.util.ArrayList<>();
            for (JsonObject shop : sellers(s, goods(s, req.num("goodsId", 0)))) {
                JsonObject o = RoutesStore.shop(s, shop, req);
                if (!o.get("distance").isJsonNull()) o.addProperty("distance", String.valueOf(Math.round(dbl(o, "distance") * 1000)));
                shops.add(o);
            }
            if (!shops.isEmpty() && !shops.get(0).get("distance").isJsonNull()) shops.sort(Comparator.comparingDouble(o -> dbl(o, "distance")));
            return s.page(shops, req);
        });
        route(s, "POST", "/goods/shareGoods", req -> {
            JsonObject user = req.user();
            JsonObject o = draft(s, user, req, "canSellUser", "未符合商品分享的会员等级");
            if (lng(s.find("goods", lng(o, "goodsId")), "withSku") == 1 && lng(o, "skuId") == 0) throw refusal("请选择规格");
            o.addProperty("sharer", lng(user, "id"));
            fill(s, o);
            o.addProperty("goodsQrCode", RoutesStore.qr(s, "uniapp2://share/goods?goodsId=" + lng(o, "goodsId")
                    + "&shopId=" + lng(o, "shopId") + "&sharer=" + lng(user, "id")));
            return o;
        });
        route(s, "POST", "/goods/goBuy", req -> fill(s, draft(s, req.user(), req, "canBuyUser", "未符合商品购买的会员等级")));
        route(s, "POST", "/orders/create", req -> {
            JsonObject user = req.user();
            JsonObject row = draft(s, user, req, "canBuyUser", "未符合商品购买的会员等级");
            long num = req.num("goodsNum", 0);
            if (num < 1) throw refusal("商品数量至少为1");
            double amount = Math.round(dbl(row, "goodsPrice") * num * 100) / 100.0;
            row.addProperty("goodsNum", num);
            row.addProperty("goodsAmount", amount);
            row.addProperty("totalAmount", amount);
            row.addProperty("orderStatus", 0);
            row.addProperty("createTime", RoutesStore.now());
            s.insert("orders", row);
            long id = lng(row, "id");
            row.addProperty("orderId", id);
            row.addProperty("orderCode", LocalDateTime.now().format(CODE) + String.format("%04d", id % 10000));
            if (lng(s.find("goods", lng(row, "goodsId")), "goodsType") == 1) {
                for (int n = 1; n <= num; n++) {
                    JsonObject c = new JsonObject();
                    c.addProperty("orderId", id);
                    c.addProperty("verificationCode", String.format("6%05d%02d%04d", id % 100000, n, ThreadLocalRandom.current().nextInt(10000)));
                    c.addProperty("verified", 0);
                    s.insert("verificationCodes", c);
                    c.addProperty("orderVerificationCodeId", lng(c, "id"));
                }
            }
            return order(s, row, lng(user, "id"));
        });
        route(s, "GET", "/orders/detail/{orderId}", req -> {
            long uid = lng(req.user(), "id");
            JsonObject row = s.get("orders", req.num("orderId", 0), "订单不存在");
            if (lng(row, "userId") != uid && lng(row, "sharer") != uid && !RoutesStore.staff(s.find("stores", lng(row, "shopId")), uid)) {
                throw refusal("无权查看该订单");
            }
            return order(s, row, uid);
        });
        route(s, "POST", "/orders/updateOrder", req -> {
            long uid = lng(req.user(), "id");
            JsonObject row = s.get("orders", req.num("orderId", 0), "订单不存在");
            if (!RoutesStore.staff(s.find("stores", lng(row, "shopId")), uid)) throw refusal("只有门店人员才能确认收款");
            if (lng(row, "orderStatus") != 0) throw refusal("该订单不是待支付状态");
            if (req.num("orderStatus", 0) != 1) throw refusal("订单状态有误");
            if (RoutesStore.empty(req.str("payProof"))) throw refusal("请上传支付凭证");
            row.addProperty("orderStatus", 1);
            row.addProperty("payProof", req.str("payProof"));
            row.addProperty("payTime", RoutesStore.empty(req.str("payTime")) ? RoutesStore.now() : req.str("payTime"));
            row.addProperty("payee", uid);
            RoutesRights.commission(s, row);
            return null;
        });
        route(s, "POST", "/orders/myGoods", req -> {
            long uid = lng(req.user(), "id");
            long status = req.num("orderStatus", -1);
            List<JsonObject> rows = s.where("orders", o -> lng(o, "userId") == uid && (status == -1 || (status == 2
                    ? lng(o, "orderStatus") == 1 && !unused(s, o).isEmpty() : lng(o, "orderStatus") == status)));
            rows.sort(Comparator.comparingLong(o -> -lng(o, "id")));
            return RoutesStore.page(s, rows, req, o -> order(s, o, uid));
        });
        route(s, "PUT", "/orders/cancel/{orderId}", req -> {
            JsonObject row = s.get("orders", req.num("orderId", 0), "订单不存在");
            if (lng(row, "userId") != lng(req.user(), "id")) throw refusal("订单不存在");
            if (lng(row, "orderStatus") == 1) throw refusal("订单已支付，不能取消");
            if (lng(row, "orderStatus") == 10) throw refusal("订单已取消");
            row.addProperty("orderStatus", 10);
            return null;
        });
        registerCodes(s);
    }

    private static void registerCodes(StubServer s) {
        route(s, "POST", "/orders/myVerificationCode", req -> {
            long uid = lng(req.user(), "id");
            List<JsonObject> rows = s.where("orders", o -> lng(o, "userId") == uid && lng(o, "orderStatus") == 1 && !unused(s, o).isEmpty());
            rows.sort(Comparator.comparingLong(o -> -lng(o, "id")));
            return RoutesStore.page(s, rows, req, o -> {
                JsonObject g = s.find("goods", lng(o, "goodsId"));
                JsonObject item = RoutesStore.goodsItem(g);
                item.addProperty("orderId", lng(o, "id"));
                item.addProperty("childGoodsId", lng(g, "id"));
                item.add("orderCode", o.get("orderCode"));
                item.addProperty("unUsed", unused(s, o).size());
                item.addProperty("used", codes(s, o).size() - unused(s, o).size());
                return item;
            });
        });
        route(s, "POST", "/orders/verificationCodeRecord", req -> {
            long uid = lng(req.user(), "id");
            List<JsonObject> rows = s.where("verificationCodes", c -> lng(c, "verified") == 1
                    && lng(s.find("orders", lng(c, "orderId")), "userId") == uid);
            rows.sort(Comparator.comparing((JsonObject c) -> str(c, "verifyTime")).reversed());
            return RoutesStore.page(s, rows, req, c -> code(s, c));
        });
        route(s, "POST", "/orders/verificationCodeDetail", req -> {
            long uid = lng(req.user(), "id");
            JsonObject row = s.get("orders", req.num("orderId", 0), "订单不存在");
            if (lng(row, "userId") != uid) throw refusal("订单不存在");
            if (lng(row, "orderStatus") != 1) throw refusal("订单未支付，暂无核销码");
            return withCodes(s, row, uid, unused(s, row));
        });
        route(s, "GET", "/verificationCode/{verificationCode}", req -> {
            long uid = lng(req.user(), "id");
            JsonObject c = byCode(s, req.str("verificationCode"));
            JsonObject row = s.find("orders", lng(c, "orderId"));
            JsonObject shop = s.find("stores", lng(c, "verifyShop"));
            boolean mine = "1".equals(req.str("from"));
            if (mine ? lng(row, "userId") != uid : shop == null || !RoutesStore.staff(shop, uid)) throw refusal("无权查看该核销码");
            return withCodes(s, row, uid, List.of(c));
        });
        route(s, "POST", "/verificationCode/verificationCodeList", req -> {
            long uid = lng(req.user(), "id");
            LocalDate start, end;
            try {
                start = LocalDate.parse(req.str("verifyDateStart"));
                end = LocalDate.parse(req.str("verifyDateEnd"));
            } catch (DateTimeParseException | NullPointerException e) {
                throw refusal("请选择正确的日期");
            }
            if (end.isBefore(start)) throw refusal("请选择正确的日期");
            if (ChronoUnit.DAYS.between(start, end) > 30) throw refusal("日期跨度不超过30天");
            String from = start.toString(), to = end.toString();
            List<JsonObject> rows = s.where("verificationCodes", c -> {
                JsonObject shop = s.find("stores", lng(c, "verifyShop"));
                String day = lng(c, "verified") == 1 ? str(c, "verifyTime").substring(0, 10) : null;
                return day != null && shop != null && RoutesStore.staff(shop, uid) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
            });
            rows.sort(Comparator.comparing((JsonObject c) -> str(c, "verifyTime")).reversed());
            return RoutesStore.page(s, rows, req, c -> code(s, c));
        });
        route(s, "GET", "/orders/verifyOrder/{verificationCode}/{userId}", req -> {
            long uid = lng(req.user(), "id");
            JsonObject c = byCode(s, req.str("verificationCode"));
            JsonObject row = checkVerifier(s, c, uid);
            return withCodes(s, row, uid, List.of(c));
        });
        route(s, "POST", "/orders/updateVerificationCode", req -> {
            long uid = lng(req.user(), "id");
            JsonObject c = s.get("verificationCodes", req.num("orderVerificationCodeId", 0), "核销码不存在");
            JsonObject row = checkVerifier(s, c, uid);
            if (lng(c, "verified") == 1) throw refusal("该核销码已核销，不能重复核销");
            c.addProperty("verified", 1);
            c.addProperty("verifiedBy", uid);
            c.addProperty("verifyShop", lng(row, "shopId"));
            c.addProperty("verifyTime", RoutesStore.now());
            return null;
        });
    }

    /**
     * The goods, store, spec and sharer of a share or purchase, checked against the user's level:
     * a new order row (its ids and unit price).
     */
    private static JsonObject draft(StubServer s, JsonObject user, StubServer.Req req, String levels, String refused) {
        JsonObject g = goods(s, req.num("goodsId", 0));
        JsonObject shop = RoutesStore.store(s, req.num("shopId", 0));
        if (!RoutesStore.sells(g, lng(shop, "id"))) throw refusal("该门店未售此商品");
        if (!g.getAsJsonArray(levels).contains(new JsonPrimitive(str(user, "userLevel")))) throw refusal(refused);
        long skuId = req.num("skuId", 0), sharer = req.num("sharer", 0);
        JsonObject sku = skuId == 0 ? null : s.find("skus", skuId);
        if (skuId != 0 && (sku == null || lng(sku, "goodsId") != lng(g, "id"))) throw refusal("商品规格不存在");
        if (sharer != 0 && s.find("users", sharer) == null) throw refusal("分享人不存在");
        JsonObject price = sku == null ? g : sku;
        JsonObject row = new JsonObject();
        row.addProperty("userId", lng(user, "id"));
        row.addProperty("goodsId", lng(g, "id"));
        row.addProperty("skuId", skuId);
        row.addProperty("shopId", lng(shop, "id"));
        row.addProperty("sharer", sharer);
        row.addProperty("goodsPrice", dbl(price, "discountPrice") != 0 ? dbl(price, "discountPrice") : dbl(price, "originPrice"));
        row.addProperty("goodsNum", 1);
        row.addProperty("goodsAmount", dbl(row, "goodsPrice"));
        return row;
    }

    /** Adds to an order (or draft) the goods, spec, store, sharer and client it names. */
    private static JsonObject fill(StubServer s, JsonObject o) {
        JsonObject g = s.find("goods", lng(o, "goodsId")), sku = s.find("skus", lng(o, "skuId"));
        for (String k : new String[]{"goodsName", "goodsImg", "goodsType", "equityGoods"}) o.add(k, g.get(k));
        o.add("skuName", lng(o, "skuId") == 0 || sku == null ? null : sku.get("skuName"));
        JsonObject shop = RoutesStore.shop(s, s.find("stores", lng(o, "shopId")), null);
        for (String k : new String[]{"shopName", "shopAddress", "shopImg", "shopScore", "shopCommentsCount", "consumptionNums"}) o.add(k, shop.get(k));
        JsonObject sharer = s.find("users", lng(o, "sharer")), client = s.find("users", lng(o, "userId"));
        o.addProperty("sharerName", sharer == null ? null : name(sharer));
        o.add("sharerPhone", sharer == null ? null : sharer.get("userPhone"));
        o.addProperty("clientName", client == null ? null : name(client));
        o.add("clientPhone", client == null ? null : client.get("userPhone"));
        return o;
    }

    /** An order as OrderItemDTO, seen by the viewer: its pay code, and whether the viewer may confirm the payment. */
    private static JsonObject order(StubServer s, JsonObject row, long viewer) throws Exception {
        JsonObject o = fill(s, StubServer.copy(row));
        o.addProperty("orderId", lng(row, "id"));
        o.addProperty("qrCode", RoutesStore.qr(s, "uniapp2://pay?orderId=" + lng(row, "id")));
        o.addProperty("hasUpdateAuth", lng(row, "orderStatus") == 0 && RoutesStore.staff(s.find("stores", lng(row, "shopId")), viewer));
        return o;
    }

    private static JsonObject withCodes(StubServer s, JsonObject row, long viewer, List<JsonObject> codes) throws Exception {
        JsonObject o = order(s, row, viewer);
        JsonArray list = new JsonArray();
        for (JsonObject c : codes) list.add(code(s, c));
        o.add("verificationCodeDTOList", list);
        return o;
    }

    /** A write-off code as WOCodeItemDTO, with its QR image, order, goods, store and verifier. */
    private static JsonObject code(StubServer s, JsonObject c) throws Exception {
        JsonObject o = StubServer.copy(c);
        JsonObject row = s.find("orders", lng(c, "orderId"));
        JsonObject g = s.find("goods", lng(row, "goodsId"));
        o.addProperty("orderVerificationCodeId", lng(c, "id"));
        o.addProperty("goodsId", lng(g, "id"));
        o.addProperty("childGoodsId", lng(g, "id"));
        for (String k : new String[]{"goodsName", "goodsImg", "equityGoods"}) o.add(k, g.get(k));
        for (String k : new String[]{"orderCode", "goodsPrice", "goodsAmount"}) o.add(k, row.get(k));
        o.add("orderTime", row.get("createTime"));
        o.addProperty("qrCode", RoutesStore.qr(s, str(c, "verificationCode")));
        JsonObject shop = s.find("stores", lng(c, "verifyShop")), verifier = s.find("users", lng(c, "verifiedBy"));
        o.add("verifyShopName", shop == null ? null : shop.get("shopName"));
        o.addProperty("validator", verifier == null ? null : name(verifier));
        return o;
    }

    private static JsonObject byCode(StubServer s, String code) {
        List<JsonObject> rows = s.where("verificationCodes", c -> str(c, "verificationCode").equals(code));
        if (rows.isEmpty()) throw refusal("核销码不存在");
        return rows.get(0);
    }

    /** The paid order of the code, when the user works at its store. */
    private static JsonObject checkVerifier(StubServer s, JsonObject code, long uid) {
        JsonObject row = s.find("orders", lng(code, "orderId"));
        if (!RoutesStore.staff(s.find("stores", lng(row, "shopId")), uid)) throw refusal("只能核销本门店的核销码");
        if (lng(row, "orderStatus") != 1) throw refusal("订单未支付，核销码不可用");
        return row;
    }

    private static JsonObject goods(StubServer s, long id) {
        JsonObject g = s.find("goods", id);
        if (g == null || lng(g, "isDelete") != 0) throw refusal("商品不存在");
        return g;
    }

    private static List<JsonObject> sellers(StubServer s, JsonObject goods) {
        return s.where("stores", t -> lng(t, "isDelete") == 0 && RoutesStore.sells(goods, lng(t, "id")));
    }

    private static List<JsonObject> codes(StubServer s, JsonObject order) {
        return s.where("verificationCodes", c -> lng(c, "orderId") == lng(order, "id"));
    }

    private static List<JsonObject> unused(StubServer s, JsonObject order) {
        List<JsonObject> rows = codes(s, order);
        rows.removeIf(c -> lng(c, "verified") == 1);
        return rows;
    }
}
