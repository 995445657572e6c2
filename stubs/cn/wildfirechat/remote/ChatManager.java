// Stand-in for the IM SDK's ChatManager (the SDK can't be had): the calls the app makes, carried
// by RemoteClient to the IM service stand-in (cn.wildfirechat.client.ImService). Lookups block the
// caller; the calls with a callback run on a worker thread and call back on the main thread.
package cn.wildfirechat.remote;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.message.content.AudioMessage;
import app.message.content.MessageContent;
import cn.wildfirechat.client.ImService;
import cn.wildfirechat.client.MediaUploadProgressCallback;
import cn.wildfirechat.client.OperationCallback;
import cn.wildfirechat.client.RemoteClient;
import cn.wildfirechat.client.SendMessageCallback;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.UserInfo;

public class ChatManager {
    private static final String TAG = "ChatManager";
    private static ChatManager instance;

    private final RemoteClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ChatManager");
        thread.setDaemon(true);
        return thread;
    });

    private ChatManager(RemoteClient client) {
        this.client = client;
    }

    /**
     * Creates the IM service for the server at serverUrl and the ChatManager that talks to it.
     */
    public static synchronized void init(String serverUrl) {
        instance = new ChatManager(RemoteClient.RemoteClientStub.asInterface(new ImService(serverUrl).asBinder()));
    }

    public static ChatManager getInstance() {
        return instance;
    }

    public void connect(String userId, String token) {
        try {
            client.connectWithToken(userId, token, null, null, null, null);
        } catch (RemoteException e) {
            Log.e(TAG, "connect", e);
        }
    }

    public String getUserId() {
        try {
            return client.getUid();
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * Never null: when the server can't be asked, a UserInfo with only the uid.
     */
    public UserInfo getUserInfo(String userId, boolean refresh) {
        try {
            return client.getUserInfos(Collections.singletonList(userId), null).get(0);
        } catch (RemoteException e) {
            Log.e(TAG, "getUserInfo " + userId, e);
            return new UserInfo(userId);
        }
    }

    /**
     * Empty when the group is unknown or the server can't be asked.
     */
    public List<GroupMember> getGroupMembers(String groupId, boolean refresh) {
        try {
            return client.getGroupMembers(groupId, refresh);
        } catch (RemoteException e) {
            Log.e(TAG, "getGroupMembers " + groupId, e);
            return new ArrayList<>();
        }
    }

    /**
     * Uploads a file; onSuccess gets the URL it can be downloaded from.
     */
    public void uploadMedia(String file, int mediaType, UploadMediaCallback callback) {
        WORKER.execute(() -> {
            try {
                client.uploadMediaFile(file, mediaType, new MediaUploadProgressCallback.Stub() {
                    @Override
                    public void onSuccess(String remoteUrl) {
                        mainHandler.post(() -> callback.onSuccess(remoteUrl));
                    }

                    @Override
                    public void onProgress(long uploaded, long total) {
                        mainHandler.post(() -> callback.onProgress(uploaded, total));
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        mainHandler.post(() -> callback.onFail(errorCode));
                    }
                });
            } catch (RemoteException e) {
                mainHandler.post(() -> callback.onFail(ImService.ERROR_NETWORK));
            }
        });
    }

    public void modifyMyInfo(List<ModifyMyInfoEntry> values, GeneralCallback callback) {
        WORKER.execute(() -> {
            try {
                client.modifyMyInfo(values, operation(callback));
            } catch (RemoteException e) {
                mainHandler.post(() -> callback.onFail(ImService.ERROR_NETWORK));
            }
        });
    }

    /**
     * Sends content to the conversation as the connected user. The returned message gets its uid
     * and server time once the server has taken it.
     */
    public AudioMessage sendMessage(Conversation conversation, MessageContent content, GeneralCallback callback) {
        AudioMessage message = new AudioMessage(conversation, getUserId(), content);
        WORKER.execute(() -> {
            try {
                client.sendMessage(message, new SendMessageCallback.Stub() {
                    @Override
                    public void onSuccess(long messageUid, long timestamp) {
                        if (callback != null) {
                            mainHandler.post(callback::onSuccess);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        if (callback != null) {
                            mainHandler.post(() -> callback.onFail(errorCode));
                        }
                    }
                }, 0);
            } catch (RemoteException e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onFail(ImService.ERROR_NETWORK));
                }
            }
        });
        return message;
    }

    /**
     * The connected user's messages of the given conversation types, lines and content types,
     * newest first; hasMore is true when count messages came back.
     */
    public void getMessagesByType(List<Conversation.ConversationType> conversationTypes, List<Integer> lines, List<Integer> contentTypes,
                                  long fromIndex, boolean before, int count, String withUser, GetMessageCallback callback) {
        int[] types = new int[conversationTypes.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = conversationTypes.get(i).getValue();
        }
        WORKER.execute(() -> {
            try {
                List<AudioMessage> messages = client.getMessagesByType(types, toArray(lines), toArray(contentTypes), fromIndex, before, count, withUser);
                mainHandler.post(() -> callback.onSuccess(messages, messages.size() == count));
            } catch (RemoteException e) {
                mainHandler.post(() -> callback.onFail(ImService.ERROR_NETWORK));
            }
        });
    }

    private static int[] toArray(List<Integer> values) {
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i);
        }
        return array;
    }

    private OperationCallback operation(GeneralCallback callback) {
        return new OperationCallback.Stub() {
            @Override
            public void onSuccess() {
                mainHandler.post(callback::onSuccess);
            }

            @Override
            public void onFailure(int errorCode) {
                mainHandler.post(() -> callback.onFail(errorCode));
            }
        };
    }
}
