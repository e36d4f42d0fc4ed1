package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.api.NetUrlUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * The account's endpoints of the ShopServer stand-in: profile edits, SMS codes and the phone
 * change, addresses, feedback, followed shops, coupons and points cards, and the wallet (assets,
 * bills, points income, withdrawal) and setting the pay password (once: it sets isSetPayPassword
 * "1", and until then nothing is paid with it). A withdrawal checks the pay password and the
 * limits, takes the amount from the balance and stays pending (its amount is the frozen money). SMS
 * codes are kept in the smsCodes table instead of being texted.
 */
final class AccountEndpoints {

    static final BigDecimal LOWEST_WITHDRAWAL = new BigDecimal("10");
    static final String SERVICE_CHARGE_RATIO = "0.01";
    private static final Random RANDOM = new Random();

    private AccountEndpoints() {
    }

    static void register(ShopServer server) {
        server.on(NetUrlUtils.MINE_UPDATE_DATA, call -> {
            JsonObject user = call.user();
            user.addProperty("nickname", call.param("nickname"));
            for (String key : new String[]{"avatar", "sex", "birthday", "address"}) {
                user.addProperty(key, call.param(key, ""));
            }
            return null;
        });
        server.on(NetUrlUtils.SEND_MESSAGE, call -> {
            JsonObject sms = new JsonObject();
            sms.addProperty("id", GoodsEndpoints.nextId(server.table("smsCodes")));
            sms.addProperty("mobile", call.param("mobile"));
            sms.addProperty("event", call.param("event"));
            // Nothing is texted: the code is only stored, and %06d zero-pads it to six digits, so
            // a draw of 4217 becomes "004217" and a test reads it back from smsCodes.
            sms.addProperty("code", String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000)));
            server.table("smsCodes").add(sms);
            return null;
        });
        // The phone change takes two calls: this one checks the current number's code and sets
        // mobileVerified, and MINE_NEW_PHONE requires that flag, checks the new number's code,
        // refuses a number any user already has, then clears the flag.
        server.on(NetUrlUtils.MINE_ALTER_PHONE, call -> {
            JsonObject user = call.user();
            if (!call.param("mobile").equals(user.get("mobile").getAsString())) {
                throw new ShopServer.ApiException(500, "手机号与当前账号不一致");
            }
            checkCode(server, call);
            user.addProperty("mobileVerified", true);
            return null;
        });
        server.on(NetUrlUtils.MINE_NEW_PHONE, call -> {
            JsonObject user = call.user();
            if (!user.has("mobileVerified")) {
                throw new ShopServer.ApiException(500, "请先验证原手机号");
            }
            checkCode(server, call);
            for (JsonElement row : server.table("users")) {
                if (call.param("mobile").equals(row.getAsJsonObject().get("mobile").getAsString())) {
                    throw new ShopServer.ApiException(500, "该手机号已注册");
                }
            }
            user.addProperty("mobile", call.param("mobile"));
            user.remove("mobileVerified");
            return null;
        });
        server.on(NetUrlUtils.MINE_ADD_ADDRESS, call -> {
            JsonObject address = new JsonObject();
            address.addProperty("id", GoodsEndpoints.nextId(server.table("addresses")));
            address.add("userId", call.user().get("id"));
            for (String key : new String[]{"reciverName", "reciverTelephone", "areap", "areac", "areax", "detailedAddress"}) {
                address.addProperty(key, call.param(key, ""));
            }
            address.addProperty("isDefault", "0");
            server.table("addresses").add(address);
            return address.get("id");
        });
        server.on(NetUrlUtils.MINE_FEEDBACK, call -> {
            String type = call.param("feedbackTypes");
            if (!type.matches("[123]")) {
                throw new ShopServer.ApiException(400, "反馈类型不正确");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", GoodsEndpoints.nextId(server.table("feedbacks")));
            feedback.add("userId", call.user().get("id"));
            feedback.addProperty("feedbackTypes", type);
            feedback.addProperty("content", call.param("content"));
            feedback.addProperty("imageUrl", call.param("imageUrl", ""));
            feedback.addProperty("contactWay", call.param("contactWay", ""));
            server.table("feedbacks").add(feedback);
            return null;
        });
        server.on(NetUrlUtils.MINE_CONCERN_LIST, call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement follow : MineEndpoints.mine(server.table("follows"), call.user())) {
                JsonObject shop = server.find("shops", follow.getAsJsonObject().get("shopId").getAsString());
                JsonObject row = new JsonObject();
                row.add("shopId", shop.get("id"));
                row.add("shopName", shop.get("shopName"));
                row.addProperty("shopState", "1".equals(str(shop, "whetherTheShopWillBeClosed", "0")) ? 0 : 1);
                rows.add(row);
            }
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.MINE_DISCOUNT_LIST, call -> ShopServer.page(where(server, "userCoupons", call, "state", call.param("state")), call));
        server.on(NetUrlUtils.MINE_INTEGRAL_LIST, call -> ShopServer.page(where(server, "pointsCards", call, "status", call.param("status", "")), call));
        server.on(NetUrlUtils.INTEGRAL_INCOME_LIST, call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement row : MineEndpoints.mine(server.table("userPoints"), call.user())) {
                JsonObject income = row.getAsJsonObject().deepCopy();
                income.addProperty("title", str(income, "title", "积分收入"));
                income.addProperty("number", "+" + str(income, "amount", "0"));
                income.addProperty("createTime", str(income, "createTime", ""));
                rows.add(income);
            }
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.MINE_ACCOUNT_LIST, call -> {
            JsonArray bills = where(server, "accountBills", call, "userId", call.user().get("id").getAsString());
            JsonArray newestFirst = new JsonArray();
            for (int i = bills.size() - 1; i >= 0; i--) {
                newestFirst.add(bills.get(i));
            }
            return ShopServer.page(newestFirst, call);
        });
        server.on(NetUrlUtils.MINE_ASSETS, call -> {
            JsonObject user = call.user();
            BigDecimal money = new BigDecimal(user.get("money").getAsString());
            BigDecimal frozen = BigDecimal.ZERO;
            for (JsonElement row : MineEndpoints.mine(server.table("withdrawals"), user)) {
                // Frozen money is the sum of this user's withdrawals still at status "0"; since
                // withdraw already took that amount from money, allMoney adds it back, so money 90
                // after withdrawing 10, with recharge 5, gives allMoney 105.
                if ("0".equals(str(row.getAsJsonObject(), "status", "0"))) {
                    frozen = frozen.add(row.getAsJsonObject().get("withdrawalAmountNum").getAsBigDecimal());
                }
            }
            BigDecimal recharge = new BigDecimal(str(user, "rechargeMoney", "0"));
            JsonObject assets = new JsonObject();
            assets.addProperty("userMoney", OrderEndpoints.money(money));
            assets.addProperty("frozenMoney", OrderEndpoints.money(frozen));
            assets.addProperty("rechargeMoney", OrderEndpoints.money(recharge));
            assets.addProperty("allMoney", OrderEndpoints.money(money.add(frozen).add(recharge)));
            return assets;
        });
        server.on(NetUrlUtils.MINE_APPLY_SUCCESS, call -> {
            JsonObject ratio = new JsonObject();
            ratio.addProperty("balance", call.user().get("money").getAsBigDecimal());
            ratio.addProperty("lowestWithdrawalAmountNum", LOWEST_WITHDRAWAL);
            ratio.addProperty("serviceChargeRatio", SERVICE_CHARGE_RATIO);
            return ratio;
        });
        server.on(NetUrlUtils.MINE_APPLY_WITHDRAW, call -> withdraw(server, call));
        server.on(NetUrlUtils.MINE_BIND_WX_WITHDRAW, call -> {
            JsonObject user = call.user();
            user.addProperty("unionId", call.param("unionID"));
            user.addProperty("isBindWeChat", "1");
            return null;
        });
        server.on(NetUrlUtils.MINE_PAY_PWD, call -> {
            JsonObject user = call.user();
            if ("1".equals(str(user, "isSetPayPassword", "0"))) {
                throw new ShopServer.ApiException(500, "已设置支付密码");
            }
            String password = call.param("payPassword");
            if (!password.matches("\\d{6}")) {
                throw new ShopServer.ApiException(500, "请输入6位支付密码");
            }
            user.addProperty("payPassword", password);
            user.addProperty("isSetPayPassword", "1");
            return null;
        });
    }

    private static Object withdraw(ShopServer server, ShopServer.Call call) {
        JsonObject user = call.user();
        String type = call.param("type");
        checkPayPassword(user, call.param("password"));
        if ("2".equals(type) && !"1".equals(str(user, "isBindWeChat", "0"))) {
            throw new ShopServer.ApiException(500, "请先绑定微信");
        }
        String account = "1".equals(type) ? call.param("accountNum") : str(user, "unionId", "");
        BigDecimal amount = new BigDecimal(call.param("withdrawalAmountNum"));
        BigDecimal balance = new BigDecimal(user.get("money").getAsString());
        if (amount.compareTo(LOWEST_WITHDRAWAL) < 0) {
            throw new ShopServer.ApiException(500, "至少提现" + LOWEST_WITHDRAWAL);
        }
        if (amount.compareTo(balance) > 0) {
            throw new ShopServer.ApiException(500, "余额不足");
        }
        user.addProperty("money", OrderEndpoints.money(balance.subtract(amount)));
        JsonObject row = new JsonObject();
        row.addProperty("id", GoodsEndpoints.nextId(server.table("withdrawals")));
        row.add("userId", user.get("id"));
        row.addProperty("type", type);
        row.addProperty("accountNum", account);
        row.addProperty("accountName", call.param("accountName", ""));
        row.addProperty("withdrawalAmountNum", OrderEndpoints.money(amount));
        // The 1% charge is only recorded and is not taken from the balance: withdrawing 10 records
        // a charge of 0.1 and removes exactly 10.
        row.addProperty("serviceChargeNum", OrderEndpoints.money(amount.multiply(new BigDecimal(SERVICE_CHARGE_RATIO))));
        row.addProperty("status", "0");
        server.table("withdrawals").add(row);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", GoodsEndpoints.nextId(server.table("accountBills")));
        bill.add("userId", user.get("id"));
        bill.addProperty("title", "提现");
        bill.addProperty("money", "-" + OrderEndpoints.money(amount));
        bill.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        server.table("accountBills").add(bill);
        return null;
    }

    /** The code last sent to this mobile for this event must be the one given. */
    private static void checkCode(ShopServer server, ShopServer.Call call) {
        String code = null;
        for (JsonElement row : server.table("smsCodes")) {
            JsonObject sms = row.getAsJsonObject();
            // The loop keeps the last matching row, so an earlier code for the same mobile and
            // event stops working once a new one is sent; with no match, code stays null and any
            // captcha fails.
            if (call.param("mobile").equals(str(sms, "mobile", "")) && call.param("event").equals(str(sms, "event", ""))) {
                code = sms.get("code").getAsString();
            }
        }
        if (!call.param("captcha").equals(code)) {
            throw new ShopServer.ApiException(500, "验证码错误");
        }
    }

    /** The user's rows of a table whose key has this value ("" = all of them). */
    private static JsonArray where(ShopServer server, String table, ShopServer.Call call, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : MineEndpoints.mine(server.table(table), call.user())) {
            if (value.isEmpty() || value.equals(str(row.getAsJsonObject(), key, ""))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Paying with the balance (an order, a withdrawal): the pay password must be set and given. */
    static void checkPayPassword(JsonObject user, String password) {
        if (!"1".equals(str(user, "isSetPayPassword", "0"))) {
            throw new ShopServer.ApiException(500, "未设置支付密码");
        }
        if (!password.equals(user.get("payPassword").getAsString())) {
            throw new ShopServer.ApiException(500, "支付密码错误");
        }
    }

    private static String str(JsonObject row, String key, String def) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? def : value.getAsString();
    }
}
