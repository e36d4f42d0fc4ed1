package shopserver;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.api.NetUrlUtils;

/** The user's endpoints of the ShopServer stand-in: login and the user's data. */
final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(ShopServer server) {
        server.on(NetUrlUtils.LOGIN_PWD, call -> {
            String mobile = call.param("mobile");
            String password = call.param("password");
            for (com.google.gson.JsonElement row : server.table("users")) {
                JsonObject user = row.getAsJsonObject();
                if (mobile.equals(user.get("mobile").getAsString())) {
                    if (!password.equals(user.get("password").getAsString())) {
                        throw new ShopServer.ApiException(500, "密码错误");
                    }
                    JsonObject answer = profile(user);
                    answer.addProperty("token", server.openSession(user.get("id").getAsString()));
                    return answer;
                }
            }
            throw new ShopServer.ApiException(500, "该手机号未注册");
        });
        server.on(NetUrlUtils.MINE_PERSON_DATA, call -> profile(call.user()));
    }

    /** The user as the app reads it: everything but the passwords. */
    static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        profile.remove("payPassword");
        return profile;
    }
}
