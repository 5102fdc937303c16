package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import account.info.UserAccount;
import app.redpack.network.ApiClient;
import app.redpack.network.RedPackApi;
import com.google.gson.JsonObject;
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap;
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap;
import com.mc.cpyr.rgp.model.data.WalletResponseWrap;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The local backend through the app's own red-pack Retrofit client: device login, balance, award. */
public class LocalBackendTest {

    interface Call<T> {
        Object run(RedPackApi api, String value, Continuation<T> continuation);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        LocalBackend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        LocalBackend.stop();
    }

    /** A request value the way the app sends it: base64url(JSON). */
    static String value(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return Base64.getUrlEncoder().encodeToString(o.toString().getBytes(StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    static <T> T call(Call<T> call, String value) throws InterruptedException {
        RedPackApi api = ApiClient.RETROFIT.getValue();
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.run(api, value, (Continuation<T>) continuation));
    }

    @Test
    public void deviceLogsInAndAnAwardRaisesItsBalance() throws Exception {
        assertEquals(LocalBackend.url(), ApiClient.BASE_URL);
        String device = value("packageName", "cn.siandroidlu.gdctsoptic.yj", "androidid", "a1b2c3", "platform", "android");

        UserEntityResponseWrap login = call(RedPackApi::guestLogin, device);
        assertTrue(login.isOk());
        UserAccount user = login.getData();
        assertTrue(user.isLoggedIn());
        assertTrue(user.isNew());
        assertEquals(0, user.getRedTicket());
        String token = value("userid", user.getUserId(), "apiToken", user.getApiToken());

        WalletResponseWrap wallet = call(RedPackApi::getWallet, token);
        assertTrue(wallet.isOk());
        assertEquals(0, wallet.getData().getRedTicket());

        QuickAwardResponseWrap award = call(RedPackApi::quickAward,
                value("userid", user.getUserId(), "apiToken", user.getApiToken(), "ecpm", "", "scene", "common"));
        assertTrue(award.isOk());
        int awarded = Integer.parseInt(award.getData().getAward());
        assertTrue(awarded > 0);
        assertEquals(awarded, award.getData().getRedTicket());

        wallet = call(RedPackApi::getWallet, token);
        assertEquals(awarded, wallet.getData().getRedTicket());
        assertFalse(wallet.getData().getAmountList().isEmpty());

        UserEntityResponseWrap again = call(RedPackApi::guestLogin, device);
        assertEquals(user.getUserId(), again.getData().getUserId());
        assertFalse(again.getData().isNew());
        assertEquals(awarded, again.getData().getRedTicket());

        UserEntityResponseWrap other = call(RedPackApi::guestLogin, value("androidid", "d4e5f6"));
        assertNotEquals(user.getUserId(), other.getData().getUserId());
        assertEquals(0, other.getData().getRedTicket());

        UserEntityResponseWrap forged = call(RedPackApi::getUser, value("userid", user.getUserId(), "apiToken", "x"));
        assertFalse(forged.isOk());
    }
}
