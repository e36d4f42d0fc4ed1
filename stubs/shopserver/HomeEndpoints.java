package shopserver;

import static shopserver.GoodsEndpoints.array;
import static shopserver.GoodsEndpoints.nextId;
import static shopserver.GoodsEndpoints.optionalUser;
import static shopserver.GoodsEndpoints.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.api.NetUrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Home and browsing endpoints of the ShopServer stand-in: the home feed (top section and recommend
 * pages), the category tree and its goods, activity zones, flash-sale slots, goods and reminders,
 * search (hot words, labels, shops) and the points mall.
 */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(ShopServer server) {
        server.on(NetUrlUtils.HOME_UPPER_PART, call -> {
            JsonObject top = server.find("homeConfig", "1").deepCopy();
            top.add("bannerList", server.table("banners"));
            top.add("menuList", server.table("menus"));
            top.add("advertisementList", server.table("adverts"));
            return top;
        });
        server.on(NetUrlUtils.HOME_LOWER_PART, call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement row : server.table("recommends")) {
                JsonObject item = withGoods(server, row.getAsJsonObject());
                item.addProperty("bidId", "");
                rows.add(item);
            }
            return ShopServer.page(rows, call);
        });

        // first level with their children, or the children of pid
        server.on(NetUrlUtils.HOME_TYPE_CLASSIFY, call -> {
            List<JsonObject> level = where(server.table("categories"), "pid", call.param("pid", "0"));
            JsonArray answer = new JsonArray();
            for (JsonObject category : level) {
                JsonObject item = category.deepCopy();
                if (!call.params.containsKey("pid")) {
                    item.add("goodsCategoryList", array(where(server.table("categories"), "pid", category.get("id").getAsString())));
                }
                answer.add(item);
            }
            return answer;
        });
        server.on(NetUrlUtils.HOME_RECOMMEND_GOODS_LIST, call -> {
            String categoryId = call.param("categoryId", "");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject link : where(server.table("categoryGoods"), "categoryId", null)) {
                if (categoryId.isEmpty() || within(server, link.get("categoryId").getAsString(), categoryId)) {
                    goods.add(withGoods(server, link));
                }
            }
            return ShopServer.page(sorted(goods, call.param("sortType", "1")), call);
        });
        server.on(NetUrlUtils.ACTIVITY_CATEGORY, call -> array(where(server.table("activityCategories"), "activityId", call.param("activityId"))));
        server.on(NetUrlUtils.ACTIVITY_GOODS_LIST, call -> {
            String categoryId = call.param("categoryId", "");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject link : where(server.table("activityGoods"), "activityId", call.param("activityId"))) {
                if (categoryId.isEmpty() || categoryId.equals(link.get("categoryId").getAsString())) {
                    goods.add(withGoods(server, link));
                }
            }
            return ShopServer.page(sorted(goods, call.param("sortType", "1")), call);
        });

        server.on(NetUrlUtils.KONG_LIMIT_TIME_TITLE, call -> {
            JsonArray slots = new JsonArray();
            for (JsonElement row : server.table("seckillTimes")) {
                JsonObject slot = slot(row.getAsJsonObject());
                JsonArray first = new JsonArray();
                for (JsonObject seckill : where(server.table("seckills"), "timeId", slot.get("id").getAsString())) {
                    if (first.size() < 3) {
                        JsonObject item = seckill(server, seckill, slot, null);
                        item.add("goodsPicture", item.get("picture"));
                        first.add(item);
                    }
                }
                slot.add("seckillList", first);
                slots.add(slot);
            }
            return slots;
        });
        server.on(NetUrlUtils.KONG_LIMIT_GOODS_LIST, call -> {
            JsonObject slot = slot(server.find("seckillTimes", call.param("scekillTimeId")));
            JsonObject user = optionalUser(call);
            JsonArray rows = new JsonArray();
            for (JsonObject seckill : where(server.table("seckills"), "timeId", slot.get("id").getAsString())) {
                rows.add(seckill(server, seckill, slot, user));
            }
            return ShopServer.page(rows, call);
        });
        // a reminder can be set (or taken back) only before the slot starts
        server.on(NetUrlUtils.KONG_SECKILL_WORN, call -> {
            JsonObject user = call.user();
            JsonObject seckill = server.find("seckills", call.param("seckillId"));
            if (server.find("seckillTimes", seckill.get("timeId").getAsString()).get("startHours").getAsDouble() <= 0) {
                throw new ShopServer.ApiException(500, "秒杀已开始");
            }
            JsonArray reminds = server.table("seckillReminds");
            JsonObject mine = remind(server, user, seckill);
            if (mine != null) {
                reminds.remove(mine);
                return "0";
            }
            JsonObject remind = new JsonObject();
            remind.addProperty("id", nextId(reminds));
            remind.addProperty("userId", user.get("id").getAsString());
            remind.addProperty("seckillId", seckill.get("id").getAsString());
            reminds.add(remind);
            return "1";
        });

        server.on(NetUrlUtils.HOME_SEARCH_HOT, call -> server.table("hotWords"));
        server.on(NetUrlUtils.SEARCH_HOT, call -> server.table("searchLabels"));
        server.on(NetUrlUtils.HOME_SEARCH_SHOP, call -> {
            String keywords = call.param("keywords", "");
            List<JsonObject> shops = where(server.table("shops"), "id", null);
            shops.removeIf(s -> !s.get("shopName").getAsString().contains(keywords));
            return ShopServer.page(array(shops), call);
        });
        server.on(NetUrlUtils.INTEGRAL_GOODS_LIST, call -> ShopServer.page(server.table("pointsGoods"), call));
    }

    /** The row with its goods' name, picture, prices (the promotion price is what it sells at), sales and shop. */
    private static JsonObject withGoods(ShopServer server, JsonObject row) {
        JsonObject goods = GoodsEndpoints.priced(server.find("goods", row.get("goodsId").getAsString()));
        JsonObject item = row.deepCopy();
        for (String key : new String[]{"goodsName", "picture", "price", "promotionPrice", "realSales", "shopId"}) {
            item.add(key, goods.get(key));
        }
        if (!row.has("type")) {
            item.add("id", goods.get("id"));
        }
        return item;
    }

    /** Whether the category is the ancestor or the category itself. */
    private static boolean within(ShopServer server, String categoryId, String ancestor) {
        for (String id = categoryId; !"0".equals(id); id = server.find("categories", id).get("pid").getAsString()) {
            if (id.equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    /** sortType: 1 as listed, 2 price high to low, 3 low to high, 4 by sales. */
    private static JsonArray sorted(List<JsonObject> goods, String sortType) {
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
        if ("2".equals(sortType) || "3".equals(sortType)) {
            goods.sort("3".equals(sortType) ? byPrice : byPrice.reversed());
        } else if ("4".equals(sortType)) {
            goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("realSales").getAsInt()).reversed());
        }
        return array(goods);
    }

    /** A slot with its start and end as times ("yyyy-MM-dd HH:mm:ss") counted from now. */
    private static JsonObject slot(JsonObject row) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        JsonObject slot = new JsonObject();
        slot.add("id", row.get("id"));
        slot.addProperty("startTime", format.format(new Date(now + (long) (row.get("startHours").getAsDouble() * 3600000))));
        slot.addProperty("endTime", format.format(new Date(now + (long) (row.get("endHours").getAsDouble() * 3600000))));
        return slot;
    }

    private static JsonObject seckill(ShopServer server, JsonObject seckill, JsonObject slot, JsonObject user) {
        JsonObject item = withGoods(server, seckill);
        item.add("id", seckill.get("id"));
        item.add("goodsPicture", item.get("picture"));
        item.add("startTime", slot.get("startTime"));
        item.add("endTime", slot.get("endTime"));
        item.addProperty("isRemind", user != null && remind(server, user, seckill) != null ? "1" : "");
        return item;
    }

    private static JsonObject remind(ShopServer server, JsonObject user, JsonObject seckill) {
        for (JsonObject row : where(server.table("seckillReminds"), "userId", user.get("id").getAsString())) {
            if (row.get("seckillId").getAsString().equals(seckill.get("id").getAsString())) {
                return row;
            }
        }
        return null;
    }
}
