/* Part of the backend stand-in (see StubServer): the video feed, likes, publishing, and comments on videos and stores. */
package com.brirovia.uniapp2.server;

import static com.brirovia.uniapp2.server.StubServer.lng;
import static com.brirovia.uniapp2.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Each route reads the body through req, filters StubServer's tables with where, and returns null
 * or JSON shaped by the comments, comment and video helpers. Video and comment lists come newest
 * id first; the video feed then stably moves the requested videoId to the front, so ids 5, 4, 3
 * with videoId 3 become 3, 5, 4. A like is added only when likesFlag is 0 and none exists, removed
 * only when it is 1, and the count never drops below zero. Only a row's owner may delete it, and a
 * store comment is refused when RoutesHome.store finds no store.
 */
public final class RoutesCommunity {
    private static final String API = "/api/app";
    /** Comment types: on a store (StoreEvaluateActivity) and on a video (TikTokCommentActivity). */
    private static final long ON_STORE = 0, ON_VIDEO = 1;

    private RoutesCommunity() {}

    public static void register(StubServer s) {
        s.route("POST", API + "/video/list", req -> {
            JsonObject viewer = req.userOrNull();
            long viewerId = viewer != null ? lng(viewer, "id") : req.num("userId", 0);
            String type = req.str("videoType");
            List<JsonObject> rows = s.where("videos", v -> type == null || type.equals(String.valueOf(lng(v, "videoType"))));
            rows.sort(Comparator.comparingLong(v -> -lng(v, "id")));
            long first = req.num("videoId", 0);
            rows.sort(Comparator.comparingInt(v -> lng(v, "id") == first ? 0 : 1));
            JsonObject page = s.page(rows, req);
            JsonArray list = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) list.add(video(s, e.getAsJsonObject(), viewerId, page.get("size").getAsInt()));
            page.add("list", list);
            page.add("records", list);
            return page;
        });
        s.route("POST", API + "/video/addLikes", req -> {
            long uid = lng(req.user(), "id");
            JsonObject video = s.get("videos", req.num("informationId", 0), "视频不存在");
            List<JsonObject> mine = s.where("videoLikes", l -> lng(l, "userId") == uid && lng(l, "videoId") == lng(video, "id"));
            if (req.num("likesFlag", 0) == 0 && mine.isEmpty()) {
                JsonObject like = new JsonObject();
                like.addProperty("userId", uid);
                like.addProperty("videoId", lng(video, "id"));
                s.insert("videoLikes", like);
                video.addProperty("likes", lng(video, "likes") + 1);
            } else if (req.num("likesFlag", 0) == 1 && !mine.isEmpty()) {
                s.table("videoLikes").removeAll(mine);
                video.addProperty("likes", Math.max(0, lng(video, "likes") - 1));
            }
            return null;
        });
        s.route("POST", API + "/video/addVideo", req -> {
            JsonObject user = req.user();
            if (req.str("videoUrl") == null || req.str("videoUrl").isEmpty()) throw RoutesAccount.refusal("请先上传视频");
            JsonObject row = new JsonObject();
            for (String k : new String[]{"videoType", "linkId", "videoDescribe", "videoUrl", "videoImage", "shopScore",
                    "longitude", "latitude", "uploadProvince"}) {
                if (req.body.has(k)) row.add(k, req.body.get(k).deepCopy());
            }
            row.addProperty("uploadUser", lng(user, "id"));
            row.addProperty("likes", 0);
            row.addProperty("shareNum", 0);
            row.addProperty("createTime", RoutesAccount.now());
            s.insert("videos", row);
            return null;
        });
        s.route("DELETE", API + "/video/{id}", req -> {
            JsonObject video = s.get("videos", req.num("id", 0), "视频不存在");
            if (lng(video, "uploadUser") != lng(req.user(), "id")) throw RoutesAccount.refusal("只能删除自己发布的视频");
            s.table("videos").remove(video);
            return null;
        });
        s.route("POST", API + "/video/myVideoList", req -> {
            long uid = req.num("userId", 0);
            JsonObject viewer = req.userOrNull();
            JsonArray list = new JsonArray();
            List<JsonObject> rows = s.where("videos", v -> lng(v, "uploadUser") == uid);
            rows.sort(Comparator.comparingLong(v -> -lng(v, "id")));
            for (JsonObject v : rows) list.add(video(s, v, viewer == null ? 0 : lng(viewer, "id"), rows.size()));
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", list.size());
            return data;
        });
        s.route("POST", API + "/video/isShopVideo", req -> {
            long uid = req.num("userId", 0);
            List<Long> shops = new ArrayList<>();
            for (String table : new String[]{"bookings", "orders"}) {
                for (JsonObject o : s.where(table, o -> lng(o, "userId") == uid)) {
                    long shop = lng(o, "shopId");
                    if (!shops.contains(shop) && s.where("videos", v -> lng(v, "uploadUser") == uid && lng(v, "linkId") == shop).isEmpty()) {
                        shops.add(shop);
                    }
                }
            }
            JsonArray out = new JsonArray();
            for (long id : shops) {
                JsonObject shop = RoutesHome.store(s, id);
                if (shop != null) out.add(StubServer.copy(shop));
            }
            return out;
        });

        s.route("POST", API + "/comments/list", req -> {
            long type = req.num("commentType", ON_VIDEO), link = req.num("linkId", 0);
            return comments(s, req, c -> lng(c, "commentType") == type && lng(c, "linkId") == link);
        });
        s.route("POST", API + "/comments/myList", req -> {
            long uid = lng(req.user(), "id");
            long type = req.num("commentType", ON_STORE);
            return comments(s, req, c -> lng(c, "commentType") == type && lng(c, "userId") == uid);
        });
        s.route("POST", API + "/comments/addComs", req -> {
            JsonObject user = req.user();
            String content = req.str("commentContent");
            if (content == null || content.trim().isEmpty()) throw RoutesAccount.refusal("请输入评论内容");
            long type = req.num("commentType", ON_VIDEO), link = req.num("linkId", req.num("shopId", 0));
            if (type == ON_VIDEO) s.get("videos", link, "视频不存在");
            else if (RoutesHome.store(s, link) == null) throw RoutesAccount.refusal("门店不存在");
            JsonObject row = new JsonObject();
            row.addProperty("commentType", type);
            row.addProperty("linkId", link);
            row.addProperty("userId", lng(user, "id"));
            row.addProperty("commentContent", content);
            row.addProperty("shopScore", req.dbl("shopScore", 0));
            JsonElement imgs = req.body.get("commentImgs");
            row.add("commentImgs", imgs != null && imgs.isJsonArray() ? imgs.deepCopy() : new JsonArray());
            row.add("commentVideos", new JsonArray());
            row.addProperty("audit", req.num("audit", 0));
            row.addProperty("createTime", RoutesAccount.now());
            s.insert("comments", row);
            return null;
        });
        s.route("GET", API + "/comments/deleteComment/{commentId}", req -> {
            JsonObject row = s.get("comments", req.num("commentId", 0), "评论不存在");
            if (lng(row, "userId") != lng(req.user(), "id")) throw RoutesAccount.refusal("只能删除自己的评论");
            s.table("comments").remove(row);
            return null;
        });
        s.route("POST", API + "/comments/{shopCommentsId}", req ->
                comment(s, s.get("comments", req.num("shopCommentsId", 0), "评论不存在")));
    }

    private static JsonObject comments(StubServer s, StubServer.Req req, Predicate<JsonObject> p) {
        List<JsonObject> rows = s.where("comments", p);
        rows.sort(Comparator.comparingLong(c -> -lng(c, "id")));
        JsonObject page = s.page(rows, req);
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) list.add(comment(s, e.getAsJsonObject()));
        page.add("list", list);
        page.add("records", list);
        return page;
    }

    /** A comment as CommentItemDTO: with its author and, for a store comment, the store. */
    private static JsonObject comment(StubServer s, JsonObject row) {
        JsonObject o = StubServer.copy(row);
        o.addProperty("shopCommentsId", lng(row, "id"));
        JsonObject user = s.find("users", lng(row, "userId"));
        for (String k : new String[]{"userAvatar", "userName", "loginName"}) o.add(k, user == null ? null : user.get(k));
        JsonObject shop = lng(row, "commentType") == ON_STORE ? RoutesHome.store(s, lng(row, "linkId")) : null;
        if (shop != null) {
            o.addProperty("shopId", RoutesHome.shopId(shop));
            for (String k : new String[]{"shopName", "shopImg", "shopAddress"}) o.add(k, shop.get(k));
        }
        return o;
    }

    /** A video as VideoItemDTO, seen by the viewer (likesFlag), with its uploader, store and comment count. */
    private static JsonObject video(StubServer s, JsonObject row, long viewerId, int size) {
        long id = lng(row, "id");
        JsonObject o = StubServer.copy(row);
        o.addProperty("videoId", id);
        o.addProperty("shopId", lng(row, "linkId"));
        JsonObject user = s.find("users", lng(row, "uploadUser"));
        o.add("loginName", user == null ? null : user.get("loginName"));
        o.add("userAvatar", user == null ? null : user.get("userAvatar"));
        JsonObject shop = RoutesHome.store(s, lng(row, "linkId"));
        if (shop != null) {
            o.addProperty("shopName", str(shop, "shopName"));
            o.add("latitude", shop.get("latitude"));
            o.add("longitude", shop.get("longitude"));
        }
        o.addProperty("likesFlag", s.where("videoLikes", l -> lng(l, "videoId") == id && lng(l, "userId") == viewerId).isEmpty() ? 0 : 1);
        o.addProperty("commentNum", s.where("comments", c -> lng(c, "commentType") == ON_VIDEO && lng(c, "linkId") == id).size());
        o.addProperty("size", size);
        return o;
    }
}
