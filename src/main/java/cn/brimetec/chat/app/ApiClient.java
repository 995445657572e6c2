/*
 * Builds one shared OkHttp client and Retrofit instance for the app's REST calls, created on the
 * first getInstance() call through a holder class. The constructor sets equal timeouts, a cookie
 * jar that loads and saves cookies per URL through CookieStore, connection retry and two
 * interceptors. It then wraps that client in Retrofit with KitConfig.BASE_URL and Gson conversion,
 * and getApiService turns it into a UserApi implementation.
 */
package cn.brimetec.chat.app;

import android.util.Log;

import androidx.annotation.NonNull;

import cn.brimetec.chat.app.api.UserApi;
import cn.brimetec.chat.kit.KitConfig;
import cn.brimetec.chat.kit.net.CookieStore;

import app.databinding.BuildConfig;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private final OkHttpClient okHttpClient;
    private Retrofit retrofit;

    /**
     * The holder class, and with it the ApiClient, is initialized only on the first call, and
     * class initialization runs once even under concurrent first calls, so no explicit lock is
     * needed.
     */
    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Forwards each request unchanged and returns the downstream response; it is added before the
     * logging interceptor, so it runs first.
     */
    private Interceptor createPassThroughInterceptor() {
        return chain -> {
            return chain.proceed(chain.request());
        };
    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        // Full bodies and headers (cookies) are only logged in debug builds
        HttpLoggingInterceptor.Level level = BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                // Each log line goes to Logcat under the tag "Retrofit".
                Log.d("Retrofit", "Retrofit====Message:" + message);
            }
        });
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }

    public UserApi getApiService() {
        // Returns a proxy whose methods become HTTP calls through the shared client and base URL.
        return retrofit.create(UserApi.class);
    }

    private static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    private ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts use the same value, so a stalled connect, upload or read each fails
        // after 6 seconds.
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        return CookieStore.loadCookies(url);
                    }

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        CookieStore.saveCookies(url, cookies);
                    }
                })
                .retryOnConnectionFailure(true)
                .addInterceptor(createPassThroughInterceptor())
                .addInterceptor(createLoggingInterceptor());
        okHttpClient = builder.build();

        // Retrofit rejects a base URL that has path segments but does not end with '/'.
        retrofit = new Retrofit.Builder()
                .baseUrl(KitConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * As a compile-time constant it is inlined, so using it in the constructor above it does not
     * depend on field order.
     */
    private static final int TIMEOUT_SECONDS = 6;
}
