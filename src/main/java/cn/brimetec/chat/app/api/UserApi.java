/*
 * Declares a Retrofit service for account endpoints: lookup by mobile number, renaming, sending a
 * verification code, logging in by code or password, and changing or resetting the password. Each
 * method posts a caller-built RequestBody and returns an unexecuted Call whose response is parsed
 * into a ResultWrapper around the typed payload.
 */
package cn.brimetec.chat.app.api;

import cn.brimetec.chat.app.login.model.LoginResult;
import cn.brimetec.chat.kit.net.base.ResultWrapper;
import cn.wildfirechat.model.UserInfo;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {

    /**
     * The leading slash makes Retrofit resolve every path here against the host root of the base
     * URL, so any path segment in the base URL is dropped.
     */
    @POST("/get_user_by_mobile")
    public Call<ResultWrapper<UserInfo>> getUserByMobile(@Body RequestBody body);

    @POST("/change_name")
    public Call<ResultWrapper<String>> changeName(@Body RequestBody body);

    @POST("/send_code")
    public Call<ResultWrapper<Object>> sendCode(@Body RequestBody body);

    @POST("/login")
    public Call<ResultWrapper<LoginResult>> loginByCode(@Body RequestBody body);

    @POST("/login_pwd")
    public Call<ResultWrapper<LoginResult>> loginByPassword(@Body RequestBody body);

    @POST("/change_pwd")
    public Call<ResultWrapper<Object>> changePassword(@Body RequestBody body);

    @POST("/reset_pwd")
    public Call<ResultWrapper<Object>> resetPassword(@Body RequestBody body);
}
