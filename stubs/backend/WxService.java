package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * WeChat's OAuth server as the WeChat stand-in and the app's WeChat module reach it, part of {@link LocalBackend}:
 * the WeChat app of the host gets a one-time code for its signed-in account ({@code connect/oauth2/authorize}),
 * the app trades the code for an access token and the account's openid ({@code sns/oauth2/access_token}) and
 * the token for the account's profile ({@code sns/userinfo}). Each account keeps one identity per app id. The
 * red-pack server's wx_login and bind_wx then keep that identity on the user.
 */
final class WxService {

    static final class Identity {
        final String openId = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
        final String unionId = "u" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
        final String nickName;

        Identity(int number) {
            nickName = "微信用户" + number;
        }
    }

    private static final Map<String, Identity> IDENTITIES = new HashMap<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Map<String, Identity> TOKENS = new HashMap<>();

    private WxService() {
    }

    static synchronized void reset() {
        IDENTITIES.clear();
        CODES.clear();
        TOKENS.clear();
    }

    static void register() {
        LocalBackend.route("/connect/oauth2/authorize", WxService::authorize);
        LocalBackend.route("/sns/oauth2/access_token", WxService::accessToken);
        LocalBackend.route("/sns/userinfo", WxService::userInfo);
    }

    private static synchronized Object authorize(LocalBackend.Request r) {
        String account = r.string("account");
        if (account.isEmpty()) return wxError(41001, "no account");
        String code = UUID.randomUUID().toString().replace("-", "");
        CODES.put(code, r.string("appid") + "/" + account);
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }

    private static synchronized Object accessToken(LocalBackend.Request r) {
        String key = CODES.remove(r.string("code"));
        if (key == null) return wxError(40029, "invalid code");
        Identity identity = IDENTITIES.computeIfAbsent(key, k -> new Identity(IDENTITIES.size() + 1));
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, identity);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 7200);
        o.addProperty("openid", identity.openId);
        o.addProperty("unionid", identity.unionId);
        o.addProperty("scope", "snsapi_userinfo");
        return o;
    }

    private static synchronized Object userInfo(LocalBackend.Request r) {
        Identity identity = TOKENS.get(r.string("access_token"));
        if (identity == null || !identity.openId.equals(r.string("openid"))) {
            return wxError(40001, "invalid access_token");
        }
        JsonObject o = new JsonObject();
        o.addProperty("openid", identity.openId);
        o.addProperty("unionid", identity.unionId);
        o.addProperty("nickname", identity.nickName);
        o.addProperty("sex", 0);
        o.addProperty("province", "");
        o.addProperty("city", "");
        o.addProperty("country", "CN");
        o.addProperty("headimgurl", "");
        return o;
    }

    private static JsonObject wxError(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", message);
        return o;
    }
}
