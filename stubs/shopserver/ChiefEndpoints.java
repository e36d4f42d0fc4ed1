package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.api.NetUrlUtils;

/**
 * Group leader (chief) and shop-opening endpoints of the ShopServer stand-in: applying as a chief,
 * the chief's figures and rules, the goods a chief promotes (with their filters), the chief deposit,
 * and the shop application. Seed data: seed-chief.json.
 */
final class ChiefEndpoints {

    /** Seconds of probation a new chief gets. */
    static final String PROBATION_SECONDS = "604800";

    private ChiefEndpoints() {
    }

    static void register(ShopServer server) {
        server.on(NetUrlUtils.APPLY_CHIEF, call -> {
            JsonObject user = call.user();
            String name = call.param("chiefName");
            if (!"0".equals(str(user, "isChief", "0"))) {
                throw new ShopServer.ApiException(500, "您已是团长");
            }
            user.addProperty("isChief", "1");
            user.addProperty("chiefName", name);
            user.addProperty("probationTime", PROBATION_SECONDS);
            user.addProperty("isPayDeposit", "0");
            user.addProperty("isRefundExamine", "0");
            return "";
        });
        server.on(NetUrlUtils.QUERY_CHIEF_MSG, call -> {
            JsonObject user = call.user();
            if (!"1".equals(str(user, "isChief", "0"))) {
                throw new ShopServer.ApiException(500, "您还不是团长");
            }
            JsonObject chief = new JsonObject();
            for (String key : new String[]{"avatar", "chiefName", "probationTime", "isPayDeposit", "depositMoney", "isRefundExamine"}) {
                chief.addProperty(key, str(user, key, ""));
            }
            chief.addProperty("orderNumber", str(user, "orderNumber", "0"));
            chief.addProperty("promotionIncome", str(user, "promotionIncome", "0.00"));
            chief.addProperty("systemDepositMoney", rule(server, "chiefDepositMoney"));
            return chief;
        });
        server.on(NetUrlUtils.QUERY_CHIEF_RULE, call -> {
            String value = rule(server, call.param("configName"));
            // pictures are files this server stores, given by their full URL
            return call.param("configName").endsWith("Picture") ? server.fileUrl(value) : value;
        });

        // the top categories (pid "0") of the category tree
        server.on(NetUrlUtils.HOME_TOP_CLASSIFY, call -> GoodsEndpoints.array(GoodsEndpoints.where(server.table("categories"), "pid", "0")));
        server.on(NetUrlUtils.CHIEF_SELECTOR, call -> ShopServer.page(
                GoodsEndpoints.array(GoodsEndpoints.where(server.table("chiefScreens"), "type", call.param("type"))), call));
        server.on(NetUrlUtils.CHIEF_RECOMMEND_LIST, call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject goods : chiefGoods(server, call)) {
                if ("1".equals(str(goods, "nice", "0"))) {
                    rows.add(goods);
                }
            }
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.CHIEF_GOODS_LIST, call -> {
            String type = call.param("type");
            String keywords = call.param("keywords", "");
            double low = Double.parseDouble(call.param("lowPrice", "0"));
            double high = Double.parseDouble(call.param("highPrice", String.valueOf(Double.MAX_VALUE)));
            double ratio = Double.parseDouble(call.param("sharerRatio", "0"));
            JsonArray rows = new JsonArray();
            for (JsonObject goods : chiefGoods(server, call)) {
                double price = goods.get("promotionPrice").getAsDouble();
                if (("," + str(goods, "types", "") + ",").contains("," + type + ",")
                        && goods.get("goodsName").getAsString().contains(keywords)
                        && price >= low && price <= high
                        && goods.get("sharerRatio").getAsDouble() >= ratio) {
                    rows.add(goods);
                }
            }
            return ShopServer.page(rows, call);
        });

        // Paying the deposit: only the payment's parameters; the deposit stays unpaid (no payment
        // provider confirms it here).
        server.on(NetUrlUtils.GIVE_DEPOSIT_MONEY, call -> {
            JsonObject user = call.user();
            if (!"1".equals(str(user, "isChief", "0"))) {
                throw new ShopServer.ApiException(500, "您还不是团长");
            }
            if ("1".equals(str(user, "isPayDeposit", "0"))) {
                throw new ShopServer.ApiException(500, "押金已缴纳");
            }
            String money = rule(server, "chiefDepositMoney");
            String type = call.param("paymentType");
            JsonObject answer = new JsonObject();
            answer.addProperty("redMoney", "0");
            answer.addProperty("payType", type);
            answer.addProperty("payMoney", money);
            // The Alipay string here carries only out_trade_no and total_amount, and the WeChat
            // fields are fixed values with a sign of "unsigned". Alipay and WeChat Pay both need
            // pay parameters signed with the merchant's key, so their SDKs would not start a real
            // payment from this answer.
            if ("2".equals(type)) {
                answer.addProperty("aliMsg", "out_trade_no=deposit_" + user.get("id").getAsString() + "&total_amount=" + money);
            } else {
                JsonObject wechat = new JsonObject();
                wechat.addProperty("appid", "wx_stand_in");
                wechat.addProperty("partnerid", "stand_in");
                wechat.addProperty("prepayid", "prepay_deposit_" + user.get("id").getAsString());
                wechat.addProperty("noncestr", "nonce");
                wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wechat.addProperty("sign", "unsigned");
                answer.add("wechatMsg", wechat);
            }
            return answer;
        });
        server.on(NetUrlUtils.DEPOSIT_DETAIL, call -> ShopServer.page(GoodsEndpoints.array(
                GoodsEndpoints.where(server.table("chiefDeposits"), "userId", call.user().get("id").getAsString())), call));
        server.on(NetUrlUtils.DEPOSIT_BACK_APPLY, call -> {
            JsonObject user = call.user();
            if (!"1".equals(str(user, "isPayDeposit", "0"))) {
                throw new ShopServer.ApiException(500, "您还未缴纳押金");
            }
            if (!"0".equals(str(user, "isRefundExamine", "0"))) {
                throw new ShopServer.ApiException(500, "押金退回审核中");
            }
            user.addProperty("isRefundExamine", "1");
            return "";
        });

        server.on(NetUrlUtils.GET_SHOP_CLASSIFY, call -> server.table("shopCategories"));
        server.on(NetUrlUtils.MINE_APPLY_SHOP, call -> {
            JsonObject user = call.user();
            server.find("shopCategories", call.param("shopCategoryId"));
            String userId = user.get("id").getAsString();
            for (JsonObject apply : GoodsEndpoints.where(server.table("shopApplies"), "userId", userId)) {
                if ("0".equals(str(apply, "status", ""))) {
                    throw new ShopServer.ApiException(500, "入驻申请审核中，请勿重复提交");
                }
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", GoodsEndpoints.nextId(server.table("shopApplies")));
            apply.addProperty("userId", userId);
            apply.addProperty("status", "0");
            for (String key : new String[]{"shopName", "shopAreap", "shopAddressDetail", "businessLicenceNumberElectronic", "shopLogo", "applyType"}) {
                apply.addProperty(key, call.param(key));
            }
            for (String key : call.params.keySet()) {
                if (!apply.has(key)) {
                    apply.addProperty(key, call.params.get(key));
                }
            }
            server.table("shopApplies").add(apply);
            return "";
        });
    }

    /** The chief goods of the asked category ("" for every category). */
    private static java.util.List<JsonObject> chiefGoods(ShopServer server, ShopServer.Call call) {
        String category = call.param("categoryId", "");
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement row : server.table("chiefGoods")) {
            JsonObject goods = row.getAsJsonObject();
            if (category.isEmpty() || "null".equals(category) || category.equals(str(goods, "categoryId", ""))) {
                rows.add(goods);
            }
        }
        return rows;
    }

    /** The value of a rule (text, HTML or an image path) by its configName. */
    private static String rule(ShopServer server, String configName) {
        for (JsonObject rule : GoodsEndpoints.where(server.table("chiefRules"), "configName", configName)) {
            return rule.get("value").getAsString();
        }
        throw new ShopServer.ApiException(404, "数据不存在");
    }

    private static String str(JsonObject row, String key, String def) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : def;
    }
}
