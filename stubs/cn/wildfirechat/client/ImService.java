// Stand-in for the IM SDK's service (the SDK and its server can't be had): the RemoteClient that
// ChatManager reaches through RemoteClientStub.asInterface. The calls ChatManager makes go to the
// stand-in server's /im/ endpoints (standin.server.StandInServer) with the token given at connect;
// every other member hands on to RemoteClient.NoOpRemoteClient.
package cn.wildfirechat.client;

import android.os.RemoteException;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.message.content.AudioMessage;
import app.message.content.CallMessageContent;
import app.message.content.MessageContent;
import app.message.content.VoiceMessageContent;
import app.message.content.payload.MessagePayload;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.ChannelInfo;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.ConversationSearchResult;
import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.GroupSearchResult;
import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.UserInfo;

public class ImService extends RemoteClient.RemoteClientStub {
    private static final RemoteClient NO_OP = new RemoteClient.NoOpRemoteClient();
    private static final Gson GSON = new Gson();
    /** Error code of a failed connection, as the callbacks report it. */
    public static final int ERROR_NETWORK = -1;
    private static final Map<Integer, Class<? extends MessageContent>> CONTENTS = new HashMap<>();

    static {
        register(CallMessageContent.class);
        register(VoiceMessageContent.class);
    }

    private final String serverUrl;
    private volatile String uid;
    private volatile String token;

    public ImService(String serverUrl) {
        this.serverUrl = serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
    }

    private static void register(Class<? extends MessageContent> type) {
        try {
            CONTENTS.put(type.newInstance().getMessageContentType(), type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A failed server call: the server's code, or ERROR_NETWORK. */
    static final class ServerError extends Exception {
        final int code;

        ServerError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private JsonElement call(String path, byte[] body, String contentType) throws ServerError {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            if (token != null) {
                connection.setRequestProperty("Authorization", token);
            }
            try (OutputStream os = connection.getOutputStream()) {
                os.write(body);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new ServerError(ERROR_NETWORK, path + ": HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            JsonObject reply = GSON.fromJson(new String(out.toByteArray(), StandardCharsets.UTF_8), JsonObject.class);
            if (reply.get("code").getAsInt() != 0) {
                throw new ServerError(reply.get("code").getAsInt(), reply.get("message").getAsString());
            }
            return reply.get("result");
        } catch (IOException e) {
            throw new ServerError(ERROR_NETWORK, path + ": " + e);
        }
    }

    private JsonElement call(String path, JsonObject body) throws ServerError {
        return call(path, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static JsonArray ints(int[] values) {
        JsonArray array = new JsonArray();
        if (values != null) {
            for (int v : values) {
                array.add(v);
            }
        }
        return array;
    }

    /**
     * Only keeps the id and token for the calls that follow. Domain, host and port are ignored, no
     * connection is opened, and connectCallback is never called. The SDK's service, by contrast,
     * connects to the given host and reports the outcome through that callback.
     */
    @Override
    public void connectWithToken(String id, String token, String domain, String host, String port, ConnectCallback connectCallback) throws RemoteException {
        this.uid = id;
        this.token = token;
    }

    @Override
    public String getUid() throws RemoteException {
        return uid;
    }

    /**
     * The users in the order asked; an id the server doesn't know gives a UserInfo with only its uid.
     */
    @Override
    public List<UserInfo> getUserInfos(List<String> userIds, String groupId) throws RemoteException {
        JsonObject body = new JsonObject();
        JsonArray uids = new JsonArray();
        for (String id : userIds) {
            uids.add(id);
        }
        body.add("uids", uids);
        Map<String, UserInfo> found = new HashMap<>();
        try {
            for (UserInfo user : GSON.fromJson(call("im/user_infos", body), UserInfo[].class)) {
                found.put(user.uid, user);
            }
        } catch (ServerError e) {
            throw new RemoteException(e.getMessage());
        }
        List<UserInfo> users = new ArrayList<>();
        for (String id : userIds) {
            users.add(found.containsKey(id) ? found.get(id) : new UserInfo(id));
        }
        return users;
    }

    @Override
    public List<GroupMember> getGroupMembers(String groupId, boolean refresh) throws RemoteException {
        JsonObject body = new JsonObject();
        body.addProperty("groupId", groupId);
        try {
            List<GroupMember> members = new ArrayList<>();
            for (GroupMember member : GSON.fromJson(call("im/group_members", body), GroupMember[].class)) {
                members.add(member);
            }
            return members;
        } catch (ServerError e) {
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Progress is reported once, after the whole file has been read and sent, with the full byte
     * count as both values. The SDK's service reports progress while the upload is still going on.
     */
    @Override
    public void uploadMediaFile(String path, int mediaType, MediaUploadProgressCallback callback) throws RemoteException {
        try {
            File file = new File(path);
            byte[] bytes = Files.readAllBytes(file.toPath());
            String url = call("fs/upload?name=" + URLEncoder.encode(file.getName(), "UTF-8") + "&type=" + mediaType,
                    bytes, "application/octet-stream").getAsString();
            callback.onProgress(bytes.length, bytes.length);
            callback.onSuccess(url);
        } catch (IOException e) {
            callback.onFailure(ERROR_NETWORK);
        } catch (ServerError e) {
            callback.onFailure(e.code);
        }
    }

    @Override
    public void modifyMyInfo(List<ModifyMyInfoEntry> values, OperationCallback callback) throws RemoteException {
        JsonObject body = new JsonObject();
        JsonArray entries = new JsonArray();
        for (ModifyMyInfoEntry value : values) {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", value.type.name());
            entry.addProperty("value", value.value);
            entries.add(entry);
        }
        body.add("entries", entries);
        try {
            call("im/modify_my_info", body);
            callback.onSuccess();
        } catch (ServerError e) {
            callback.onFailure(e.code);
        }
    }

    @Override
    public void sendMessage(AudioMessage message, SendMessageCallback callback, int expireDuration) throws RemoteException {
        MessagePayload payload = message.content.toPayload();
        JsonObject conversation = new JsonObject();
        conversation.addProperty("type", message.conversation.type.getValue());
        conversation.addProperty("target", message.conversation.target);
        conversation.addProperty("line", message.conversation.line);
        JsonObject encoded = new JsonObject();
        encoded.addProperty("type", message.content.getMessageContentType());
        encoded.addProperty("content", payload.content);
        if (payload.binaryContent != null) {
            encoded.addProperty("binaryContent", Base64.encodeToString(payload.binaryContent, Base64.NO_WRAP));
        }
        JsonObject body = new JsonObject();
        body.add("conversation", conversation);
        body.add("payload", encoded);
        try {
            JsonObject result = call("im/send_message", body).getAsJsonObject();
            message.messageUid = result.get("messageUid").getAsLong();
            message.time = result.get("timestamp").getAsLong();
            message.sender = uid;
            message.direction = MessageDirection.Send;
            if (callback != null) {
                callback.onSuccess(message.messageUid, message.time);
            }
        } catch (ServerError e) {
            if (callback != null) {
                callback.onFailure(e.code);
            }
        }
    }

    /**
     * Newest first; messages of a content type with no registered class are left out.
     */
    @Override
    public List<AudioMessage> getMessagesByType(int[] conversationTypes, int[] lines, int[] contentTypes, long fromIndex, boolean before, int count, String withUser) throws RemoteException {
        JsonObject body = new JsonObject();
        body.add("conversationTypes", ints(conversationTypes));
        body.add("lines", ints(lines));
        body.add("contentTypes", ints(contentTypes));
        body.addProperty("fromIndex", fromIndex);
        body.addProperty("before", before);
        body.addProperty("count", count);
        body.addProperty("withUser", withUser);
        JsonArray list;
        try {
            list = call("im/messages", body).getAsJsonArray();
        } catch (ServerError e) {
            throw new RemoteException(e.getMessage());
        }
        List<AudioMessage> messages = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject m = e.getAsJsonObject();
            JsonObject p = m.getAsJsonObject("payload");
            Class<? extends MessageContent> type = CONTENTS.get(p.get("type").getAsInt());
            if (type == null) {
                continue;
            }
            MessagePayload payload = new MessagePayload();
            payload.type = p.get("type").getAsInt();
            payload.content = p.get("content").getAsString();
            String binary = p.get("binaryContent").getAsString();
            payload.binaryContent = binary.isEmpty() ? null : Base64.decode(binary, Base64.NO_WRAP);
            AudioMessage message = new AudioMessage();
            try {
                message.content = type.newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
            message.content.applyPayload(payload);
            JsonObject c = m.getAsJsonObject("conversation");
            message.conversation = new Conversation(Conversation.ConversationType.type(c.get("type").getAsInt()),
                    c.get("target").getAsString(), c.get("line").getAsInt());
            message.messageUid = m.get("messageUid").getAsLong();
            message.sender = m.get("sender").getAsString();
            message.direction = MessageDirection.direction(m.get("direction").getAsInt());
            message.time = m.get("time").getAsLong();
            messages.add(message);
        }
        return messages;
    }

    // ---- not used by ChatManager: handed on to NoOpRemoteClient ----

    @Override
    public boolean checkCredentials(String uid, String token) throws RemoteException { return NO_OP.checkCredentials(uid, token); }

    @Override
    public void setNetworkState(boolean connected, boolean isForeground) throws RemoteException { NO_OP.setNetworkState(connected, isForeground); }

    @Override
    public void setLogLevel(int logLevel) throws RemoteException { NO_OP.setLogLevel(logLevel); }

    /**
     * Nothing here touches the uid or token that connectWithToken stored, so getUid still answers
     * after a disconnect. The SDK's service ends its connection at this point.
     */
    @Override
    public void disconnect() throws RemoteException { NO_OP.disconnect(); }

    @Override
    public void clearConversation(String conversationKey) throws RemoteException { NO_OP.clearConversation(conversationKey); }

    @Override
    public void setConnectionListener(ConnectionListener connectionListener) throws RemoteException { NO_OP.setConnectionListener(connectionListener); }

    @Override
    public void setMessageReceiver(ConnectionStatusChangeListener receiver) throws RemoteException { NO_OP.setMessageReceiver(receiver); }

    @Override
    public void setFriendListener(FriendListener listener) throws RemoteException { NO_OP.setFriendListener(listener); }

    @Override
    public void setOnlineListener(OnlineListener listener) throws RemoteException { NO_OP.setOnlineListener(listener); }

    @Override
    public void setRecallListener(RecallListener listener) throws RemoteException { NO_OP.setRecallListener(listener); }

    @Override
    public void setMessageStatusListener(MessageStatusListener listener) throws RemoteException { NO_OP.setMessageStatusListener(listener); }

    @Override
    public void setConversationListener(ConversationListener listener) throws RemoteException { NO_OP.setConversationListener(listener); }

    @Override
    public void setGroupMemberListener(ChannelInfoUpdateListener listener) throws RemoteException { NO_OP.setGroupMemberListener(listener); }

    @Override
    public void setClientId(String clientId) throws RemoteException { NO_OP.setClientId(clientId); }

    @Override
    public void sendMessageEx(AudioMessage message, int retryCount, SendMessageCallback callback) throws RemoteException { NO_OP.sendMessageEx(message, retryCount, callback); }

    @Override
    public void recallMessage(long messageUid, OperationCallback callback) throws RemoteException { NO_OP.recallMessage(messageUid, callback); }

    @Override
    public long getServerTime() throws RemoteException { return NO_OP.getServerTime(); }

    @Override
    public List<ConversationInfo> getConversationInfos(int[] types, int[] lines) throws RemoteException { return NO_OP.getConversationInfos(types, lines); }

    @Override
    public ConversationInfo getConversationInfo(int type, String target, int line) throws RemoteException { return NO_OP.getConversationInfo(type, target, line); }

    @Override
    public List<AudioMessage> getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser) throws RemoteException { return NO_OP.getMessages(conversation, fromIndex, before, count, withUser); }

    @Override
    public List<AudioMessage> getMessagesFromServer(int[] conversationTypes, int[] lines, int contentType, long fromIndex, boolean before, int count, String withUser) throws RemoteException { return NO_OP.getMessagesFromServer(conversationTypes, lines, contentType, fromIndex, before, count, withUser); }

    @Override
    public void loadRemoteMessages(Conversation conversation, long beforeUid, boolean before, int count, String withUser, MessageLoadCallback messageLoadCallback) throws RemoteException { NO_OP.loadRemoteMessages(conversation, beforeUid, before, count, withUser, messageLoadCallback); }

    @Override
    public void loadMessages(Conversation conversation, int[] contentTypes, long beforeUid, boolean before, int count, String withUser, MessageLoadCallback messageLoadCallback) throws RemoteException { NO_OP.loadMessages(conversation, contentTypes, beforeUid, before, count, withUser, messageLoadCallback); }

    @Override
    public void searchMessages(int[] conversationTypes, int[] lines, int[] contentTypes, long fromIndex, boolean before, int count, String keyword, MessageLoadCallback messageLoadCallback) throws RemoteException { NO_OP.searchMessages(conversationTypes, lines, contentTypes, fromIndex, before, count, keyword, messageLoadCallback); }

    @Override
    public void searchMessagesByTypes(int[] contentTypes, int[] searchTypes, int maxCounts, long fromIndex, boolean before, int count, String keyword, MessageLoadCallback messageLoadCallback) throws RemoteException { NO_OP.searchMessagesByTypes(contentTypes, searchTypes, maxCounts, fromIndex, before, count, keyword, messageLoadCallback); }

    @Override
    public void clearMessages(Conversation conversation, long beforeUid, int contentType, RemoteMessageCallback callback) throws RemoteException { NO_OP.clearMessages(conversation, beforeUid, contentType, callback); }

    @Override
    public AudioMessage getMessageById(long messageId) throws RemoteException { return NO_OP.getMessageById(messageId); }

    @Override
    public AudioMessage getMessageByUid(long messageUid) throws RemoteException { return NO_OP.getMessageByUid(messageUid); }

    @Override
    public AudioMessage updateMessageContent(AudioMessage message, boolean remote) throws RemoteException { return NO_OP.updateMessageContent(message, remote); }

    @Override
    public boolean deleteMessage(AudioMessage message) throws RemoteException { return NO_OP.deleteMessage(message); }

    @Override
    public boolean updateMessageStatus(long messageUid, int status) throws RemoteException { return NO_OP.updateMessageStatus(messageUid, status); }

    @Override
    public UnreadCount getUnreadCount(int conversationType, String target, int line) throws RemoteException { return NO_OP.getUnreadCount(conversationType, target, line); }

    @Override
    public UnreadCount getUnreadCountByConversations(int[] conversationTypes, int[] lines) throws RemoteException { return NO_OP.getUnreadCountByConversations(conversationTypes, lines); }

    @Override
    public int getConversationUnreadTotal(Conversation conversation) throws RemoteException { return NO_OP.getConversationUnreadTotal(conversation); }

    @Override
    public boolean hasUnreadConversation(int[] conversationTypes, int[] lines) throws RemoteException { return NO_OP.hasUnreadConversation(conversationTypes, lines); }

    @Override
    public boolean removeConversation(int conversationType, String target, int line) throws RemoteException { return NO_OP.removeConversation(conversationType, target, line); }

    @Override
    public void clearAllMessages() throws RemoteException { NO_OP.clearAllMessages(); }

    @Override
    public void setConversationTop(int conversationType, String target, int line) throws RemoteException { NO_OP.setConversationTop(conversationType, target, line); }

    @Override
    public void setConversationDraft(int conversationType, String target, int line, long draftUid) throws RemoteException { NO_OP.setConversationDraft(conversationType, target, line, draftUid); }

    @Override
    public void deleteMessageByUid(long messageUid) throws RemoteException { NO_OP.deleteMessageByUid(messageUid); }

    @Override
    public void setConversationSilent(int conversationType, String target, int line, boolean isSilent) throws RemoteException { NO_OP.setConversationSilent(conversationType, target, line, isSilent); }

    @Override
    public void setMessageRead(int conversationType, String target, int line, boolean isRead, OperationCallback callback) throws RemoteException { NO_OP.setMessageRead(conversationType, target, line, isRead, callback); }

    @Override
    public void setConversationSetting(int conversationType, String target, int line, String setting) throws RemoteException { NO_OP.setConversationSetting(conversationType, target, line, setting); }

    @Override
    public void setGroupMemberMute(int conversationType, String target, int line, boolean isMute, OperationCallback callback) throws RemoteException { NO_OP.setGroupMemberMute(conversationType, target, line, isMute, callback); }

    @Override
    public void setMessageTime(int conversationType, String target, int line, long timestamp) throws RemoteException { NO_OP.setMessageTime(conversationType, target, line, timestamp); }

    @Override
    public Map getConversationSettings(int conversationType, String target, int line) throws RemoteException { return NO_OP.getConversationSettings(conversationType, target, line); }

    @Override
    public Map getConversationMessageIds(int conversationType, String target) throws RemoteException { return NO_OP.getConversationMessageIds(conversationType, target); }

    @Override
    public void subscribeChannel(String channelId, int status, int mode, ChannelSubscribeCallback callback) throws RemoteException { NO_OP.subscribeChannel(channelId, status, mode, callback); }

    @Override
    public boolean isFriend(String target) throws RemoteException { return NO_OP.isFriend(target); }

    @Override
    public List<String> getFriendIds(boolean fromCache) throws RemoteException { return NO_OP.getFriendIds(fromCache); }

    @Override
    public List<UserInfo> getMyFriends(boolean fromCache) throws RemoteException { return NO_OP.getMyFriends(fromCache); }

    @Override
    public void syncFriendList() throws RemoteException { NO_OP.syncFriendList(); }

    @Override
    public String getUserDisplayName(int conversationType, String target) throws RemoteException { return NO_OP.getUserDisplayName(conversationType, target); }

    @Override
    public Map getConversationRemoteSettings(int conversationType) throws RemoteException { return NO_OP.getConversationRemoteSettings(conversationType); }

    @Override
    public void createChannel(int type, String channelName, String channelDesc, OperationCallback callback) throws RemoteException { NO_OP.createChannel(type, channelName, channelDesc, callback); }

    @Override
    public void connect() throws RemoteException { NO_OP.connect(); }

    @Override
    public void clearSession() throws RemoteException { NO_OP.clearSession(); }

    @Override
    public void setChannelState(String channelId, int status) throws RemoteException { NO_OP.setChannelState(channelId, status); }

    @Override
    public List<FriendRequest> getFriendRequests(boolean toUser) throws RemoteException { return NO_OP.getFriendRequests(toUser); }

    @Override
    public String getUserNameById(String userId) throws RemoteException { return NO_OP.getUserNameById(userId); }

    @Override
    public void modifyGroupAlias(String groupId, String alias, OperationCallback callback) throws RemoteException { NO_OP.modifyGroupAlias(groupId, alias, callback); }

    @Override
    public String getUserSecret(String target) throws RemoteException { return NO_OP.getUserSecret(target); }

    @Override
    public void logout() throws RemoteException { NO_OP.logout(); }

    @Override
    public int getStatus() throws RemoteException { return NO_OP.getStatus(); }

    @Override
    public void getUploadToken(String fileName, OperationCallback callback) throws RemoteException { NO_OP.getUploadToken(fileName, callback); }

    @Override
    public void updateUserAlias(String friendUid, String alias, OperationCallback callback) throws RemoteException { NO_OP.updateUserAlias(friendUid, alias, callback); }

    @Override
    public List<String> getBlackList() throws RemoteException { return NO_OP.getBlackList(); }

    @Override
    public void createGroup(String groupId, boolean isPublic, String name, OperationCallback callback) throws RemoteException { NO_OP.createGroup(groupId, isPublic, name, callback); }

    @Override
    public void quitGroup(String groupId, OperationCallback callback) throws RemoteException { NO_OP.quitGroup(groupId, callback); }

    @Override
    public boolean isGroupMember(String groupId) throws RemoteException { return NO_OP.isGroupMember(groupId); }

    @Override
    public List<String> getGroupIds(boolean fromCache) throws RemoteException { return NO_OP.getGroupIds(fromCache); }

    @Override
    public void joinChannel(String channelId, boolean requestJoin, OperationCallback operationCallback) throws RemoteException { NO_OP.joinChannel(channelId, requestJoin, operationCallback); }

    @Override
    public void setPushListener(String pushType, PushListener pushListener) throws RemoteException { NO_OP.setPushListener(pushType, pushListener); }

    @Override
    public void dismissGroup(String groupId, OperationCallback callback) throws RemoteException { NO_OP.dismissGroup(groupId, callback); }

    @Override
    public void leaveChannel(String channelId, OperationCallback callback) throws RemoteException { NO_OP.leaveChannel(channelId, callback); }

    @Override
    public void uploadMedia(String s, long currentTimeMillis, MediaUploadCallback callback) throws RemoteException { NO_OP.uploadMedia(s, currentTimeMillis, callback); }

    @Override
    public GroupInfo getGroupInfo(String groupId, boolean fromCache) throws RemoteException { return NO_OP.getGroupInfo(groupId, fromCache); }

    @Override
    public void requestUserInfo(String target, boolean fromCache, UserInfoCallback callback) throws RemoteException { NO_OP.requestUserInfo(target, fromCache, callback); }

    @Override
    public UserInfo getUserInfoByAccount(String uid, String pwd, boolean fromCache) throws RemoteException { return NO_OP.getUserInfoByAccount(uid, pwd, fromCache); }

    @Override
    public byte[] encrypt(byte[] bytes) throws RemoteException { return NO_OP.encrypt(bytes); }

    @Override
    public byte[] decrypt(byte[] bytes) throws RemoteException { return NO_OP.decrypt(bytes); }

    @Override
    public void setAuthKey(String authCode, int type, String host, OperationCallback callback) throws RemoteException { NO_OP.setAuthKey(authCode, type, host, callback); }

    @Override
    public List<UserInfo> searchUsers(String keyword) throws RemoteException { return NO_OP.searchUsers(keyword); }

    @Override
    public GroupMember getGroupMember(String groupId, String memberId) throws RemoteException { return NO_OP.getGroupMember(groupId, memberId); }

    @Override
    public List<String> getFavoriteIds() throws RemoteException { return NO_OP.getFavoriteIds(); }

    @Override
    public boolean isDebugMode() throws RemoteException { return NO_OP.isDebugMode(); }

    @Override
    public void sendTextMessage(String text, int conversationType, String target, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException { NO_OP.sendTextMessage(text, conversationType, target, lines, payload, callback); }

    @Override
    public void sendMediaMessage(String target, String url, String thumbnail, int type, List<String> tos, int[] lines, MessagePayload payload, SendMediaCallback callback) throws RemoteException { NO_OP.sendMediaMessage(target, url, thumbnail, type, tos, lines, payload, callback); }

    @Override
    public void sendMulticastMessage(String text, List<String> users, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException { NO_OP.sendMulticastMessage(text, users, lines, payload, callback); }

    @Override
    public void sendBroadcastMessage(String text, List<String> tos, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException { NO_OP.sendBroadcastMessage(text, tos, lines, payload, callback); }

    @Override
    public void sendUserMessage(String target, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException { NO_OP.sendUserMessage(target, lines, payload, callback); }

    @Override
    public void sendChannelMessage(String channelId, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException { NO_OP.sendChannelMessage(channelId, lines, payload, callback); }

    @Override
    public void sendGroupMessageWithMention(String groupId, String text, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException { NO_OP.sendGroupMessageWithMention(groupId, text, lines, payload, callback); }

    @Override
    public void setUserListener(String target, boolean enable, UserListener listener) throws RemoteException { NO_OP.setUserListener(target, enable, listener); }

    @Override
    public void sendNotification(String target, String text, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException { NO_OP.sendNotification(target, text, lines, payload, callback); }

    @Override
    public void sendGroupNotification(String target, boolean toMembers, List<String> exceptMembers, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException { NO_OP.sendGroupNotification(target, toMembers, exceptMembers, lines, payload, callback); }

    @Override
    public void sendGroupMessageToMembers(String target, boolean toMembers, List<String> exceptMembers, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException { NO_OP.sendGroupMessageToMembers(target, toMembers, exceptMembers, lines, payload, callback); }

    @Override
    public ChannelInfo getChannelInfo(String channelId, boolean refresh) throws RemoteException { return NO_OP.getChannelInfo(channelId, refresh); }

    @Override
    public void setChannelListener(String channelId, boolean channelInfo, GetUserCallback callback) throws RemoteException { NO_OP.setChannelListener(channelId, channelInfo, callback); }

    @Override
    public void requestChannelState(String channelId, int channelInfo, ChannelStateCallback callback) throws RemoteException { NO_OP.requestChannelState(channelId, channelInfo, callback); }

    @Override
    public void setUserOnlineListener(String listener, OperationCallback callback) throws RemoteException { NO_OP.setUserOnlineListener(listener, callback); }

    @Override
    public void registerPushToken(String token, SendMediaCallback callback) throws RemoteException { NO_OP.registerPushToken(token, callback); }

    @Override
    public boolean isBackground() throws RemoteException { return NO_OP.isBackground(); }

    @Override
    public void sendBytesMessage(String target, byte[] bytes, int line, ChannelStateCallback callback) throws RemoteException { NO_OP.sendBytesMessage(target, bytes, line, callback); }

    @Override
    public boolean isMessageRecalled(long messageUid) throws RemoteException { return NO_OP.isMessageRecalled(messageUid); }

    /**
     * The answer comes from NoOpRemoteClient and not from the token kept by connectWithToken. The
     * SDK's service returns the token of the current session.
     */
    @Override
    public String getToken() throws RemoteException { return NO_OP.getToken(); }

    /**
     * Goes to NoOpRemoteClient, regardless of whether connectWithToken has been called. The SDK's
     * service reports its real connection state.
     */
    @Override
    public boolean isConnected() throws RemoteException { return NO_OP.isConnected(); }

    @Override
    public void syncMessages() throws RemoteException { NO_OP.syncMessages(); }

    @Override
    public void joinChatRoom(String chatRoomId, OperationCallback callback) throws RemoteException { NO_OP.joinChatRoom(chatRoomId, callback); }

    @Override
    public String getClientId() throws RemoteException { return NO_OP.getClientId(); }

    @Override
    public void setGroupMute(String groupId, boolean isMute, OperationCallback callback) throws RemoteException { NO_OP.setGroupMute(groupId, isMute, callback); }

    @Override
    public boolean hasChannel(String channelId) throws RemoteException { return NO_OP.hasChannel(channelId); }

    @Override
    public List<ConversationSearchResult> searchConversations(String keyword, int[] conversationTypes, int[] lines) throws RemoteException { return NO_OP.searchConversations(keyword, conversationTypes, lines); }

    @Override
    public List<AudioMessage> searchMessagesInConversation(Conversation conversation, String keyword) throws RemoteException { return NO_OP.searchMessagesInConversation(conversation, keyword); }

    @Override
    public List<GroupSearchResult> searchGroups(String keyword) throws RemoteException { return NO_OP.searchGroups(keyword); }
}
