/* Part of the backend stand-in (see StubServer): home page banners, articles and the mixed goods/store feed. */
package com.brirovia.uniapp2.server;

import static com.brirovia.uniapp2.server.StubServer.dbl;
import static com.brirovia.uniapp2.server.StubServer.lng;
import static com.brirovia.uniapp2.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class RoutesHome {
    private static final String API = "/api/app";

    private RoutesHome() {}

    public static void register(StubServer s) {
        s.route("POST", API + "/banner/list", req -> {
            String type = req.str("bannerType");
            List<JsonObject> rows = s.where("banners", b -> type == null || type.equals(String.valueOf(lng(b, "bannerType"))));
            rows.sort(Comparator.comparingLong(b -> lng(b, "sort")));
            return s.page(rows, req);
        });
        s.route("POST", API + "/information/list", req -> {
            String type = req.str("infoType");
            String winnow = req.str("winnow");
            List<JsonObject> rows = s.where("information", i -> (type == null || type.equals(String.valueOf(lng(i, "infoType"))))
                    && (winnow == null || winnow.equals(str(i, "winnow"))));
            rows.sort(Comparator.comparing((JsonObject i) -> str(i, "publishTime")).reversed());
            JsonObject page = s.page(rows, req);
            for (JsonElement e : page.getAsJsonArray("list")) e.getAsJsonObject().addProperty("infoId", lng(e.getAsJsonObject(), "id"));
            return page;
        });
        s.route("POST", API + "/information/detail", req -> {
            JsonObject row = s.get("information", req.num("informationId", 0), "文章不存在");
            row.addProperty("pageView", lng(row, "pageView") + 1);
            JsonObject o = StubServer.copy(row);
            o.addProperty("infoId", lng(row, "id"));
            return o;
        });
        s.route("POST", API + "/shopGoods/synthesizeList", req -> {
            long type = req.num("type", 0);
            double lat = req.dbl("latitude", 0), lon = req.dbl("longitude", 0);
            List<JsonObject> goods = new ArrayList<>(), shops = new ArrayList<>();
            if (type != 2) {
                for (JsonObject g : s.where("goods", g -> lng(g, "isDelete") == 0)) {
                    JsonObject shop = store(s, goodsShop(g));
                    JsonObject o = new JsonObject();
                    o.addProperty("goodsId", g.has("goodsId") ? lng(g, "goodsId") : lng(g, "id"));
                    for (String k : new String[]{"goodsImg", "goodsName", "discountPrice", "originPrice"}) o.add(k, g.get(k));
                    o.addProperty("shopName", shop == null ? "" : str(shop, "shopName"));
                    o.addProperty("shopScore", shop == null ? 0 : dbl(RoutesStore.shop(s, shop, null), "shopScore"));
                    goods.add(item(1, "goods", o, shop, lat, lon));
                }
            }
            if (type != 1) {
                for (JsonObject shop : s.where("stores", t -> lng(t, "isDelete") == 0)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("shopId", shopId(shop));
                    for (String k : new String[]{"shopImg", "shopName", "shopScore"}) o.add(k, RoutesStore.shop(s, shop, null).get(k));
                    shops.add(item(2, "shop", o, shop, lat, lon));
                }
            }
            Comparator<JsonObject> near = Comparator.comparingDouble(i -> dbl(i, "distance"));
            goods.sort(near);
            shops.sort(near);
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < Math.max(goods.size(), shops.size()); i++) {
                if (i < goods.size()) rows.add(goods.get(i));
                if (i < shops.size()) rows.add(shops.get(i));
            }
            JsonObject page = s.page(rows, req);
            if (page.get("current").getAsInt() > 1 && page.getAsJsonArray("list").size() == 0) {
                throw new StubServer.Refusal(500, "没有更多数据了");
            }
            return page;
        });
    }

    private static JsonObject item(int type, String key, JsonObject o, JsonObject shop, double lat, double lon) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("distance", shop == null || (lat == 0 && lon == 0) ? 0
                : Math.round(distanceKm(lat, lon, dbl(shop, "latitude"), dbl(shop, "longitude")) * 10) / 10.0);
        item.add(key, o);
        return item;
    }

    /** The store row with this shop id (rows keep it as "shopId", or as "id" alone). */
    static JsonObject store(StubServer s, long shopId) {
        for (JsonObject o : s.table("stores")) if (shopId(o) == shopId) return o;
        return null;
    }

    static long shopId(JsonObject store) {
        return store.has("shopId") ? lng(store, "shopId") : lng(store, "id");
    }

    /** The store a goods row belongs to: its "shopId", else the first of its "shopIds". */
    private static long goodsShop(JsonObject g) {
        if (g.has("shopId")) return lng(g, "shopId");
        JsonElement ids = g.get("shopIds");
        if (ids != null && ids.isJsonArray() && ((JsonArray) ids).size() > 0) return ((JsonArray) ids).get(0).getAsLong();
        return 0;
    }

    /** Great-circle distance in km. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
