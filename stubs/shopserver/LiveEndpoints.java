package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Live endpoints of the ShopServer stand-in: the IM signature, the list of lives, entering one,
 * creating, starting and ending one (with its income), and the goods of a live room. Each live that
 * is not over has an IM group (owner: its host), made when the live is created or seeded and
 * dismissed when it ends. Live status: "1" created, "2" on air, "3" over.
 */
final class LiveEndpoints {

    private LiveEndpoints() {
    }

    /** The IM groups of the seeded lives that are not over (after IMCloud.reset()). */
    static void openRooms(ShopServer server) {
        for (JsonElement row : server.table("lives")) {
            JsonObject live = row.getAsJsonObject();
            if (!"3".equals(str(live, "status"))) {
                IMCloud.createGroup(str(live, "groupId"), V2TIMManager.GROUP_TYPE_AVCHATROOM, str(live, "theme"), str(live, "userId"));
            }
        }
    }

    /** Each shop's customer-service IM account, named after its shop, as users are after their nickname. */
    static void serviceAccounts(ShopServer server) {
        for (JsonElement row : server.table("shops")) {
            JsonObject shop = row.getAsJsonObject();
            if (shop.has("kfAccount") && !str(shop, "kfAccount").isEmpty()) {
                IMCloud.importAccount(str(shop, "kfAccount"), str(shop, "shopName"), str(shop, "shopLogo"));
            }
        }
    }

    static void register(ShopServer server) {
        server.on(NetUrlUtils.GET_TENGXUN_SIGN, call -> {
            JsonObject user = call.user();
            String id = str(user, "id");
            IMCloud.importAccount(id, str(user, "nickname"), str(user, "avatar"));
            JsonObject sign = new JsonObject();
            sign.addProperty("userId", id);
            // Tencent Cloud IM expects a UserSig that the server signs with the app's secret key
            // and that carries an expiry time. This stub signs nothing: it returns the user id
            // with a fixed prefix, so the value has no signature and never expires.
            sign.addProperty("userSig", "sig-" + id);
            return sign;
        });
        server.on(NetUrlUtils.LIVE_LIST, call -> {
            JsonArray rows = new JsonArray();
            for (String status : new String[]{"2", "3"}) {
                JsonArray lives = server.table("lives");
                for (int i = lives.size() - 1; i >= 0; i--) {
                    JsonObject live = lives.get(i).getAsJsonObject();
                    if (status.equals(str(live, "status"))) {
                        JsonObject item = new JsonObject();
                        item.add("id", live.get("id"));
                        item.add("status", live.get("status"));
                        item.add("theme", live.get("theme"));
                        item.add("thumb", live.get("thumb"));
                        item.add("shopLogo", server.find("shops", str(live, "shopId")).get("shopLogo"));
                        rows.add(item);
                    }
                }
            }
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.LIVE_ENTER, call -> {
            JsonObject user = call.user();
            JsonObject live = server.find("lives", call.param("liveId"));
            if ("3".equals(str(live, "status"))) {
                throw new ShopServer.ApiException(500, "直播已结束");
            }
            if (!"2".equals(str(live, "status"))) {
                throw new ShopServer.ApiException(500, "直播未开始");
            }
            JsonObject shop = server.find("shops", str(live, "shopId"));
            boolean follows = false;
            for (JsonElement row : server.table("follows")) {
                JsonObject f = row.getAsJsonObject();
                follows |= str(f, "userId").equals(str(user, "id")) && str(f, "shopId").equals(str(shop, "id")) && "1".equals(str(f, "type"));
            }
            live.addProperty("viewNum", live.get("viewNum").getAsInt() + 1);
            JsonObject info = new JsonObject();
            for (String key : new String[]{"id", "groupId", "shopId", "userId", "pullUrl"}) info.add(key, live.get(key));
            info.add("shopName", shop.get("shopName"));
            info.add("shopLogo", shop.get("shopLogo"));
            info.addProperty("isFollowShop", follows ? "1" : "0");
            info.addProperty("isChief", "0");
            for (JsonObject row : liveGoods(server, live, "1")) {
                info.add("goodsData", card(row, server));
            }
            return info;
        });
        server.on(NetUrlUtils.LIVE_CREATE, call -> {
            JsonObject user = call.user();
            if (!"2".equals(str(user, "certificationStatus"))) {
                throw new ShopServer.ApiException(500, "请先完成实名认证");
            }
            JsonObject shop = null;
            for (JsonElement row : server.table("shops")) {
                if (str(user, "id").equals(str(row.getAsJsonObject(), "userId"))) shop = row.getAsJsonObject();
            }
            if (shop == null) {
                throw new ShopServer.ApiException(500, "请先开通店铺");
            }
            JsonArray lives = server.table("lives");
            String id = GoodsEndpoints.nextId(lives);
            JsonObject live = new JsonObject();
            live.addProperty("id", id);
            live.add("userId", user.get("id"));
            live.add("shopId", shop.get("id"));
            live.addProperty("theme", call.param("theme"));
            live.add("thumb", shop.get("shopLogo"));
            live.addProperty("status", "1");
            live.addProperty("groupId", "live_" + id);
            live.addProperty("pushUrl", "rtmp://push.live.stand-in/live/" + id);
            live.addProperty("pullUrl", "http://play.live.stand-in/live/" + id + ".flv");
            live.addProperty("viewNum", 0);
            live.addProperty("startTime", 0);
            lives.add(live);
            IMCloud.createGroup("live_" + id, V2TIMManager.GROUP_TYPE_AVCHATROOM, call.param("theme"), str(user, "id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.add("groupId", live.get("groupId"));
            answer.add("shopName", shop.get("shopName"));
            answer.add("shopLogo", shop.get("shopLogo"));
            answer.add("pushUrl", live.get("pushUrl"));
            return answer;
        });
        server.on(NetUrlUtils.LIVE_START, call -> {
            JsonObject live = own(server, call);
            if ("3".equals(str(live, "status"))) {
                throw new ShopServer.ApiException(500, "直播已结束");
            }
            if (!"2".equals(str(live, "status"))) {
                live.addProperty("status", "2");
                live.addProperty("startTime", System.currentTimeMillis());
            }
            return "";
        });
        server.on(NetUrlUtils.LIVE_CLOSE, call -> {
            JsonObject live = own(server, call);
            if ("3".equals(str(live, "status"))) {
                throw new ShopServer.ApiException(500, "直播已结束");
            }
            long start = live.get("startTime").getAsLong();
            long seconds = start == 0 ? 0 : (System.currentTimeMillis() - start) / 1000;
            live.addProperty("status", "3");
            IMCloud.dismissGroup(str(live, "groupId"), str(live, "userId"));
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement row : server.table("orders")) {
                JsonObject order = row.getAsJsonObject();
                if (str(live, "id").equals(str(order, "liveId")) && Arrays.asList("2", "3", "4", "5").contains(str(order, "orderStatus"))) { // paid, not closed
                    total = total.add(new BigDecimal(str(order, "payMoney")));
                }
            }
            JsonObject profit = new JsonObject();
            profit.addProperty("totalMoney", total.setScale(2).toPlainString());
            profit.addProperty("chatNum", live.get("viewNum").getAsString());
            profit.addProperty("showDuration", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            return profit;
        });
        server.on(NetUrlUtils.LIVE_GOODS_LIST, call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject row : liveGoods(server, server.find("lives", call.param("liveId")), call.param("isRecommend", ""))) {
                JsonObject goods = GoodsEndpoints.priced(server.find("goods", str(row, "goodsId")));
                JsonObject item = new JsonObject();
                item.add("id", goods.get("id"));
                item.add("liveId", row.get("liveId"));
                item.add("liveGoodsId", row.get("id"));
                item.add("recommend", row.get("recommend"));
                for (String key : new String[]{"goodsName", "picture", "price", "promotionPrice", "realSales"}) item.add(key, goods.get(key));
                rows.add(item);
            }
            return rows;
        });
        server.on(NetUrlUtils.LIVE_ADD_GOODS, call -> {
            JsonObject live = own(server, call);
            JsonArray table = server.table("liveGoods");
            for (String goodsId : call.param("goodsIds").split(",")) {
                server.find("goods", goodsId);
                if (find(server, live, goodsId) == null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", GoodsEndpoints.nextId(table));
                    row.add("liveId", live.get("id"));
                    row.addProperty("goodsId", goodsId);
                    row.addProperty("recommend", "0");
                    table.add(row);
                }
            }
            return "";
        });
        server.on(NetUrlUtils.LIVE_DELETE_GOODS, call -> {
            JsonObject row = find(server, own(server, call), call.param("goodsId"));
            if (row == null) {
                throw new ShopServer.ApiException(404, "直播间没有该商品");
            }
            server.table("liveGoods").remove(row);
            return "";
        });
        server.on(NetUrlUtils.RECOMMEND_ADD_OR_DEL, call -> {
            JsonObject row = server.find("liveGoods", call.param("liveGoodsId"));
            JsonObject live = server.find("lives", str(row, "liveId"));
            if (!str(live, "userId").equals(str(call.user(), "id"))) {
                throw new ShopServer.ApiException(403, "无权操作");
            }
            boolean on = !"1".equals(str(row, "recommend"));
            row.addProperty("recommend", on ? "1" : "0");
            JsonObject cmd = new JsonObject();
            cmd.addProperty("cmd", on ? 21 : 22);
            if (on) cmd.add("data", card(row, server));
            IMCloud.sendGroupCustomMessage(str(live, "groupId"), str(live, "userId"), cmd.toString().getBytes(StandardCharsets.UTF_8));
            return on ? "1" : "0";
        });
    }

    /** The live of the call's liveId, if the caller is its host (else 403). */
    private static JsonObject own(ShopServer server, ShopServer.Call call) {
        JsonObject live = server.find("lives", call.param("liveId"));
        if (!str(live, "userId").equals(str(call.user(), "id"))) {
            throw new ShopServer.ApiException(403, "无权操作");
        }
        return live;
    }

    /** The live's goods rows; only the recommended ones when isRecommend is "1". */
    private static java.util.List<JsonObject> liveGoods(ShopServer server, JsonObject live, String isRecommend) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : server.table("liveGoods")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "liveId").equals(str(live, "id")) && (!"1".equals(isRecommend) || "1".equals(str(row, "recommend")))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject find(ShopServer server, JsonObject live, String goodsId) {
        for (JsonObject row : liveGoods(server, live, "")) {
            if (goodsId.equals(str(row, "goodsId"))) return row;
        }
        return null;
    }

    /** The goods card of a live goods row: goodsId, goodsName, picture, price. */
    private static JsonObject card(JsonObject row, ShopServer server) {
        JsonObject goods = GoodsEndpoints.priced(server.find("goods", str(row, "goodsId")));
        JsonObject card = new JsonObject();
        card.add("goodsId", goods.get("id"));
        card.add("goodsName", goods.get("goodsName"));
        card.add("picture", goods.get("picture"));
        card.addProperty("price", goods.get("promotionPrice").getAsString());
        return card;
    }

    private static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
