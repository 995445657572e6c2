package cn.brimetec.chat.kit;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.brimetec.chat.app.AppService;
import cn.brimetec.chat.kit.net.CookieStore;
import cn.brimetec.chat.kit.voip.SingleCallActivity;
import cn.wildfirechat.call.CallEngine;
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
        CallEngine.init(application, session -> application.startActivity(
            new Intent(application, SingleCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    /**
     * Calls the user and opens the call screen; while a call goes on, it returns to that call.
     */
    public static void singleCall(Context context, String targetId, boolean isAudioOnly) {
        CallEngine.getInstance().startCall(targetId, isAudioOnly);
        context.startActivity(new Intent(context, SingleCallActivity.class));
    }

    public void setAppServiceProvider(AppService appServiceProvider) {
        this.appServiceProvider = appServiceProvider;
    }
}
