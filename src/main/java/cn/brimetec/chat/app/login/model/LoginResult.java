package cn.brimetec.chat.app.login.model;

/**
 * The signed-in user's id and the token the IM connection uses.
 */
public class LoginResult {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
