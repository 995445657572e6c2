package cn.brimetec.chat.app;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import cn.brimetec.chat.app.api.UserApi;
import cn.brimetec.chat.app.login.model.LoginResult;
import cn.brimetec.chat.kit.net.base.ResultWrapper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login, SMS codes and password changes against the app server. Every callback runs on the main
 * thread; a failure carries the server's code and message, or -1 and a network message.
 */
public class AuthManager {
    private static final AuthManager INSTANCE = new AuthManager();
    private static final int ERROR_NETWORK = -1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public interface ResultCallback {
        void onSuccess();

        void onFailure(int statusCode, String message);
    }

    public interface SmsCodeCallback extends ResultCallback {
    }

    public interface LoginCallback {
        void onSuccess(LoginResult result);

        void onFailure(int statusCode, String message);
    }

    /**
     * Logs in with the password, or with the SMS code when usePassword is false. The server keeps
     * the session in a cookie for the later calls.
     */
    public void login(String mobile, String passwordOrCode, boolean usePassword, LoginCallback callback) {
        UserApi api = ApiClient.getInstance().getApiService();
        Call<ResultWrapper<LoginResult>> call = usePassword
                ? api.loginByPassword(body("mobile", mobile, "password", passwordOrCode))
                : api.loginByCode(body("mobile", mobile, "code", passwordOrCode));
        call.enqueue(new Reply<LoginResult>() {
            @Override
            void onSuccess(LoginResult result) {
                callback.onSuccess(result);
            }

            @Override
            void onFailure(int code, String message) {
                callback.onFailure(code, message);
            }
        });
    }

    /**
     * Has the server send an SMS code to the mobile.
     */
    public void requestAuthCode(String mobile, SmsCodeCallback callback) {
        ApiClient.getInstance().getApiService().sendCode(body("mobile", mobile)).enqueue(done(callback));
    }

    /**
     * Changes the signed-in user's password.
     */
    public void changePassword(String oldPassword, String newPassword, ResultCallback callback) {
        ApiClient.getInstance().getApiService()
                .changePassword(body("oldPassword", oldPassword, "newPassword", newPassword)).enqueue(done(callback));
    }

    /**
     * Sets a new password with an SMS code sent to the mobile.
     */
    public void resetPassword(String mobile, String code, String newPassword, ResultCallback callback) {
        ApiClient.getInstance().getApiService()
                .resetPassword(body("mobile", mobile, "code", code, "newPassword", newPassword)).enqueue(done(callback));
    }

    private static RequestBody body(String... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    private Reply<Object> done(ResultCallback callback) {
        return new Reply<Object>() {
            @Override
            void onSuccess(Object result) {
                callback.onSuccess();
            }

            @Override
            void onFailure(int code, String message) {
                callback.onFailure(code, message);
            }
        };
    }

    /**
     * Unwraps the server's reply and hands it on on the main thread.
     */
    private abstract class Reply<T> implements Callback<ResultWrapper<T>> {
        abstract void onSuccess(T result);

        abstract void onFailure(int code, String message);

        @Override
        public void onResponse(@NonNull Call<ResultWrapper<T>> call, @NonNull Response<ResultWrapper<T>> response) {
            ResultWrapper<T> body = response.body();
            mainHandler.post(() -> {
                if (body == null) {
                    onFailure(response.code(), "服务器错误 " + response.code());
                } else if (body.getCode() != 0) {
                    onFailure(body.getCode(), body.getMessage());
                } else {
                    onSuccess(body.getResult());
                }
            });
        }

        @Override
        public void onFailure(@NonNull Call<ResultWrapper<T>> call, @NonNull Throwable t) {
            mainHandler.post(() -> onFailure(ERROR_NETWORK, "网络错误"));
        }
    }
}
