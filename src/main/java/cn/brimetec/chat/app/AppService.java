package cn.brimetec.chat.app;

/**
 * The app server as the kit's service provider; its calls go through ApiClient and AuthManager.
 */
public class AppService {
    private static final AppService INSTANCE = new AppService();

    public static AppService getInstance() {
        return INSTANCE;
    }
}
