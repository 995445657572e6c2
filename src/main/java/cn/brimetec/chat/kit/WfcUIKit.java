package cn.brimetec.chat.kit;

import android.app.Application;

import cn.brimetec.chat.app.AppService;
import cn.brimetec.chat.kit.net.CookieStore;
import cn.wildfirechat.remote.ChatManager;

/**
 * Sets up what the kit needs: its directories, the app server's cookies and the IM client.
 */
public class WfcUIKit {
    private static final WfcUIKit INSTANCE = new WfcUIKit();
    private AppService appServiceProvider;

    public static WfcUIKit getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        KitConfig.init(application);
        CookieStore.init(application);
        ChatManager.init(KitConfig.BASE_URL);
        ChatManagerHolder.chatManager = ChatManager.getInstance();
    }

    public void setAppServiceProvider(AppService appServiceProvider) {
        this.appServiceProvider = appServiceProvider;
    }
}
