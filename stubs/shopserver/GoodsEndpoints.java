package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.api.NetUrlUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Goods, shop and report endpoints of the ShopServer stand-in: goods detail (a logged-in user's
 * footprint), collect, share QR code,
 * cart, evaluations, a shop's header and goods, follow, image upload and reports.
 */
final class GoodsEndpoints {

    private GoodsEndpoints() {
    }

    static void register(ShopServer server) {
        server.on(NetUrlUtils.GOODS_DETAIL_DATA, call -> detail(server, call));
        server.on(NetUrlUtils.GOODS_EVALUATE_LIST, call -> ShopServer.page(array(where(server.table("evaluates"), "goodsId", call.param("goodsId"))), call));
        server.on(NetUrlUtils.GOODS_ADD_COLLECTION, call -> {
            boolean on = toggle(server.table("collections"), call.user(), "contentId", server.find("goods", call.param("id")), call.param("type"));
            return on ? "1" : "0";
        });
        server.on(NetUrlUtils.GOODS_SHARE_QR_CODE, call -> "qrcode/goods_" + server.find("goods", call.param("goodsId")).get("id").getAsString() + ".png");
        server.on(NetUrlUtils.ORDER_ADD_CAR, call -> {
            JsonObject user = call.user();
            JsonObject goods = server.find("goods", call.param("goodsId"));
            JsonObject sku = sku(goods, call.param("skuId"));
            int num = call.intParam("num", 1);
            JsonArray carts = server.table("carts");
            JsonObject cart = null;
            for (JsonObject row : where(carts, "userId", user.get("id").getAsString())) {
                if (row.get("skuId").getAsString().equals(sku.get("id").getAsString())) {
                    cart = row;
                    num += row.get("num").getAsInt();
                }
            }
            if (num > sku.get("stock").getAsInt()) {
                throw new ShopServer.ApiException(500, "库存不足");
            }
            if (cart != null) {
                cart.addProperty("num", num);
                return cart;
            }
            cart = new JsonObject();
            cart.addProperty("id", nextId(carts));
            cart.addProperty("userId", user.get("id").getAsString());
            cart.addProperty("goodsId", goods.get("id").getAsString());
            cart.addProperty("skuId", sku.get("id").getAsString());
            cart.addProperty("num", num);
            cart.addProperty("liveId", call.param("liveId", ""));
            carts.add(cart);
            return cart;
        });

        server.on(NetUrlUtils.SHOP_DETAIL, call -> {
            JsonObject shop = server.find("shops", call.param("id")).deepCopy();
            shop.addProperty("isFocus", isOn(server.table("follows"), optionalUser(call), "shopId", shop, "1") ? "1" : "0");
            return shop;
        });
        server.on(NetUrlUtils.HOME_SEARCH, call -> {
            List<JsonObject> goods = where(server.table("goods"), "shopId", call.param("shopId", null));
            String keywords = call.param("keywords", "");
            goods.removeIf(g -> !g.get("goodsName").getAsString().contains(keywords));
            goods.replaceAll(GoodsEndpoints::priced);
            String sortType = call.param("sortType", "1");    // 1 综合, 2 价格降, 3 价格升, 4 销量
            if ("2".equals(sortType) || "3".equals(sortType)) {
                Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
                goods.sort("3".equals(sortType) ? byPrice : byPrice.reversed());
            } else if ("4".equals(sortType)) {
                goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("realSales").getAsInt()).reversed());
            }
            JsonArray rows = new JsonArray();
            goods.forEach(rows::add);
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.MINE_ADD_CONCERN, call -> {
            boolean on = toggle(server.table("follows"), call.user(), "shopId", server.find("shops", call.param("id")), call.param("type"));
            return on ? "1" : "0";
        });

        server.on(NetUrlUtils.UPLOAD_PHOTO, call -> {
            call.user();
            if (call.files.isEmpty()) {
                throw new ShopServer.ApiException(500, "请选择文件");
            }
            List<String> names = new ArrayList<>();
            for (String name : call.files.keySet()) {
                JsonObject file = new JsonObject();
                file.addProperty("id", nextId(server.table("uploads")));
                file.addProperty("name", "upload/" + name);
                file.addProperty("size", call.files.get(name).length);
                server.table("uploads").add(file);
                names.add("upload/" + name);
            }
            return String.join(",", names);
        });
        server.on(NetUrlUtils.ADD_REPORT, call -> {
            JsonObject report = new JsonObject();
            report.addProperty("id", nextId(server.table("reports")));
            report.addProperty("userId", call.user().get("id").getAsString());
            report.addProperty("type", call.param("type"));
            report.addProperty("shopId", call.param("shopId", ""));
            report.addProperty("reportContentId", call.param("reportContentId"));
            report.addProperty("reportContent", call.param("reportContent"));
            report.addProperty("reportImgs", call.param("reportImgs", ""));
            server.table("reports").add(report);
            return report;
        });
    }

    /** The goods with its shop's name, logo, service account, coupons and reductions, a few of its
     *  evaluations, other goods of the shop, and whether the caller collects it. Its own
     *  promotionPrice stays 0 without a promotion: the detail page and spec popup read that. */
    private static JsonObject detail(ShopServer server, ShopServer.Call call) {
        JsonObject goods = server.find("goods", call.param("id")).deepCopy();
        String shopId = goods.get("shopId").getAsString();
        JsonObject shop = server.find("shops", shopId);
        for (String key : new String[]{"shopName", "shopLogo", "kfAccount", "shopReduction"}) {
            goods.add(key, shop.get(key));
        }
        goods.add("couponVOList", array(where(server.table("coupons"), "shopId", shopId)));
        List<JsonObject> evaluates = where(server.table("evaluates"), "goodsId", goods.get("id").getAsString());
        goods.addProperty("evaluates", evaluates.size());
        goods.add("evaluateVoList", array(evaluates.subList(0, Math.min(2, evaluates.size()))));
        List<JsonObject> others = where(server.table("goods"), "shopId", shopId);
        others.removeIf(g -> g.get("id").equals(goods.get("id")));
        others.replaceAll(GoodsEndpoints::priced);
        goods.add("recommendGoodsList", array(others));
        if (!goods.has("goodsSecuritysList")) {
            goods.add("goodsSecuritysList", new JsonArray());
        }
        JsonObject user = optionalUser(call);
        goods.addProperty("isCollection", isOn(server.table("collections"), user, "contentId", goods, "2") ? "1" : "0");
        if (user != null) {
            browse(server.table("browses"), user, goods);
        }
        return goods;
    }

    /** The user's footprint of the goods, now: an older one of the same goods is replaced. */
    private static void browse(JsonArray browses, JsonObject user, JsonObject goods) {
        for (JsonObject row : where(browses, "userId", user.get("id").getAsString())) {
            if (row.get("goodsId").equals(goods.get("id"))) {
                browses.remove(row);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId(browses));
        row.addProperty("userId", user.get("id").getAsString());
        row.add("goodsId", goods.get("id"));
        row.addProperty("createTime", VideoEndpoints.now());
        browses.add(row);
    }

    /** A copy of the goods whose promotionPrice is what it sells at: its price when it has no promotion. */
    static JsonObject priced(JsonObject goods) {
        JsonObject copy = goods.deepCopy();
        if (goods.get("promotionPrice").getAsDouble() == 0) {
            copy.add("promotionPrice", goods.get("price"));
        }
        return copy;
    }

    private static JsonObject sku(JsonObject goods, String skuId) {
        for (JsonElement sku : goods.getAsJsonArray("skuList")) {
            if (skuId.equals(sku.getAsJsonObject().get("id").getAsString())) {
                return sku.getAsJsonObject();
            }
        }
        throw new ShopServer.ApiException(500, "规格不存在");
    }

    /** The logged-in user, or null for a guest. */
    static JsonObject optionalUser(ShopServer.Call call) {
        try {
            return call.user();
        } catch (ShopServer.ApiException e) {
            return null;
        }
    }

    /** Whether the user's row of this type points at the target. */
    private static boolean isOn(JsonArray table, JsonObject user, String key, JsonObject target, String type) {
        return user != null && find(table, user, key, target, type) != null;
    }

    /** Adds the user's row pointing at the target, or removes it; true when it is now there. */
    private static boolean toggle(JsonArray table, JsonObject user, String key, JsonObject target, String type) {
        JsonObject row = find(table, user, key, target, type);
        if (row != null) {
            table.remove(row);
            return false;
        }
        row = new JsonObject();
        row.addProperty("id", nextId(table));
        row.addProperty("userId", user.get("id").getAsString());
        row.addProperty(key, target.get("id").getAsString());
        row.addProperty("type", type);
        table.add(row);
        return true;
    }

    private static JsonObject find(JsonArray table, JsonObject user, String key, JsonObject target, String type) {
        for (JsonObject row : where(table, "userId", user.get("id").getAsString())) {
            if (row.get(key).getAsString().equals(target.get("id").getAsString()) && type.equals(row.get("type").getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose key has this value (all rows for a null value). */
    static List<JsonObject> where(JsonArray table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table) {
            if (value == null || value.equals(row.getAsJsonObject().get(key).getAsString())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    static String nextId(JsonArray table) {
        int max = 0;
        for (JsonElement row : table) {
            try {
                max = Math.max(max, Integer.parseInt(row.getAsJsonObject().get("id").getAsString()));
            } catch (NumberFormatException e) {
                // ids that aren't numbers don't count
            }
        }
        return String.valueOf(max + 1);
    }
}
