package cn.brimetec.chat.kit;

import cn.wildfirechat.remote.ChatManager;

/**
 * The ChatManager that WfcUIKit.init set up.
 */
public class ChatManagerHolder {
    public static ChatManager chatManager;
}
