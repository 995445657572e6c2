/*
 * Tests of AuthManager against the shared test server. Tests register a user or request a code,
 * then drive login, password change or reset through AuthManager's callbacks and check the
 * outcome. login() turns the async callback into a value: the LoginResult, or the failure status
 * and message joined by a space. API service calls later in a test act on the login made before
 * them in that test.
 */
package cn.brimetec.chat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cn.brimetec.chat.app.login.model.LoginResult;
import cn.brimetec.chat.kit.extensions.NetResultKt;
import cn.brimetec.chat.kit.net.base.ResultWrapper;
import cn.wildfirechat.model.UserInfo;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {
    private final StandInServer server = StandInServer.shared();
    /**
     * A number per test instance: nanoTime 123456789012 mod 100_000_000 is 56789012, giving
     * 13956789012. JUnit makes a new instance for each test, so tests seldom share a number.
     */
    private final String mobile = "139" + (System.nanoTime() % 100_000_000L);

    public AuthManagerTest() throws Exception {
    }

    /** The login's result, or "code message" of its failure. */
    private Object login(String secret, boolean usePassword) {
        // The callback stores into this reference, and the value is read back through Wait.until.
        AtomicReference<Object> outcome = new AtomicReference<>();
        AuthManager.getInstance().login(mobile, secret, usePassword, new AuthManager.LoginCallback() {
            @Override
            public void onSuccess(LoginResult result) {
                outcome.set(result);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // The failure becomes one string, such as "3 密码错误", so status and message are
                // checked together.
                outcome.set(statusCode + " " + message);
            }
        });
        return Wait.until(outcome::get);
    }

    private static RequestBody json(String key, String value) {
        JsonObject json = new JsonObject();
        json.addProperty(key, value);
        // A one-field JSON body, e.g. {"mobile":"13956789012"}, as the API service methods take
        // request bodies.
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    @Test
    public void passwordLoginTakesOnlyTheRightPassword() {
        String uid = server.addUser(mobile, "secret1", "Alice");

        // A wrong password must fail with status 3 and the server's message before the right one
        // succeeds.
        assertEquals("3 密码错误", login("wrong1", true));
        LoginResult result = (LoginResult) login("secret1", true);
        assertEquals(uid, result.getUserId());
        assertTrue(result.getToken().length() > 0);
    }

    @Test
    public void smsLoginWithThePrintedCodeThenUserApiFindsAndRenamesTheUser() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        AuthManager.getInstance().requestAuthCode(mobile, new AuthManager.SmsCodeCallback() {
            @Override
            public void onSuccess() {
                sent.set("ok");
            }

            @Override
            public void onFailure(int statusCode, String message) {
                sent.set(message);
            }
        });
        assertEquals("ok", Wait.until(sent::get));
        String code = server.lastCode(mobile);
        // Picks a code that surely differs from the real one: 1111 if the sent code is 0000, else
        // 0000. Its failure must carry status 4.
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertEquals("4 验证码错误", login(wrong, false));
        LoginResult result = (LoginResult) login(code, false);

        Response<ResultWrapper<UserInfo>> user = ApiClient.getInstance().getApiService()
                .getUserByMobile(json("mobile", mobile)).execute();
        assertTrue(NetResultKt.isOkWithResult(user));
        // No user was added in this test, so an SMS login on an unknown number must create the
        // user that the lookup finds.
        assertEquals(result.getUserId(), user.body().getResult().uid);

        // The login's session cookie says whose name changes.
        Response<ResultWrapper<String>> renamed = ApiClient.getInstance().getApiService()
                .changeName(json("name", "Bob")).execute();
        assertTrue(NetResultKt.isOkWithResult(renamed));
        // The new name is read back by a fresh lookup on the same mobile.
        assertEquals("Bob", ApiClient.getInstance().getApiService()
                .getUserByMobile(json("mobile", mobile)).execute().body().getResult().displayName);
    }

    @Test
    public void passwordChangeNeedsTheOldOneAndResetNeedsTheCode() {
        server.addUser(mobile, "secret1", "Carol");
        // changePassword takes no mobile, so it acts on the account logged in here.
        login("secret1", true);
        AtomicReference<String> outcome = new AtomicReference<>();
        AuthManager.ResultCallback callback = new AuthManager.ResultCallback() {
            @Override
            public void onSuccess() {
                outcome.set("ok");
            }

            @Override
            public void onFailure(int statusCode, String message) {
                outcome.set(message);
            }
        };

        AuthManager.getInstance().changePassword("wrong1", "secret2", callback);
        assertEquals("原密码错误", Wait.until(outcome::get));
        // The reference is cleared before each call, so Wait.until sees only that call's result.
        outcome.set(null);
        AuthManager.getInstance().changePassword("secret1", "secret2", callback);
        assertEquals("ok", Wait.until(outcome::get));
        assertTrue(login("secret2", true) instanceof LoginResult);

        outcome.set(null);
        AuthManager.getInstance().requestAuthCode(mobile, new AuthManager.SmsCodeCallback() {
            @Override
            public void onSuccess() {
                outcome.set("sent");
            }

            @Override
            public void onFailure(int statusCode, String message) {
                outcome.set(message);
            }
        });
        assertEquals("sent", Wait.until(outcome::get));
        outcome.set(null);
        // lastCode is read after the code request succeeded, so it is the code just sent.
        AuthManager.getInstance().resetPassword(mobile, server.lastCode(mobile), "secret3", callback);
        assertEquals("ok", Wait.until(outcome::get));
        // After the reset, the changed password fails with status 3 and only the reset password
        // works.
        assertEquals("3 密码错误", login("secret2", true));
        assertTrue(login("secret3", true) instanceof LoginResult);
    }
}
