package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixvera.mangodiary.api.NetUrlUtils;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.GoodsEndpoints.nextId;
import static shopserver.VideoEndpoints.now;

/**
 * The mine tab's endpoints of the ShopServer stand-in: the user's counts, points, shop and liked
 * goods; the user's orders (list by status, detail, cancel, confirm, delete, buy again, sample
 * return), refunds (apply, list, detail, cancel) and footprints (list by day, delete). Order statuses
 * as the app reads them: 0 cancelled, 1 to pay, 2 to deliver, 3 to receive, 4 to evaluate, 5 done
 * (received; the list asked for "4" gives the received orders with a line still to evaluate,
 * which the app's detail offers to evaluate), 6 closed; isSample 0
 * normal, 1 sample out, 2 returning, 3 returned, 4 return failed; refundStatus 0 none, 1 applied,
 * 2 refused, 3 refunded.
 */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(ShopServer server) {
        server.on(NetUrlUtils.MINE_TYPE_COUNT, call -> {
            JsonObject user = call.user();
            JsonObject count = new JsonObject();
            count.addProperty("totalFocus", "" + mine(server.table("follows"), user).size());
            count.addProperty("totalCollect", "" + mine(server.table("collections"), user).size());
            count.addProperty("totalBrowse", "" + mine(server.table("browses"), user).size());
            count.add("money", user.get("money"));
            int[] byStatus = new int[7];
            for (JsonElement row : orders(server, user, false)) {
                byStatus[Integer.parseInt(str(row, "orderStatus"))]++;
            }
            count.addProperty("pendingPayment", byStatus[1]);
            count.addProperty("toBeDelivered", byStatus[2]);
            count.addProperty("inbound", byStatus[3]);
            int returns = 0;
            for (JsonElement row : mine(server.table("refunds"), user)) {
                returns += "1".equals(str(row, "refundStatus")) ? 1 : 0;
            }
            count.addProperty("returns", returns);
            return count;
        });
        server.on(NetUrlUtils.INTEGRAL_USER, call -> {
            int points = 0;
            for (JsonElement row : mine(server.table("userPoints"), call.user())) {
                points += row.getAsJsonObject().get("amount").getAsInt();
            }
            return new JsonPrimitive(points);
        });
        server.on(NetUrlUtils.SHOP_MY_DATA, call -> {
            JsonArray shops = mine(server.table("shops"), call.user());
            // after the shops: an application under review is a shop in review (state 2); a
            // refused one is no shop
            for (JsonElement apply : mine(server.table("shopApplies"), call.user())) {
                if ("0".equals(str(apply, "status"))) {
                    JsonObject shop = apply.getAsJsonObject().deepCopy();
                    shop.addProperty("shopState", 2);
                    shops.add(shop);
                }
            }
            if (shops.size() == 0) {
                throw new ShopServer.ApiException(500, "您还没有开通店铺");
            }
            return shops.get(0);
        });
        server.on(NetUrlUtils.MINE_GUESS_LIKE, call -> ShopServer.page(server.table("likeGoods"), call));

        server.on(NetUrlUtils.ORDER_MY_LIST, call -> {
            String status = call.param("orderStatus", "");
            JsonArray rows = new JsonArray();
            for (JsonElement row : orders(server, call.user(), "1".equals(call.param("isSample", "0")))) {
                if (status.isEmpty() || status.equals(str(row, "orderStatus"))
                        || "4".equals(status) && "5".equals(str(row, "orderStatus")) && toEvaluate(row.getAsJsonObject())) {
                    rows.add(view(server, row.getAsJsonObject()));
                }
            }
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.ORDER_DETAIL, call -> view(server, order(server, call)));
        server.on(NetUrlUtils.ORDER_CANCEL_NO_PAY, call -> {
            JsonObject order = order(server, call);
            expect(order, "1", "只有待付款的订单可以取消");
            order.addProperty("orderStatus", "0");
            order.addProperty("cancelReason", call.param("code"));
            return null;
        });
        server.on(NetUrlUtils.ORDER_CONFRIM_RECEIPT, call -> {
            JsonObject order = order(server, call);
            expect(order, "3", "订单不是待收货状态");
            order.addProperty("orderStatus", "5");
            order.addProperty("affirmTime", now());
            return null;
        });
        server.on(NetUrlUtils.ORDER_DELETE, call -> {
            JsonObject order = order(server, call);
            String status = str(order, "orderStatus");
            if (!"0".equals(status) && !"5".equals(status) && !"6".equals(status)) {
                throw new ShopServer.ApiException(500, "该订单不能删除");
            }
            order.addProperty("deleted", true);
            return null;
        });
        server.on(NetUrlUtils.ORDER_REPURCHASE, call -> {
            JsonObject order = order(server, call);
            JsonArray carts = server.table("carts");
            JsonArray ids = new JsonArray();
            for (JsonElement line : lines(order)) {
                JsonObject cart = new JsonObject();
                cart.addProperty("id", nextId(carts));
                cart.add("userId", order.get("userId"));
                cart.add("goodsId", line.getAsJsonObject().get("goodsId"));
                cart.add("skuId", line.getAsJsonObject().get("skuId"));
                cart.addProperty("num", Integer.parseInt(str(line, "num")));
                cart.addProperty("liveId", "");
                carts.add(cart);
                ids.add(cart.get("id"));
            }
            return ids;
        });
        server.on(NetUrlUtils.ORDER_BACKTOSHOP, call -> {
            JsonObject order = order(server, call);
            if (!"1".equals(str(order, "isSample"))) {
                throw new ShopServer.ApiException(500, "该样品不能退还");
            }
            order.addProperty("isSample", "2");
            return null;
        });

        server.on(NetUrlUtils.ORDER_GOODS_EVALUATE, call -> {
            JsonObject user = call.user();
            String content = call.param("content");
            for (JsonElement row : orders(server, user, false)) {
                for (JsonElement element : lines(row.getAsJsonObject())) {
                    JsonObject line = element.getAsJsonObject();
                    if (call.param("id").equals(str(line, "id"))) {
                        if (line.has("isEvaluate") && line.get("isEvaluate").getAsInt() == 1) {
                            throw new ShopServer.ApiException(500, "已评价过该商品");
                        }
                        JsonArray evaluates = server.table("evaluates");
                        JsonObject evaluate = new JsonObject();
                        evaluate.addProperty("id", nextId(evaluates));
                        evaluate.add("goodsId", line.get("goodsId"));
                        evaluate.add("nickname", user.get("nickname"));
                        evaluate.add("avatar", user.get("avatar"));
                        evaluate.addProperty("content", content);
                        evaluate.addProperty("score", call.intParam("score", 5));
                        evaluate.add("skuName", line.get("skuName"));
                        evaluate.addProperty("createTime", now());
                        evaluates.add(evaluate);
                        line.addProperty("isEvaluate", 1);
                        return null;
                    }
                }
            }
            throw new ShopServer.ApiException(404, "数据不存在");
        });
        server.on(NetUrlUtils.ORDER_APPLY_REFOUND, call -> {
            JsonObject user = call.user();
            String lineId = call.param("id");
            String reason = call.param("refundReason");
            for (JsonElement row : orders(server, user, false)) {
                for (JsonElement element : lines(row.getAsJsonObject())) {
                    JsonObject line = element.getAsJsonObject();
                    if (!lineId.equals(str(line, "id"))) {
                        continue;
                    }
                    String status = str(row, "orderStatus");
                    if ("0".equals(status) || "1".equals(status) || "6".equals(status)) {
                        throw new ShopServer.ApiException(500, "该订单不能退款");
                    }
                    if (line.get("refundStatus").getAsInt() % 2 == 1) {
                        throw new ShopServer.ApiException(500, "已申请过退款");
                    }
                    JsonArray refunds = server.table("refunds");
                    JsonObject refund = new JsonObject();
                    refund.addProperty("id", nextId(refunds));
                    refund.add("userId", user.get("id"));
                    refund.add("orderId", row.getAsJsonObject().get("id"));
                    refund.addProperty("orderGoodsId", lineId);
                    refund.addProperty("refundStatus", "1");
                    refund.addProperty("refundReason", reason);
                    refund.addProperty("refundExplain", call.param("refundExplain", ""));
                    refund.addProperty("shippingStatus", call.intParam("shippingStatus", 0));
                    refund.addProperty("refundRequireMoney", paidShare(row.getAsJsonObject(), line));
                    refund.addProperty("refundApplyTime", now());
                    refunds.add(refund);
                    line.addProperty("refundStatus", 1);
                    return null;
                }
            }
            throw new ShopServer.ApiException(404, "数据不存在");
        });
        server.on(NetUrlUtils.ORDER_REFOUND_LIST, call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement refund : mine(server.table("refunds"), call.user())) {
                rows.add(refundView(server, refund.getAsJsonObject()));
            }
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.ORDER_REFUND_DETAIL, call -> {
            JsonObject refund = server.find("refunds", call.param("id"));
            if (!refund.get("userId").equals(call.user().get("id"))) {
                throw new ShopServer.ApiException(404, "数据不存在");
            }
            return refundView(server, refund);
        });
        server.on(NetUrlUtils.ORDER_CANCEL_REFOUND, call -> {
            // The app sends the detail's orderId, which names the refund's own after-sale record:
            // that refund is withdrawn while still pending.
            JsonObject refund = server.find("refunds", call.param("id"));
            if (!refund.get("userId").equals(call.user().get("id")) || !"1".equals(str(refund, "refundStatus"))) {
                throw new ShopServer.ApiException(500, "没有可撤销的退款申请");
            }
            line(server.find("orders", str(refund, "orderId")), str(refund, "orderGoodsId")).addProperty("refundStatus", 0);
            server.table("refunds").remove(refund);
            return null;
        });

        server.on(NetUrlUtils.MINE_FOOTER_LIST, call -> {
            List<JsonObject> browses = GoodsEndpoints.where(server.table("browses"), "userId", call.user().get("id").getAsString());
            browses.sort(Comparator.comparing((JsonObject b) -> str(b, "createTime")).thenComparing(b -> Integer.parseInt(str(b, "id"))).reversed());
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject browse : browses) {
                JsonObject goods = server.find("goods", str(browse, "goodsId"));
                JsonObject row = new JsonObject();
                row.add("id", browse.get("id"));
                row.add("goodsId", goods.get("id"));
                row.add("goodsName", goods.get("goodsName"));
                row.addProperty("goodsPrice", OrderEndpoints.money(goods.get("price").getAsBigDecimal()));
                row.add("goodsPicture", goods.get("picture"));
                days.computeIfAbsent(str(browse, "createTime").substring(0, 10) + " 00:00:00", d -> new JsonArray()).add(row);
            }
            JsonArray rows = new JsonArray();
            days.forEach((day, goods) -> {
                JsonObject row = new JsonObject();
                row.addProperty("createTime", day);
                row.add("goodsList", goods);
                rows.add(row);
            });
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.MINE_DELETE_FOOTER, call -> {
            JsonArray mine = mine(server.table("browses"), call.user());
            for (String id : call.param("ids").split(",")) {
                for (JsonElement browse : mine) {
                    if (id.equals(str(browse, "id"))) {
                        server.table("browses").remove(browse);
                    }
                }
            }
            return null;
        });
    }

    /** A received order with a goods line not yet evaluated: 待评价 (orderStatus "4") lists it. */
    private static boolean toEvaluate(JsonObject order) {
        for (JsonElement line : lines(order)) {
            if (line.getAsJsonObject().get("isEvaluate").getAsInt() == 0) {
                return true;
            }
        }
        return false;
    }

    /** The user's rows of a table. */
    static JsonArray mine(JsonArray table, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : table) {
            JsonElement owner = row.getAsJsonObject().get("userId");
            if (owner != null && owner.getAsString().equals(user.get("id").getAsString())) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The user's orders not deleted, the sample ones or the others. */
    private static JsonArray orders(ShopServer server, JsonObject user, boolean samples) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : mine(server.table("orders"), user)) {
            JsonObject order = row.getAsJsonObject();
            if (!order.has("deleted") && samples == !"0".equals(str(order, "isSample"))) {
                rows.add(order);
            }
        }
        return rows;
    }

    /** The order of the "id" param, if it is the caller's. */
    private static JsonObject order(ShopServer server, ShopServer.Call call) {
        JsonObject order = server.find("orders", call.param("id"));
        if (order.has("deleted") || !order.get("userId").getAsString().equals(call.user().get("id").getAsString())) {
            throw new ShopServer.ApiException(404, "订单不存在");
        }
        return order;
    }

    private static void expect(JsonObject order, String status, String msg) {
        if (!status.equals(str(order, "orderStatus"))) {
            throw new ShopServer.ApiException(500, msg);
        }
    }

    /** The order as the list and detail screens read it: its shop, address and goods count. */
    private static JsonObject view(ShopServer server, JsonObject order) {
        JsonArray lines = lines(order);
        JsonObject view = order.deepCopy();
        int count = 0;
        for (JsonElement line : lines) {
            count += Integer.parseInt(str(line, "num"));
        }
        view.addProperty("orderNum", "" + count);
        String shopId = order.has("shopId") ? str(order, "shopId") : str(lines.get(0), "shopId");
        JsonObject shop = server.find("shops", shopId);
        view.addProperty("shopId", shopId);
        view.add("shopName", shop.get("shopName"));
        JsonObject shopVO = new JsonObject();
        shopVO.addProperty("id", shopId);
        shopVO.add("shopName", shop.get("shopName"));
        view.add("shopDetailsVO", shopVO);
        if (!view.has("address") && order.has("addressId")) {
            view.add("address", server.find("addresses", str(order, "addressId")));
        }
        return view;
    }

    /** The order's goods lines, each with an id and its refund and evaluation state (orders placed here have none yet). */
    private static JsonArray lines(JsonObject order) {
        JsonArray lines = order.getAsJsonArray("orderGoodsDetailsVOList");
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i).getAsJsonObject();
            if (!line.has("id")) {
                line.addProperty("id", str(order, "id") + "-" + i);
            }
            for (String state : new String[]{"refundStatus", "isEvaluate"}) {
                if (!line.has(state)) {
                    line.addProperty(state, 0);
                }
            }
        }
        return lines;
    }

    /** A refund with its order's goods line, address, sums and shop, as RefundDetailBean reads it. */
    private static JsonObject refundView(ShopServer server, JsonObject refund) {
        JsonObject order = view(server, server.find("orders", str(refund, "orderId")));
        JsonObject view = refund.deepCopy();
        JsonObject line = line(order, str(refund, "orderGoodsId"));
        for (String key : new String[]{"goodsPicture", "goodsName", "skuName", "num", "price"}) {
            view.add(key, line.get(key));
        }
        for (String key : new String[]{"orderNo", "address", "goodsMoney", "couponMoney", "shippingMoney", "payMoney",
                "paymentType", "payTime", "shopName"}) {
            view.add(key, order.get(key));
        }
        view.add("orderId", refund.get("id")); // the after-sale record, which the app cancels by
        view.addProperty("memo", order.has("buyerMessage") ? str(order, "buyerMessage") : "");
        JsonObject shop = server.find("shops", str(order, "shopId"));
        view.add("shopLogo", shop.get("shopLogo"));
        view.add("kfAccount", shop.get("kfAccount"));
        return view;
    }

    private static JsonObject line(JsonObject order, String lineId) {
        for (JsonElement line : lines(order)) {
            if (lineId.equals(str(line, "id"))) {
                return line.getAsJsonObject();
            }
        }
        throw new ShopServer.ApiException(404, "数据不存在");
    }

    private static String str(JsonElement row, String key) {
        JsonElement value = row.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The line's part of what the order was paid: payMoney in the line's share of goodsMoney,
     *  rounded down, so that an order's refunds never add up to more than it was paid. */
    private static String paidShare(JsonObject order, JsonObject line) {
        BigDecimal goods = new BigDecimal(str(order, "goodsMoney"));
        BigDecimal part = new BigDecimal(times(str(line, "price"), str(line, "num")));
        return goods.signum() == 0 ? "0.00"
                : new BigDecimal(str(order, "payMoney")).multiply(part).divide(goods, 2, BigDecimal.ROUND_DOWN).toPlainString();
    }

    private static String times(String price, String num) {
        return new BigDecimal(price).multiply(new BigDecimal(num)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
