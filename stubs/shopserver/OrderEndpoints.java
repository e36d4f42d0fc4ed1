package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.api.NetUrlUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Ordering and paying in the ShopServer stand-in: the user's addresses, the order's confirmation
 * (goods total, usable coupons, freight by the address's province, deduction), creating the order
 * and paying it. Balance payment checks the pay password (refused until one is set) and takes the
 * balance; Alipay and WeChat only get their (unsigned) payment parameters, so those orders stay
 * unpaid.
 */
final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(ShopServer server) {
        server.on(NetUrlUtils.MINE_ADDRESS_RLV, call -> addresses(server, call.user()));
        server.on(NetUrlUtils.ORDER_CONFIRM_SUBMIT, call -> {
            Order order = new Order(server, call);
            JsonObject answer = order.sums();
            answer.add("address", order.address);
            answer.add("shopList", order.shops());
            JsonArray coupons = new JsonArray();
            for (JsonElement coupon : server.table("coupons")) {
                if (order.usable(coupon.getAsJsonObject())) {
                    coupons.add(coupon);
                }
            }
            answer.add("couponList", coupons);
            return answer;
        });
        server.on(NetUrlUtils.ORDER_FRIEGHT, call -> new Order(server, call).sums());
        server.on(NetUrlUtils.ORDER_CREATE, call -> create(server, call));
        server.on(NetUrlUtils.ORDER_PAY_WAY, call -> {
            JsonObject ways = new JsonObject();
            ways.addProperty("isByAliPay", "1");
            ways.addProperty("isByWeChatPay", "1");
            ways.addProperty("isBalance", "1");
            return ways;
        });
        server.on(NetUrlUtils.ORDER_BALANCE_PAY, call -> {
            JsonObject user = call.user();
            JsonObject order = unpaid(server, user, call.param("orderNo"));
            AccountEndpoints.checkPayPassword(user, call.param("payPassWord"));
            BigDecimal balance = new BigDecimal(user.get("money").getAsString());
            BigDecimal pay = order.get("payMoney").getAsBigDecimal();
            if (balance.compareTo(pay) < 0) {
                throw new ShopServer.ApiException(500, "余额不足");
            }
            user.addProperty("money", money(balance.subtract(pay)));
            order.addProperty("orderStatus", "2");
            order.addProperty("paymentType", 1);
            order.addProperty("payTime", now(0));
            JsonObject answer = new JsonObject();
            answer.addProperty("redEnvelopesId", "");
            answer.addProperty("redMoney", "0");
            return answer;
        });
        server.on(NetUrlUtils.ORDER_PAY, call -> {
            JsonObject order = unpaid(server, call.user(), call.param("orderNo"));
            String type = call.param("paymentType");
            JsonObject answer = new JsonObject();
            answer.addProperty("redEnvelopesId", "");
            answer.addProperty("redMoney", "0");
            answer.addProperty("payType", type);
            answer.add("payMoney", order.get("payMoney"));
            if ("2".equals(type)) {
                answer.addProperty("aliMsg", "out_trade_no=" + order.get("orderNo").getAsString() + "&total_amount=" + order.get("payMoney").getAsString());
            } else {
                JsonObject wechat = new JsonObject();
                wechat.addProperty("appid", "wx_stand_in");
                wechat.addProperty("partnerid", "stand_in");
                wechat.addProperty("prepayid", "prepay_" + order.get("orderNo").getAsString());
                wechat.addProperty("noncestr", "nonce");
                wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wechat.addProperty("sign", "unsigned");
                answer.add("wechatMsg", wechat);
            }
            return answer;
        });
        server.on(NetUrlUtils.GET_RULE_INFO, call -> {
            String name = call.param("configName");
            JsonObject answer = new JsonObject();
            answer.add(name, server.find("configs", name).get("value"));
            return answer;
        });
    }

    private static JsonArray addresses(ShopServer server, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : server.table("addresses")) {
            if (row.getAsJsonObject().get("userId").equals(user.get("id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static Object create(ShopServer server, ShopServer.Call call) {
        Order order = new Order(server, call);
        if (order.address == null) {
            throw new ShopServer.ApiException(500, "请选择收货地址");
        }
        boolean sample = "1".equals(call.param("isSample", "0"));
        BigDecimal deduction = call.params.containsKey("money") ? order.deduction : BigDecimal.ZERO;
        BigDecimal pay = sample ? BigDecimal.ZERO : order.pay(deduction);
        JsonObject row = new JsonObject();
        JsonArray orders = server.table("orders");
        row.addProperty("id", String.valueOf(orders.size() + 1));
        row.addProperty("orderNo", "NO" + System.currentTimeMillis() + orders.size());
        row.add("userId", order.user.get("id"));
        row.add("addressId", order.address.get("id"));
        row.addProperty("buyerMessage", call.param("buyerMessage", ""));
        row.add("orderGoodsDetailsVOList", order.lines);
        row.addProperty("goodsMoney", money(order.goodsTotal));
        row.addProperty("couponMoney", money(order.coupon));
        row.addProperty("deductionMoney", money(deduction));
        row.addProperty("shippingMoney", money(order.freight));
        row.addProperty("payMoney", money(pay));
        row.addProperty("isSample", sample ? "1" : "0");
        row.addProperty("liveId", call.param("liveId", ""));
        row.addProperty("orderStatus", pay.signum() == 0 ? "2" : "1");
        row.addProperty("createTime", now(0));
        row.addProperty("endTime", now(30));
        orders.add(row);
        if (deduction.signum() > 0) {
            order.wallet.addProperty("money", money(order.deductionTotal.subtract(deduction)));
        }
        JsonArray carts = server.table("carts");
        for (String cartId : order.cartIds) {
            for (int i = carts.size() - 1; i >= 0; i--) {
                if (cartId.equals(carts.get(i).getAsJsonObject().get("id").getAsString())) {
                    carts.remove(i);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("orderNo", row.get("orderNo"));
        answer.add("payMoney", row.get("payMoney"));
        answer.addProperty("isBalance", "1");
        answer.add("endTime", row.get("endTime"));
        answer.addProperty("pay", pay);
        return answer;
    }

    private static JsonObject unpaid(ShopServer server, JsonObject user, String orderNo) {
        for (JsonElement row : server.table("orders")) {
            JsonObject order = row.getAsJsonObject();
            if (orderNo.equals(order.get("orderNo").getAsString()) && order.get("userId").equals(user.get("id"))) {
                if (!"1".equals(order.get("orderStatus").getAsString())) {
                    throw new ShopServer.ApiException(500, "订单已支付");
                }
                return order;
            }
        }
        throw new ShopServer.ApiException(404, "订单不存在");
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now(int plusMinutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + plusMinutes * 60000L));
    }

    /** The goods of a request (one sku or cart rows) with the sums the screens show. */
    private static final class Order {
        final JsonObject user;
        final JsonObject address;
        final JsonObject wallet;
        final JsonArray lines = new JsonArray();
        final List<String> shopIds = new ArrayList<>();
        final List<String> cartIds = new ArrayList<>();
        BigDecimal goodsTotal = BigDecimal.ZERO;
        final BigDecimal coupon;
        final BigDecimal freight;
        final BigDecimal deductionTotal;
        final BigDecimal deduction;
        private final ShopServer server;

        Order(ShopServer server, ShopServer.Call call) {
            this.server = server;
            user = call.user();
            String cartParam = call.param("cartIds", "");
            if (cartParam.isEmpty()) {
                add(call.param("skuId"), Integer.parseInt(call.param("num")));
            } else {
                cartIds.addAll(Arrays.asList(cartParam.split(",")));
                for (String cartId : cartIds) {
                    JsonObject cart = server.find("carts", cartId);
                    if (!cart.get("userId").equals(user.get("id"))) {
                        throw new ShopServer.ApiException(404, "数据不存在");
                    }
                    add(cart.get("skuId").getAsString(), cart.get("num").getAsInt());
                }
            }
            address = chooseAddress(call.param("addressId", null));
            String couponId = call.param("couponId", null);
            if (couponId == null) {
                coupon = BigDecimal.ZERO;
            } else {
                JsonObject row = server.find("coupons", couponId);
                if (!usable(row)) {
                    throw new ShopServer.ApiException(500, "该优惠券不可用");
                }
                coupon = row.get("money").getAsBigDecimal();
            }
            freight = freightTo(address);
            wallet = walletOf(user);
            deductionTotal = wallet == null ? BigDecimal.ZERO : wallet.get("money").getAsBigDecimal();
            deduction = deductionTotal.min(goodsTotal.subtract(coupon).max(BigDecimal.ZERO));
        }

        private void add(String skuId, int num) {
            if (num < 1) {
                throw new ShopServer.ApiException(500, "请选择购买数量");
            }
            for (JsonElement row : server.table("goods")) {
                JsonObject goods = row.getAsJsonObject();
                for (JsonElement skuRow : goods.has("skuList") ? goods.getAsJsonArray("skuList") : new JsonArray()) {
                    JsonObject sku = skuRow.getAsJsonObject();
                    if (skuId.equals(sku.get("id").getAsString())) {
                        if (sku.get("stock").getAsInt() < num) {
                            throw new ShopServer.ApiException(500, "库存不足");
                        }
                        JsonObject line = new JsonObject();
                        line.add("goodsId", goods.get("id"));
                        line.add("shopId", goods.get("shopId"));
                        line.add("goodsName", goods.get("goodsName"));
                        line.add("goodsPicture", goods.get("picture"));
                        line.add("skuId", sku.get("id"));
                        line.add("skuName", sku.get("skuName"));
                        line.add("price", sku.get("price"));
                        line.addProperty("num", num);
                        lines.add(line);
                        if (!shopIds.contains(goods.get("shopId").getAsString())) {
                            shopIds.add(goods.get("shopId").getAsString());
                        }
                        goodsTotal = goodsTotal.add(sku.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(num)));
                        return;
                    }
                }
            }
            throw new ShopServer.ApiException(404, "商品规格不存在");
        }

        /** The given address of the user, else the user's default (or first) address. */
        private JsonObject chooseAddress(String addressId) {
            JsonObject chosen = null;
            for (JsonElement row : addresses(server, user)) {
                JsonObject address = row.getAsJsonObject();
                if (addressId != null ? addressId.equals(address.get("id").getAsString())
                        : chosen == null || "1".equals(address.get("isDefault").getAsString())) {
                    chosen = address;
                }
            }
            if (addressId != null && chosen == null) {
                throw new ShopServer.ApiException(404, "收货地址不存在");
            }
            return chosen;
        }

        private BigDecimal freightTo(JsonObject address) {
            if (address == null) {
                return BigDecimal.ZERO;
            }
            for (JsonElement row : server.table("freights")) {
                if (row.getAsJsonObject().get("areap").equals(address.get("areap"))) {
                    return row.getAsJsonObject().get("money").getAsBigDecimal();
                }
            }
            return BigDecimal.ZERO;
        }

        private JsonObject walletOf(JsonObject user) {
            for (JsonElement row : server.table("deductions")) {
                if (row.getAsJsonObject().get("userId").equals(user.get("id"))) {
                    return row.getAsJsonObject();
                }
            }
            return null;
        }

        /** A coupon of one of the order's shops whose threshold the goods total reaches. */
        boolean usable(JsonObject coupon) {
            return shopIds.contains(coupon.get("shopId").getAsString())
                    && goodsTotal.compareTo(coupon.get("atLeast").getAsBigDecimal()) >= 0;
        }

        BigDecimal pay(BigDecimal deduction) {
            return goodsTotal.subtract(coupon).subtract(deduction).add(freight).max(BigDecimal.ZERO);
        }

        /** The sums of ORDER_FRIEGHT (UseDiscountBean); ORDER_CONFIRM_SUBMIT adds to them. */
        JsonObject sums() {
            JsonObject answer = new JsonObject();
            answer.addProperty("isSupportDeliverGoods", "1");
            answer.addProperty("goodsTotal", money(goodsTotal));
            answer.addProperty("freight", money(freight));
            answer.addProperty("couponMoney", money(coupon));
            answer.addProperty("reductionMoney", 0);
            answer.addProperty("rebate", "0");
            answer.addProperty("deduction", money(deduction));
            answer.addProperty("deductionTotal", money(deductionTotal));
            return answer;
        }

        JsonArray shops() {
            JsonArray shops = new JsonArray();
            for (String shopId : shopIds) {
                JsonObject shop = new JsonObject();
                shop.add("shopName", server.find("shops", shopId).get("shopName"));
                JsonArray goods = new JsonArray();
                for (JsonElement line : lines) {
                    if (shopId.equals(line.getAsJsonObject().get("shopId").getAsString())) {
                        goods.add(line);
                    }
                }
                shop.add("goodsList", goods);
                shops.add(shop);
            }
            return shops;
        }
    }
}
