package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.api.NetUrlUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Video endpoints of the ShopServer stand-in: video lists (by goods category) and detail (with its
 * goods), play count, like, follow of the author, comments and replies, and the share QR code.
 */
final class VideoEndpoints {

    private VideoEndpoints() {
    }

    static void register(ShopServer server) {
        server.on(NetUrlUtils.VIDEO_HOME_LIST, call -> {
            String pid = call.param("pid", null);
            JsonObject page = ShopServer.page(GoodsEndpoints.array(GoodsEndpoints.where(server.table("videos"), "classifyId", pid)), call);
            for (JsonElement row : page.getAsJsonArray("records")) {
                row.getAsJsonObject().addProperty("pageNo", call.intParam("pageNo", 1));
            }
            return page;
        });
        server.on(NetUrlUtils.VIDEO_DETAIL_INFO, call -> detail(server, call, server.find("videos", call.param("videoId"))));
        server.on(NetUrlUtils.VIDEO_ADD_PLAY_NUM, call -> {
            JsonObject video = server.find("videos", call.param("videoId"));
            video.addProperty("playNum", video.get("playNum").getAsInt() + 1);
            return video.get("playNum");
        });
        server.on(NetUrlUtils.VIDEO_PRAISE, call -> {
            JsonObject user = call.user();
            JsonObject video = server.find("videos", call.param("videoId"));
            JsonObject like = mark(server.table("videoLikes"), user, "videoId", video.get("id").getAsString());
            if (like != null) {
                server.table("videoLikes").remove(like);
            } else {
                server.table("videoLikes").add(row(server.table("videoLikes"), user, "videoId", video.get("id").getAsString()));
            }
            video.addProperty("likeNum", video.get("likeNum").getAsInt() + (like != null ? -1 : 1));
            return like != null ? "0" : "1";
        });
        server.on(NetUrlUtils.VIDEO_ANCHOR_CONCERN, call -> {
            JsonObject user = call.user();
            String focusId = call.param("focusId");
            String type = call.param("type");
            if (!isFollowing(server, user, focusId, type)) {
                JsonObject follow = row(server.table("follows"), user, "shopId", focusId);
                follow.addProperty("type", type);
                server.table("follows").add(follow);
            }
            return "1";
        });
        server.on(NetUrlUtils.VIDEO_EVALUATE_LIST, call -> {
            List<JsonObject> discuss = GoodsEndpoints.where(server.table("videoDiscuss"), "videoId", call.param("videoId"));
            discuss.removeIf(d -> !d.get("replyDiscussId").getAsString().isEmpty());
            Collections.reverse(discuss);
            JsonArray rows = new JsonArray();
            for (JsonObject d : discuss) {
                JsonObject copy = d.deepCopy();
                copy.addProperty("responseNum", GoodsEndpoints.where(server.table("videoDiscuss"), "replyDiscussId", d.get("id").getAsString()).size());
                rows.add(copy);
            }
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.VIDEO_RESPONSE_COMMENT, call ->
                ShopServer.page(GoodsEndpoints.array(GoodsEndpoints.where(server.table("videoDiscuss"), "replyDiscussId", call.param("discussId"))), call));
        server.on(NetUrlUtils.VIDEO_EVALUATE_SUBMIT, call -> {
            JsonObject user = call.user();
            JsonObject video = server.find("videos", call.param("videoId"));
            String reply = call.param("replyDiscussId", "");
            if (!reply.isEmpty()) {
                server.find("videoDiscuss", reply);
            }
            JsonObject discuss = row(server.table("videoDiscuss"), user, "videoId", video.get("id").getAsString());
            discuss.addProperty("toUserId", call.param("userId", ""));
            discuss.addProperty("nickname", user.get("nickname").getAsString());
            discuss.addProperty("discussContent", call.param("discussContent"));
            discuss.addProperty("replyDiscussId", reply);
            discuss.addProperty("createTime", now());
            server.table("videoDiscuss").add(discuss);
            video.addProperty("discussNum", video.get("discussNum").getAsInt() + 1);
            return discuss;
        });
        server.on(NetUrlUtils.VIDEO_SHARE_QR_CODE, call -> {
            String type = call.param("type");
            JsonObject target = server.find("6".equals(type) ? "forums" : "videos", call.param("targetId"));
            return "qrcode/" + ("6".equals(type) ? "forum_" : "video_") + target.get("id").getAsString() + ".png";
        });
    }

    /** The video with its goods, and whether the caller likes it and follows its author. */
    private static JsonObject detail(ShopServer server, ShopServer.Call call, JsonObject video) {
        JsonObject detail = video.deepCopy();
        if (!video.get("videoGoods").getAsString().isEmpty()) {
            JsonObject goods = GoodsEndpoints.priced(server.find("goods", video.get("videoGoods").getAsString()));
            for (String key : new String[]{"goodsName", "picture", "promotionPrice", "realSales"}) {
                detail.add(key, goods.get(key));
            }
        }
        JsonObject user = GoodsEndpoints.optionalUser(call);
        boolean shop = !video.get("shopId").getAsString().isEmpty();
        String focusId = video.get(shop ? "shopId" : "chiefId").getAsString();
        detail.addProperty("isLike", user != null && mark(server.table("videoLikes"), user, "videoId", video.get("id").getAsString()) != null ? "1" : "0");
        detail.addProperty("isFocus", user != null && isFollowing(server, user, focusId, shop ? "1" : "2") ? "1" : "0");
        return detail;
    }

    private static boolean isFollowing(ShopServer server, JsonObject user, String focusId, String type) {
        for (JsonObject row : GoodsEndpoints.where(server.table("follows"), "userId", user.get("id").getAsString())) {
            if (focusId.equals(row.get("shopId").getAsString()) && type.equals(row.get("type").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The user's row of the table whose key is this value, or null. */
    static JsonObject mark(JsonArray table, JsonObject user, String key, String value) {
        for (JsonObject row : GoodsEndpoints.where(table, "userId", user.get("id").getAsString())) {
            if (row.has(key) && value.equals(row.get(key).getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** A new row of the table for the user, its key set to the value. */
    static JsonObject row(JsonArray table, JsonObject user, String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("id", GoodsEndpoints.nextId(table));
        row.addProperty("userId", user.get("id").getAsString());
        row.addProperty(key, value);
        return row;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
