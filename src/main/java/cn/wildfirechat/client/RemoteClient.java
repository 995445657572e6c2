/*
 * Marshals a large messaging-client interface across an Android Binder boundary, and holds the
 * plumbing for both ends of that boundary. A caller turns an IBinder into a RemoteClient with
 * RemoteClientStub.asInterface. Inside the same process this returns the service object itself; in
 * another process it returns a RemoteClientProxy. For each call, the proxy writes the interface
 * token and the arguments into a Parcel and sends them under a numbered transaction code; for
 * two-way calls it then reads back an exception marker and the result. On the service side,
 * onTransact switches on that code, reads the arguments in the same order, calls the abstract
 * method and writes any reply. Both ends share DESCRIPTOR and the TRANSACTION_ constants, so they
 * must change together. NoOpRemoteClient answers every call with nothing, false, zero or null.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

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

import app.message.content.AudioMessage;
import app.message.content.payload.MessagePayload;

import java.util.List;
import java.util.Map;

/**
 * Every method declares RemoteException because a proxy call can fail in the Binder transport, or
 * can rethrow an exception the service wrote into the reply. Methods marked one-way below return
 * as soon as the request is queued, and report results only through the callback they carry.
 * Two-way methods block the caller until the service has answered. When asInterface returns the
 * local object, calls are plain Java calls and run on the caller's thread, whichever kind they
 * are.
 */
public interface RemoteClient extends IInterface {

    /**
     * Two-way: the proxy blocks for the service's answer. It writes uid and then token as strings,
     * and the boolean comes back as an int where only 0 means false.
     */
    boolean checkCredentials(String uid, String token) throws android.os.RemoteException;
    /**
     * Two-way with no result. The caller waits until the service has run the method, so any
     * exception the service reports is rethrown here. connected and isForeground each cross as 1
     * or 0, in that order.
     */
    void setNetworkState(boolean connected, boolean isForeground) throws android.os.RemoteException;
    /**
     * Two-way; the int is passed through unchanged, so the implementation alone decides its
     * meaning and range.
     */
    void setLogLevel(int logLevel) throws android.os.RemoteException;
    /**
     * Two-way and blocking, whereas connect is one-way. After disconnect returns, the caller knows
     * the service has finished the call.
     */
    void disconnect() throws android.os.RemoteException;
    /**
     * Two-way; the key is a single string, and a null key crosses as null.
     */
    void clearConversation(String conversationKey) throws android.os.RemoteException;
    /**
     * One-way, so the caller neither waits nor sees an exception from the service side. The
     * listener travels as a binder, which lets the service call back into the caller's process.
     */
    void setConnectionListener(ConnectionListener connectionListener) throws android.os.RemoteException;
    /**
     * One-way; the receiver travels as a binder whose declared type is
     * ConnectionStatusChangeListener. A null receiver is sent as a null binder.
     */
    void setMessageReceiver(ConnectionStatusChangeListener receiver) throws android.os.RemoteException;
    /**
     * One-way listener registration. The proxy calls asBinder only on a non-null listener, so null
     * is allowed on the wire.
     */
    void setFriendListener(FriendListener listener) throws android.os.RemoteException;
    /**
     * One-way listener registration; the proxy obtains no reply parcel for it.
     */
    void setOnlineListener(OnlineListener listener) throws android.os.RemoteException;
    /**
     * One-way listener registration. Nothing confirms to the caller that the service stored it.
     */
    void setRecallListener(RecallListener listener) throws android.os.RemoteException;
    /**
     * One-way listener registration, with the same wire layout as the other listener setters.
     */
    void setMessageStatusListener(MessageStatusListener listener) throws android.os.RemoteException;
    /**
     * One-way listener registration. The stub rebuilds the binder with
     * ConversationListener.Stub.asInterface.
     */
    void setConversationListener(ConversationListener listener) throws android.os.RemoteException;
    /**
     * One-way. Despite the method name, the parameter is a ChannelInfoUpdateListener, and the stub
     * rebuilds it with that type's Stub.asInterface.
     */
    void setGroupMemberListener(ChannelInfoUpdateListener listener) throws android.os.RemoteException;
    /**
     * One-way, so this returns before the service has necessarily stored the id.
     */
    void setClientId(String clientId) throws android.os.RemoteException;
    /**
     * One-way; the outcome comes only through the callback. The wire order is message, callback,
     * then expireDuration.
     */
    void sendMessage(AudioMessage message, SendMessageCallback callback, int expireDuration) throws android.os.RemoteException;
    /**
     * One-way. The wire order is message, retryCount, then callback, which differs from
     * sendMessage, so the two must not be swapped on either side.
     */
    void sendMessageEx(AudioMessage message, int retryCount, SendMessageCallback callback) throws android.os.RemoteException;
    /**
     * One-way; the result goes to the OperationCallback, and the uid is sent as a long.
     */
    void recallMessage(long messageUid, OperationCallback callback) throws android.os.RemoteException;
    /**
     * Two-way; returns the long the service wrote into the reply.
     */
    long getServerTime() throws android.os.RemoteException;
    /**
     * Two-way; either filter array may be null. A null list from the service reaches the caller as
     * null, not as an empty list.
     */
    List<ConversationInfo> getConversationInfos(int[] types, int[] lines) throws android.os.RemoteException;
    /**
     * Two-way. A presence flag precedes the object in the reply, so a null result survives the
     * trip.
     */
    ConversationInfo getConversationInfo(int type, String target, int line) throws android.os.RemoteException;
    /**
     * Two-way. conversation is sent with a presence flag, so it may be null; fromIndex, before,
     * count and withUser follow in that order.
     */
    List<AudioMessage> getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser) throws android.os.RemoteException;
    /**
     * Two-way; takes three int-array filters, and each may be null on the wire.
     */
    List<AudioMessage> getMessagesByType(int[] conversationTypes, int[] lines, int[] contentTypes, long fromIndex, boolean before, int count, String withUser) throws android.os.RemoteException;
    /**
     * Two-way; takes a single contentType int where getMessagesByType takes an array.
     */
    List<AudioMessage> getMessagesFromServer(int[] conversationTypes, int[] lines, int contentType, long fromIndex, boolean before, int count, String withUser) throws android.os.RemoteException;
    /**
     * One-way; messages are delivered to messageLoadCallback and never as a return value.
     */
    void loadRemoteMessages(Conversation conversation, long beforeUid, boolean before, int count, String withUser, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException;
    /**
     * One-way; contentTypes is written right after the conversation and before beforeUid.
     */
    void loadMessages(Conversation conversation, int[] contentTypes, long beforeUid, boolean before, int count, String withUser, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException;
    /**
     * One-way; results come back through the callback, and keyword is written after count.
     */
    void searchMessages(int[] conversationTypes, int[] lines, int[] contentTypes, long fromIndex, boolean before, int count, String keyword, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException;
    /**
     * One-way; maxCounts is a separate int written between the two arrays and fromIndex.
     */
    void searchMessagesByTypes(int[] contentTypes, int[] searchTypes, int maxCounts, long fromIndex, boolean before, int count, String keyword, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException;
    /**
     * One-way; completion is reported to the RemoteMessageCallback.
     */
    void clearMessages(Conversation conversation, long beforeUid, int contentType, RemoteMessageCallback callback) throws android.os.RemoteException;
    /**
     * Two-way. Null is preserved through a presence flag, so callers should check for it.
     */
    AudioMessage getMessageById(long messageId) throws android.os.RemoteException;
    /**
     * Two-way, with the same reply layout as getMessageById but keyed by the message uid.
     */
    AudioMessage getMessageByUid(long messageUid) throws android.os.RemoteException;
    /**
     * Two-way; both the message sent and the message returned may be null.
     */
    AudioMessage updateMessageContent(AudioMessage message, boolean remote) throws android.os.RemoteException;
    /**
     * Two-way. The whole message is written into the request, not just its id.
     */
    boolean deleteMessage(AudioMessage message) throws android.os.RemoteException;
    /**
     * Two-way; the boolean result travels as an int.
     */
    boolean updateMessageStatus(long messageUid, int status) throws android.os.RemoteException;
    /**
     * Two-way; the UnreadCount comes back behind a presence flag.
     */
    UnreadCount getUnreadCount(int conversationType, String target, int line) throws android.os.RemoteException;
    /**
     * Two-way; it filters by arrays of conversation types and lines rather than naming one
     * conversation.
     */
    UnreadCount  getUnreadCountByConversations(int[] conversationTypes, int[] lines) throws android.os.RemoteException;
    /**
     * Two-way; returns a plain int, so there is no null case and the reply always holds a number.
     */
    int getConversationUnreadTotal(Conversation conversation) throws android.os.RemoteException;
    /**
     * Two-way; the service's answer comes back as 1 or 0.
     */
    boolean hasUnreadConversation(int[] conversationTypes, int[] lines) throws android.os.RemoteException;

    /**
     * Two-way; the conversation is named by type, target and line, in that order.
     */
    boolean removeConversation(int conversationType, String target, int line) throws android.os.RemoteException;
    /**
     * Two-way with no arguments; the caller blocks until the service returns.
     */
    void clearAllMessages() throws android.os.RemoteException;
    /**
     * Two-way; it carries only the three conversation key fields and no flag.
     */
    void setConversationTop(int conversationType, String target, int line) throws android.os.RemoteException;
    /**
     * Two-way; draftUid is written last, after the conversation key.
     */
    void setConversationDraft(int conversationType, String target, int line, long draftUid) throws android.os.RemoteException;
    /**
     * Two-way with no result, unlike deleteMessage, which returns a boolean.
     */
    void deleteMessageByUid(long messageUid) throws android.os.RemoteException;
    /**
     * Two-way; isSilent crosses as 1 or 0 after the conversation key.
     */
    void setConversationSilent(int conversationType, String target, int line, boolean isSilent) throws android.os.RemoteException;
    /**
     * One-way, unlike the neighbouring conversation setters, so any outcome reaches the caller
     * only through the callback.
     */
    void setMessageRead(int conversationType, String target, int line, boolean isRead, OperationCallback callback) throws android.os.RemoteException;
    /**
     * Two-way; the setting is one string whose format the implementation decides.
     */
    void setConversationSetting(int conversationType, String target, int line, String setting) throws android.os.RemoteException;
    /**
     * One-way with a callback; it is keyed like the conversation setters, by type, target and
     * line.
     */
    void setGroupMemberMute(int conversationType, String target, int line, boolean isMute, OperationCallback callback) throws android.os.RemoteException;
    /**
     * Two-way; the timestamp is a long written last.
     */
    void setMessageTime(int conversationType, String target, int line, long timestamp) throws android.os.RemoteException;
    /**
     * Two-way. The raw Map is written with writeMap and read with readHashMap, so every key and
     * value must be a type that Parcel.writeValue can write, or marshalling throws.
     */
    Map getConversationSettings(int conversationType, String target, int line) throws android.os.RemoteException;
    /**
     * Two-way; keyed by type and target only, with no line argument.
     */
    Map getConversationMessageIds(int conversationType, String target) throws android.os.RemoteException;


    /**
     * One-way; status and mode are plain ints written in that order before the callback.
     */
    void subscribeChannel(String channelId, int status, int mode, ChannelSubscribeCallback callback) throws android.os.RemoteException;
    /**
     * Two-way; the boolean result crosses as an int.
     */
    boolean isFriend(String target) throws android.os.RemoteException;
    /**
     * Two-way; the list is sent with writeStringList, so a null list stays null.
     */
    List<String> getFriendIds(boolean fromCache) throws android.os.RemoteException;
    /**
     * Two-way; each UserInfo is rebuilt through its CREATOR in the caller's process.
     */
    List<UserInfo> getMyFriends(boolean fromCache) throws android.os.RemoteException;
    /**
     * One-way with no callback, so the caller learns nothing about when or whether the sync
     * finished.
     */
    void syncFriendList() throws android.os.RemoteException;

    /**
     * Two-way; the returned string may be null.
     */
    String getUserDisplayName(int conversationType, String target) throws android.os.RemoteException;
    /**
     * Two-way; the same Map rules apply as for getConversationSettings.
     */
    Map getConversationRemoteSettings(int conversationType) throws android.os.RemoteException;
    /**
     * One-way; type, name and description go out in that order, and the outcome reaches the
     * callback.
     */
    void createChannel(int type, String channelName, String channelDesc, OperationCallback callback) throws android.os.RemoteException;
    /**
     * One-way with no callback; the two-way getStatus and isConnected are the calls that report
     * connection state.
     */
    void connect() throws android.os.RemoteException;
    /**
     * One-way with no arguments.
     */
    void clearSession() throws android.os.RemoteException;
    /**
     * One-way with no callback, so nothing reports failure to the caller.
     */
    void setChannelState(String channelId, int status) throws android.os.RemoteException;
    /**
     * Two-way; toUser crosses as 1 or 0.
     */
    List<FriendRequest> getFriendRequests(boolean toUser) throws android.os.RemoteException;
    /**
     * Two-way; returns the service's string, which may be null.
     */
    String getUserNameById(String userId) throws android.os.RemoteException;
    /**
     * One-way; groupId is written before alias.
     */
    void modifyGroupAlias(String groupId, String alias, OperationCallback callback) throws android.os.RemoteException;
    /**
     * Two-way; the string is copied into the caller's process through the reply parcel.
     */
    String getUserSecret(String target) throws android.os.RemoteException;
    /**
     * Two-way, so the caller blocks until the service returns.
     */
    void logout() throws android.os.RemoteException;
    /**
     * Two-way; the int is returned exactly as the service wrote it, and NoOpRemoteClient answers
     * 0.
     */
    int getStatus() throws android.os.RemoteException;
    /**
     * One-way. Despite the name, the token can arrive only through the callback.
     */
    void getUploadToken(String fileName, OperationCallback callback) throws android.os.RemoteException;
    /**
     * One-way; friendUid is written before alias.
     */
    void updateUserAlias(String friendUid, String alias, OperationCallback callback) throws android.os.RemoteException;
    /**
     * Two-way; a list of strings, with null preserved.
     */
    List<String> getBlackList() throws android.os.RemoteException;
    /**
     * One-way; on the wire, isPublic sits between groupId and name.
     */
    void createGroup(String groupId, boolean isPublic, String name, OperationCallback callback) throws android.os.RemoteException;
    /**
     * One-way; the outcome goes to the callback.
     */
    void quitGroup(String groupId, OperationCallback callback) throws android.os.RemoteException;
    /**
     * Two-way; the boolean result crosses as an int.
     */
    boolean isGroupMember(String groupId) throws android.os.RemoteException;
    /**
     * Two-way; fromCache crosses as 1 or 0, and the id list may come back null.
     */
    List<String> getGroupIds(boolean fromCache) throws android.os.RemoteException;
    /**
     * One-way; requestJoin crosses as 1 or 0.
     */
    void joinChannel(String channelId, boolean requestJoin, OperationCallback operationCallback) throws android.os.RemoteException;
    /**
     * One-way; pushType is written before the listener binder.
     */
    void setPushListener(String pushType, PushListener pushListener) throws android.os.RemoteException;
    /**
     * One-way; the outcome goes to the callback.
     */
    void dismissGroup(String groupId, OperationCallback callback) throws android.os.RemoteException;
    /**
     * One-way; the outcome goes to the callback.
     */
    void leaveChannel(String channelId, OperationCallback callback) throws android.os.RemoteException;
    /**
     * One-way. Only the order matters on the wire, a string then a long; the stub names these
     * mediaType and mediaId, and the proxy names them the same way.
     */
    void uploadMedia(String s, long currentTimeMillis, MediaUploadCallback callback) throws android.os.RemoteException;
    /**
     * One-way; progress and result arrive through MediaUploadProgressCallback.
     */
    void uploadMediaFile(String path, int mediaType, MediaUploadProgressCallback callback) throws android.os.RemoteException;
    /**
     * Two-way; null is preserved by a presence flag.
     */
    GroupInfo getGroupInfo(String groupId, boolean fromCache) throws android.os.RemoteException;
    /**
     * One-way; the user info arrives only through UserInfoCallback.
     */
    void requestUserInfo(String target, boolean fromCache, UserInfoCallback callback) throws android.os.RemoteException;
    /**
     * Two-way. Two strings and then the flag are written, and the reply holds a UserInfo that may
     * be null. The proxy and stub name the strings account and phone; only their position matters.
     */
    UserInfo getUserInfoByAccount(String uid, String pwd, boolean fromCache) throws android.os.RemoteException;
    /**
     * Two-way; userIds is written with writeStringList before groupId.
     */
    List<UserInfo> getUserInfos(List<String> userIds, String groupId) throws android.os.RemoteException;
    /**
     * Two-way; the bytes are copied in and a new array is copied out, and null stays null in both
     * directions.
     */
    byte[] encrypt(byte[] bytes) throws android.os.RemoteException;
    /**
     * Two-way, with the same layout as encrypt.
     */
    byte[] decrypt(byte[] bytes) throws android.os.RemoteException;
    /**
     * One-way; authCode, type and host are written, then the callback.
     */
    void setAuthKey(String authCode, int type, String host, OperationCallback callback) throws android.os.RemoteException;
    /**
     * One-way; five strings, including port, are written before the ConnectCallback binder.
     */
    void connectWithToken(String id, String token, String domain, String host, String port, ConnectCallback connectCallback) throws android.os.RemoteException;
    /**
     * Two-way; returns a list rebuilt from the reply, which may be null.
     */
    List<UserInfo> searchUsers(String keyword) throws android.os.RemoteException;
    /**
     * Two-way; the result may be null.
     */
    GroupMember getGroupMember(String groupId, String memberId) throws android.os.RemoteException;
    
    /**
     * Two-way. From here on, methods declare the imported RemoteException, which is the same class
     * as the fully qualified name used above.
     */
    List<String> getFavoriteIds() throws RemoteException;

    /**
     * Two-way; the boolean result crosses as an int.
     */
    boolean isDebugMode() throws RemoteException;
    /**
     * One-way. text comes first, then type, target, lines, the payload behind a presence flag, and
     * then the callback.
     */
    void sendTextMessage(String text, int conversationType, String target, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException;
    /**
     * Two-way; the string may be null.
     */
    String getUid() throws RemoteException;

    /**
     * One-way and the longest request: three strings, type, the recipient list, lines, the
     * optional payload and the callback.
     */
    void sendMediaMessage(String target, String url, String thumbnail, int type, List<String> tos, int[] lines, MessagePayload payload, SendMediaCallback callback) throws RemoteException;
    /**
     * One-way; users is written with writeStringList, so null stays null.
     */
    void sendMulticastMessage(String text, List<String> users, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException;
    /**
     * One-way, with the same wire layout as sendMulticastMessage but its own transaction code.
     */
    void sendBroadcastMessage(String text, List<String> tos, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException;
    /**
     * One-way; the target, lines, optional payload and callback are written in that order.
     */
    void sendUserMessage(String target, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException;
    /**
     * One-way, with the same layout as sendUserMessage but keyed by channel id.
     */
    void sendChannelMessage(String channelId, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException;
    /**
     * One-way; groupId is written before text.
     */
    void sendGroupMessageWithMention(String groupId, String text, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException;
    /**
     * One-way; enable crosses as 1 or 0 before the listener binder.
     */
    void setUserListener(String target, boolean enable, UserListener listener) throws RemoteException;
    /**
     * One-way; target is written before text, the reverse of sendTextMessage.
     */
    void sendNotification(String target, String text, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException;
    /**
     * One-way; toMembers and the exceptMembers list follow target.
     */
    void sendGroupNotification(String target, boolean toMembers, List<String> exceptMembers, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException;
    /**
     * One-way, with a wire layout identical to sendGroupNotification; only the transaction code
     * differs.
     */
    void sendGroupMessageToMembers(String target, boolean toMembers, List<String> exceptMembers, int[] lines, MessagePayload payload, OperationCallback callback) throws RemoteException;
    /**
     * Two-way. The interface names the flag refresh, while the proxy and NoOpRemoteClient name it
     * fromCache; only its position counts.
     */
    ChannelInfo getChannelInfo(String channelId, boolean refresh) throws RemoteException;
    /**
     * One-way; the boolean crosses as 1 or 0 before the GetUserCallback binder.
     */
    void setChannelListener(String channelId, boolean channelInfo, GetUserCallback callback) throws RemoteException;
    /**
     * One-way; the int is written between the channel id and the callback.
     */
    void requestChannelState(String channelId, int channelInfo, ChannelStateCallback callback) throws RemoteException;
    /**
     * Two-way even though it carries a callback: the caller waits for the service to return and
     * sees its exceptions.
     */
    void setUserOnlineListener(String listener, OperationCallback callback) throws RemoteException;
    /**
     * Two-way with a SendMediaCallback; the caller blocks until the service returns.
     */
    void registerPushToken(String token, SendMediaCallback callback) throws RemoteException;
    /**
     * Two-way; the boolean result crosses as an int.
     */
    boolean isBackground() throws RemoteException;
    /**
     * One-way; the raw bytes are sent with writeByteArray, and results go to a
     * ChannelStateCallback.
     */
    void sendBytesMessage(String target, byte[] bytes, int line, ChannelStateCallback callback) throws RemoteException;
    /**
     * Two-way; the boolean result crosses as an int.
     */
    boolean isMessageRecalled(long messageUid) throws RemoteException;
    /**
     * Two-way; the string may be null.
     */
    String getToken() throws RemoteException;
    /**
     * Two-way; the boolean result crosses as an int.
     */
    boolean isConnected() throws RemoteException;
    /**
     * Two-way, unlike syncFriendList, so the caller waits for it to finish.
     */
    void syncMessages() throws RemoteException;
    /**
     * Two-way; refresh crosses as 1 or 0, and the list may come back null.
     */
    List<GroupMember> getGroupMembers(String groupId, boolean refresh) throws RemoteException;
    /**
     * One-way; each entry is written with its own writeToParcel through writeTypedList.
     */
    void modifyMyInfo(List<ModifyMyInfoEntry> values, OperationCallback callback) throws RemoteException;
  /**
   * One-way; the outcome goes to the callback.
   */
  void joinChatRoom(String chatRoomId, OperationCallback callback) throws RemoteException;

    /**
     * Two-way; the string may be null.
     */
    String getClientId() throws RemoteException;
    /**
     * One-way; isMute crosses as 1 or 0.
     */
    void setGroupMute(String groupId, boolean isMute, OperationCallback callback) throws RemoteException;
    /**
     * Two-way; the boolean result crosses as an int.
     */
    boolean hasChannel(String channelId) throws RemoteException;
    /**
     * Two-way. keyword is written before the two filter arrays, unlike the message searches, where
     * the arrays come first.
     */
    List<ConversationSearchResult> searchConversations(String keyword, int[] conversationTypes, int[] lines) throws RemoteException;
    /**
     * Two-way; the conversation is sent behind a presence flag.
     */
    List<AudioMessage> searchMessagesInConversation(Conversation conversation, String keyword) throws RemoteException;
    /**
     * Two-way; the result list may be null.
     */
    List<GroupSearchResult> searchGroups(String keyword) throws RemoteException;

    /**
     * Service-side base class. A concrete service subclasses it, implements the interface methods,
     * and hands the object out as its IBinder. Remote calls reach it through onTransact on the
     * Binder thread pool, possibly several at once, so the implementation runs concurrently with
     * itself. The static helpers asInterface, getDefaultImpl and setDefaultImpl serve callers.
     */
    abstract class RemoteClientStub extends Binder implements RemoteClient {

        /**
         * The interface token. The proxy writes it first in every request, enforceInterface checks
         * it on arrival, asInterface uses it to find a local object, and INTERFACE_TRANSACTION
         * returns it. Any difference between the two ends makes every call fail the check.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IRemoteClient";

        /**
         * One code per method, used by the proxy to send and by onTransact to dispatch. Together
         * the codes cover 1 through 123, each exactly once, starting at the value of
         * IBinder.FIRST_CALL_TRANSACTION. Each value is part of the wire format, so renumbering
         * one breaks a peer built with the old value.
         */
        static final int TRANSACTION_checkCredentials = 1;
        static final int TRANSACTION_setNetworkState = 2;
        static final int TRANSACTION_setLogLevel = 3;
        static final int TRANSACTION_disconnect = 4;
        static final int TRANSACTION_clearConversation = 5;
        static final int TRANSACTION_setConnectionListener = 6;
        static final int TRANSACTION_setMessageReceiver = 7;
        static final int TRANSACTION_setFriendListener = 8;
        static final int TRANSACTION_setOnlineListener = 9;
        static final int TRANSACTION_setRecallListener = 10;
        static final int TRANSACTION_setMessageStatusListener = 11;
        static final int TRANSACTION_setConversationListener = 12;
        static final int TRANSACTION_setGroupMemberListener = 13;
        static final int TRANSACTION_setClientId = 14;
        static final int TRANSACTION_sendMessage = 15;
        static final int TRANSACTION_sendMessageEx = 16;
        static final int TRANSACTION_recallMessage = 17;
        static final int TRANSACTION_getServerTime = 18;
        static final int TRANSACTION_getConversationInfos = 19;
        static final int TRANSACTION_getConversationInfo = 20;
        static final int TRANSACTION_getMessages = 21;
        static final int TRANSACTION_getMessagesByType = 22;
        static final int TRANSACTION_getMessagesFromServer = 23;
        static final int TRANSACTION_loadRemoteMessages = 24;
        static final int TRANSACTION_loadMessages = 25;
        static final int TRANSACTION_searchMessages = 26;
        static final int TRANSACTION_searchMessagesByTypes = 27;
        static final int TRANSACTION_clearMessages = 28;
        static final int TRANSACTION_getMessageById = 29;
        static final int TRANSACTION_getMessageByUid = 30;
        static final int TRANSACTION_updateMessageContent = 31;
        static final int TRANSACTION_deleteMessage = 32;
        static final int TRANSACTION_updateMessageStatus = 33;
        static final int TRANSACTION_getUnreadCount = 34;
        static final int TRANSACTION_getUnreadCountByConversations = 35;
        static final int TRANSACTION_removeConversation = 36;
        static final int TRANSACTION_hasUnreadConversation = 37;
        static final int TRANSACTION_clearAllMessages = 38;
        static final int TRANSACTION_setConversationTop = 39;
        static final int TRANSACTION_setConversationDraft = 40;
        static final int TRANSACTION_deleteMessageByUid = 41;
        static final int TRANSACTION_setConversationSilent = 42;
        static final int TRANSACTION_setMessageRead = 43;
        static final int TRANSACTION_setConversationSetting = 44;
        static final int TRANSACTION_setGroupMemberMute = 45;
        static final int TRANSACTION_setMessageTime = 46;
        static final int TRANSACTION_getConversationSettings = 47;
        static final int TRANSACTION_getConversationMessageIds = 48;
        static final int TRANSACTION_subscribeChannel = 49;
        static final int TRANSACTION_isFriend = 50;
        static final int TRANSACTION_getFriendIds = 51;
        static final int TRANSACTION_getMyFriends = 52;
        static final int TRANSACTION_syncFriendList = 53;
        static final int TRANSACTION_getUserDisplayName = 54;
        static final int TRANSACTION_getConversationRemoteSettings = 55;
        static final int TRANSACTION_createChannel = 56;
        static final int TRANSACTION_connect = 57;
        static final int TRANSACTION_clearSession = 58;
        static final int TRANSACTION_setChannelState = 59;
        static final int TRANSACTION_getFriendRequests = 60;
        static final int TRANSACTION_getUserNameById = 61;
        static final int TRANSACTION_modifyGroupAlias = 62;
        static final int TRANSACTION_getUserSecret = 63;
        static final int TRANSACTION_logout = 64;
        static final int TRANSACTION_getStatus = 65;
        static final int TRANSACTION_getUploadToken = 66;
        static final int TRANSACTION_updateUserAlias = 67;
        static final int TRANSACTION_createGroup = 68;
        static final int TRANSACTION_quitGroup = 69;
        static final int TRANSACTION_isGroupMember = 70;
        static final int TRANSACTION_getGroupIds = 71;
        static final int TRANSACTION_joinChannel = 72;
        static final int TRANSACTION_dismissGroup = 73;
        static final int TRANSACTION_leaveChannel = 74;
        static final int TRANSACTION_uploadMedia = 75;
        static final int TRANSACTION_uploadMediaFile = 76;
        static final int TRANSACTION_getGroupInfo = 77;
        static final int TRANSACTION_requestUserInfo = 78;
        static final int TRANSACTION_getUserInfoByAccount = 79;
        static final int TRANSACTION_getUserInfos = 80;
        static final int TRANSACTION_setChannelListener = 81;
        static final int TRANSACTION_sendBytesMessage = 82;
        static final int TRANSACTION_requestChannelState = 83;
        static final int TRANSACTION_modifyMyInfo = 84;
        static final int TRANSACTION_isMessageRecalled = 85;
        static final int TRANSACTION_searchConversations = 86;
        static final int TRANSACTION_searchMessagesInConversation = 87;
        static final int TRANSACTION_searchGroups = 88;
        static final int TRANSACTION_searchUsers = 89;
        static final int TRANSACTION_getUid = 90;
        static final int TRANSACTION_sendMediaMessage = 91;
        static final int TRANSACTION_sendMulticastMessage = 92;
        static final int TRANSACTION_sendBroadcastMessage = 93;
        static final int TRANSACTION_sendUserMessage = 94;
        static final int TRANSACTION_sendChannelMessage = 95;
        static final int TRANSACTION_sendTextMessage = 96;
        static final int TRANSACTION_sendGroupMessageWithMention = 97;
        static final int TRANSACTION_getGroupMembers = 98;
        static final int TRANSACTION_getGroupMember = 99;
        static final int TRANSACTION_setUserListener = 100;
        static final int TRANSACTION_sendNotification = 101;
        static final int TRANSACTION_sendGroupNotification = 102;
        static final int TRANSACTION_sendGroupMessageToMembers = 103;
        static final int TRANSACTION_encrypt = 104;
        static final int TRANSACTION_decrypt = 105;


        /**
         * Its value 106 follows decrypt (105).
         */
        static final int TRANSACTION_getClientId = 106;

        /**
         * Declared out of numeric order: its value 118 sits between setUserOnlineListener (117)
         * and getConversationUnreadTotal (119).
         */
        static final int TRANSACTION_registerPushToken = 118;
        static final int TRANSACTION_connectWithToken = 107;
        static final int TRANSACTION_setAuthKey = 108;
        static final int TRANSACTION_getChannelInfo = 109;
        static final int TRANSACTION_setPushListener = 110;
        static final int TRANSACTION_hasChannel = 111;
        static final int TRANSACTION_setGroupMute = 112;
        static final int TRANSACTION_joinChatRoom = 113;
        static final int TRANSACTION_getBlackList = 114;
        static final int TRANSACTION_getFavoriteIds = 115;

        static final int TRANSACTION_getToken = 116;
        static final int TRANSACTION_setUserOnlineListener = 117;

        static final int TRANSACTION_getConversationUnreadTotal = 119;

        static final int TRANSACTION_isConnected = 120;
        static final int TRANSACTION_syncMessages = 121;


        static final int TRANSACTION_isBackground = 122;
        static final int TRANSACTION_isDebugMode = 123;

        /**
         * Registers this object under DESCRIPTOR, so that queryLocalInterface in the same process
         * finds it and asInterface can skip the proxy.
         */
        public RemoteClientStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts an IBinder into a RemoteClient; null in gives null out.
         */
        public static RemoteClient asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Returns the object passed to attachInterface only when the binder is local and was
            // registered under the same descriptor; for a remote binder it returns null.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // On this path the caller gets the service object itself. Calls become direct method
            // calls on the caller's thread, one-way methods block, and exceptions propagate
            // without passing through a parcel.
            if (((iin != null) && (iin instanceof RemoteClient))) {
                return ((RemoteClient) iin);
            }
            // Builds a new proxy on every call, so two results for the same binder are different
            // objects. Compare their asBinder values instead.
            return new RemoteClient.RemoteClientStub.RemoteClientProxy(obj);
        }

        /**
         * Returns the process-wide fallback, or null if none was set. Proxies consult it only when
         * transact returns false, meaning the remote side did not handle the code.
         */
        public static RemoteClient getDefaultImpl() {
            return RemoteClientProxy.sDefaultImpl;
        }

        // The default implementation can only be set once.
        public static boolean setDefaultImpl(RemoteClient impl) {
            if (RemoteClientProxy.sDefaultImpl == null && impl != null) {
                RemoteClientProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * On the service side the Binder is this object itself; the proxy instead returns the
         * remote handle it wraps.
         */
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Handles each incoming call. It checks the interface token, reads the arguments in
         * exactly the order the proxy wrote them, and invokes the abstract method on this object.
         * For two-way codes it then writes writeNoException followed by any result. An exception
         * thrown by the method on a two-way call is written into the reply by Binder, and the
         * proxy's readException rethrows it. Returning true marks the code as handled.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // System query for the interface name. It is answered without checking a token and
                // without writeNoException, as the platform expects for this code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                // Shows the pattern every two-way case follows: token check, reads in proxy order,
                // call, writeNoException, then the result. A boolean goes out as 1 or 0.
                case TRANSACTION_checkCredentials: {
                    // Throws SecurityException unless the request starts with DESCRIPTOR, so a
                    // caller speaking another interface never reaches the method.
                    data.enforceInterface(descriptor);
                    String uid = data.readString();
                    String token = data.readString();
                    boolean success = checkCredentials(uid, token);
                    // Must come before the result, because the proxy's readException consumes this
                    // marker first.
                    reply.writeNoException();
                    reply.writeInt(success ? 1 : 0);
                    return true;
                }

                // Two-way with no result, so only the exception marker goes back.
                case TRANSACTION_setNetworkState: {
                    data.enforceInterface(descriptor);
                    // Any non-zero int is read as true, matching the 1 or 0 the proxy writes.
                    boolean connected = data.readInt() != 0;
                    boolean isForeground = data.readInt() != 0;
                    setNetworkState(connected, isForeground);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_setLogLevel: {
                    data.enforceInterface(descriptor);
                    int logLevel = data.readInt();
                    setLogLevel(logLevel);
                    reply.writeNoException();
                    return true;
                }

                // Two-way with no arguments. The reply holds only the exception marker, which lets
                // the caller learn the call has finished.
                case TRANSACTION_disconnect: {
                    data.enforceInterface(descriptor);
                    disconnect();
                    reply.writeNoException();
                    return true;
                }

                // Two-way; a null key written by the proxy is read back as null.
                case TRANSACTION_clearConversation: {
                    data.enforceInterface(descriptor);
                    String conversationKey = data.readString();
                    clearConversation(conversationKey);
                    reply.writeNoException();
                    return true;
                }

                // Shows the pattern for one-way cases: nothing is written to reply, because a
                // one-way caller passes no reply parcel and does not wait. The listener arrives as
                // a strong binder and is wrapped with ConnectionListener.Stub.asInterface.
                case TRANSACTION_setConnectionListener: {
                    data.enforceInterface(descriptor);
                    ConnectionListener connectionListener = ConnectionListener.Stub.asInterface(data.readStrongBinder());
                    setConnectionListener(connectionListener);
                    return true;
                }

                // One-way; the binder is wrapped as a ConnectionStatusChangeListener, the
                // parameter type of setMessageReceiver.
                case TRANSACTION_setMessageReceiver: {
                    data.enforceInterface(descriptor);
                    ConnectionStatusChangeListener receiver = ConnectionStatusChangeListener.Stub.asInterface(data.readStrongBinder());
                    setMessageReceiver(receiver);
                    return true;
                }

                // One-way listener registration; no reply is written.
                case TRANSACTION_setFriendListener: {
                    data.enforceInterface(descriptor);
                    FriendListener listener = FriendListener.Stub.asInterface(data.readStrongBinder());
                    setFriendListener(listener);
                    return true;
                }

                // One-way listener registration; no reply is written.
                case TRANSACTION_setOnlineListener: {
                    data.enforceInterface(descriptor);
                    OnlineListener listener = OnlineListener.Stub.asInterface(data.readStrongBinder());
                    setOnlineListener(listener);
                    return true;
                }

                // One-way listener registration; no reply is written.
                case TRANSACTION_setRecallListener: {
                    data.enforceInterface(descriptor);
                    RecallListener listener = RecallListener.Stub.asInterface(data.readStrongBinder());
                    setRecallListener(listener);
                    return true;
                }

                // One-way listener registration; no reply is written.
                case TRANSACTION_setMessageStatusListener: {
                    data.enforceInterface(descriptor);
                    MessageStatusListener listener = MessageStatusListener.Stub.asInterface(data.readStrongBinder());
                    setMessageStatusListener(listener);
                    return true;
                }

                // One-way listener registration; no reply is written.
                case TRANSACTION_setConversationListener: {
                    data.enforceInterface(descriptor);
                    ConversationListener listener = ConversationListener.Stub.asInterface(data.readStrongBinder());
                    setConversationListener(listener);
                    return true;
                }

                // One-way. The binder is wrapped as a ChannelInfoUpdateListener even though the
                // method is named for group members.
                case TRANSACTION_setGroupMemberListener: {
                    data.enforceInterface(descriptor);
                    ChannelInfoUpdateListener listener = ChannelInfoUpdateListener.Stub.asInterface(data.readStrongBinder());
                    setGroupMemberListener(listener);
                    return true;
                }

                // One-way, so the string is read and the method runs with nothing written back.
                case TRANSACTION_setClientId: {
                    data.enforceInterface(descriptor);
                    String clientId = data.readString();
                    setClientId(clientId);
                    return true;
                }

                // The presence flag is read first. A 0 means the caller passed null and no message
                // body follows, so CREATOR is not called.
                case TRANSACTION_sendMessage: {
                    data.enforceInterface(descriptor);
                    AudioMessage message = data.readInt() != 0 ? AudioMessage.CREATOR.createFromParcel(data) : null;
                    SendMessageCallback callback = SendMessageCallback.Stub.asInterface(data.readStrongBinder());
                    // Read last, after the callback, matching the proxy's write order for
                    // sendMessage.
                    int expireDuration = data.readInt();
                    sendMessage(message, callback, expireDuration);
                    return true;
                }

                // The int is read before the callback here, the reverse of sendMessage; mixing the
                // two layouts would misread the parcel.
                case TRANSACTION_sendMessageEx: {
                    data.enforceInterface(descriptor);
                    AudioMessage message = data.readInt() != 0 ? AudioMessage.CREATOR.createFromParcel(data) : null;
                    int retryCount = data.readInt();
                    SendMessageCallback callback = SendMessageCallback.Stub.asInterface(data.readStrongBinder());
                    sendMessageEx(message, retryCount, callback);
                    return true;
                }

                // One-way; the uid is read as a long, followed by the callback binder.
                case TRANSACTION_recallMessage: {
                    data.enforceInterface(descriptor);
                    long messageUid = data.readLong();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    recallMessage(messageUid, callback);
                    return true;
                }
                // Two-way; the long result is written right after the exception marker.
                case TRANSACTION_getServerTime: {
                    data.enforceInterface(descriptor);
                    long serverTime = getServerTime();
                    reply.writeNoException();
                    reply.writeLong(serverTime);
                    return true;
                }
                // createIntArray returns null when the proxy wrote a null array, so the
                // implementation must accept null filters.
                case TRANSACTION_getConversationInfos: {
                    data.enforceInterface(descriptor);
                    int[] types = data.createIntArray();
                    int[] lines = data.createIntArray();
                    List<ConversationInfo> conversationInfos = getConversationInfos(types, lines);
                    reply.writeNoException();
                    // writeTypedList writes -1 for a null list, which the proxy reads back as null
                    // rather than as an empty list.
                    reply.writeTypedList(conversationInfos);
                    return true;
                }
                // Nullable return: a leading 1 says a ConversationInfo follows, and 0 says the
                // result was null.
                case TRANSACTION_getConversationInfo: {
                    data.enforceInterface(descriptor);
                    int type = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    ConversationInfo conversationInfo = getConversationInfo(type, target, line);
                    reply.writeNoException();
                    if (conversationInfo != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks this write as a return value, a hint
                        // that some Parcelable types act on.
                        conversationInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // The read order is conversation behind a presence flag, fromIndex, before, count,
                // then withUser.
                case TRANSACTION_getMessages: {
                    data.enforceInterface(descriptor);
                    Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                    long fromIndex = data.readLong();
                    boolean before = data.readInt() != 0;
                    int count = data.readInt();
                    String withUser = data.readString();
                    List<AudioMessage> messages = getMessages(conversation, fromIndex, before, count, withUser);
                    reply.writeNoException();
                    reply.writeTypedList(messages);
                    return true;
                }
                // Three arrays are read before the scalars; each array may be null.
                case TRANSACTION_getMessagesByType: {
                    data.enforceInterface(descriptor);
                    int[] conversationTypes = data.createIntArray();
                    int[] lines = data.createIntArray();
                    int[] contentTypes = data.createIntArray();
                    long fromIndex = data.readLong();
                    boolean before = data.readInt() != 0;
                    int count = data.readInt();
                    String withUser = data.readString();
                    List<AudioMessage> messages = getMessagesByType(conversationTypes, lines, contentTypes, fromIndex, before, count, withUser);
                    reply.writeNoException();
                    reply.writeTypedList(messages);
                    return true;
                }
                // Unlike getMessagesByType, contentType here is a single int, read between the
                // arrays and fromIndex.
                case TRANSACTION_getMessagesFromServer: {
                    data.enforceInterface(descriptor);
                    int[] conversationTypes = data.createIntArray();
                    int[] lines = data.createIntArray();
                    int contentType = data.readInt();
                    long fromIndex = data.readLong();
                    boolean before = data.readInt() != 0;
                    int count = data.readInt();
                    String withUser = data.readString();
                    List<AudioMessage> messages = getMessagesFromServer(conversationTypes, lines, contentType, fromIndex, before, count, withUser);
                    reply.writeNoException();
                    reply.writeTypedList(messages);
                    return true;
                }
                // One-way: the results are expected through messageLoadCallback, and nothing is
                // written to reply.
                case TRANSACTION_loadRemoteMessages: {
                    data.enforceInterface(descriptor);
                    Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                    long beforeUid = data.readLong();
                    boolean before = data.readInt() != 0;
                    int count = data.readInt();
                    String withUser = data.readString();
                    MessageLoadCallback messageLoadCallback = MessageLoadCallback.Stub.asInterface(data.readStrongBinder());
                    loadRemoteMessages(conversation, beforeUid, before, count, withUser, messageLoadCallback);
                    return true;
                }

                // contentTypes follows the conversation and precedes beforeUid, matching the proxy
                // for loadMessages.
                case TRANSACTION_loadMessages: {
                    data.enforceInterface(descriptor);
                    Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                    int[] contentTypes = data.createIntArray();
                    long beforeUid = data.readLong();
                    boolean before = data.readInt() != 0;
                    int count = data.readInt();
                    String withUser = data.readString();
                    MessageLoadCallback messageLoadCallback = MessageLoadCallback.Stub.asInterface(data.readStrongBinder());
                    loadMessages(conversation, contentTypes, beforeUid, before, count, withUser, messageLoadCallback);
                    return true;
                }

                // One-way search; keyword is read after count and before the callback binder.
                case TRANSACTION_searchMessages: {
                    data.enforceInterface(descriptor);
                    int[] conversationTypes = data.createIntArray();
                    int[] lines = data.createIntArray();
                    int[] contentTypes = data.createIntArray();
                    long fromIndex = data.readLong();
                    boolean before = data.readInt() != 0;
                    int count = data.readInt();
                    String keyword = data.readString();
                    MessageLoadCallback messageLoadCallback = MessageLoadCallback.Stub.asInterface(data.readStrongBinder());
                    searchMessages(conversationTypes, lines, contentTypes, fromIndex, before, count, keyword, messageLoadCallback);
                    return true;
                }

                // maxCounts is read as an int between the two arrays and fromIndex.
                case TRANSACTION_searchMessagesByTypes: {
                    data.enforceInterface(descriptor);
                    int[] contentTypes = data.createIntArray();
                    int[] searchTypes = data.createIntArray();
                    int maxCounts = data.readInt();
                    long fromIndex = data.readLong();
                    boolean before = data.readInt() != 0;
                    int count = data.readInt();
                    String keyword = data.readString();
                    MessageLoadCallback messageLoadCallback = MessageLoadCallback.Stub.asInterface(data.readStrongBinder());
                    searchMessagesByTypes(contentTypes, searchTypes, maxCounts, fromIndex, before, count, keyword, messageLoadCallback);
                    return true;
                }

                // One-way; the callback binder is wrapped as a RemoteMessageCallback.
                case TRANSACTION_clearMessages: {
                    data.enforceInterface(descriptor);
                    Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                    long beforeUid = data.readLong();
                    int contentType = data.readInt();
                    RemoteMessageCallback callback = RemoteMessageCallback.Stub.asInterface(data.readStrongBinder());
                    clearMessages(conversation, beforeUid, contentType, callback);
                    return true;
                }

                // A 0 flag in the reply tells the proxy that no message was found, or that the
                // service returned null.
                case TRANSACTION_getMessageById: {
                    data.enforceInterface(descriptor);
                    long messageId = data.readLong();
                    AudioMessage message = getMessageById(messageId);
                    reply.writeNoException();
                    if (message != null) {
                        reply.writeInt(1);
                        message.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Same layout as getMessageById, keyed by uid.
                case TRANSACTION_getMessageByUid: {
                    data.enforceInterface(descriptor);
                    long messageUid = data.readLong();
                    AudioMessage message = getMessageByUid(messageUid);
                    reply.writeNoException();
                    if (message != null) {
                        reply.writeInt(1);
                        message.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Both directions use the presence-flag convention, so a null message in and a
                // null result out are both legal on the wire.
                case TRANSACTION_updateMessageContent: {
                    data.enforceInterface(descriptor);
                    AudioMessage message = data.readInt() != 0 ? AudioMessage.CREATOR.createFromParcel(data) : null;
                    boolean remote = data.readInt() != 0;
                    AudioMessage updated = updateMessageContent(message, remote);
                    reply.writeNoException();
                    if (updated != null) {
                        reply.writeInt(1);
                        updated.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // The message is rebuilt from the parcel, so the service receives a copy, not the
                // caller's object.
                case TRANSACTION_deleteMessage: {
                    data.enforceInterface(descriptor);
                    AudioMessage message = data.readInt() != 0 ? AudioMessage.CREATOR.createFromParcel(data) : null;
                    boolean success = deleteMessage(message);
                    reply.writeNoException();
                    reply.writeInt(success ? 1 : 0);
                    return true;
                }

                // The boolean result is sent as 1 or 0 after the marker.
                case TRANSACTION_updateMessageStatus: {
                    data.enforceInterface(descriptor);
                    long messageUid = data.readLong();
                    int status = data.readInt();
                    boolean success = updateMessageStatus(messageUid, status);
                    reply.writeNoException();
                    reply.writeInt(success ? 1 : 0);
                    return true;
                }

                // The UnreadCount is written behind a presence flag, the same way as the other
                // nullable returns.
                case TRANSACTION_getUnreadCount: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    UnreadCount count = getUnreadCount(conversationType, target, line);
                    reply.writeNoException();
                    if (count != null) {
                        reply.writeInt(1);
                        count.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Both filter arrays may arrive as null.
                case TRANSACTION_getUnreadCountByConversations: {
                    data.enforceInterface(descriptor);
                    int[] conversationTypes = data.createIntArray();
                    int[] lines = data.createIntArray();
                    UnreadCount count = getUnreadCountByConversations(conversationTypes, lines);
                    reply.writeNoException();
                    if (count != null) {
                        reply.writeInt(1);
                        count.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // The conversation key is read in the order type, target, line.
                case TRANSACTION_removeConversation: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    boolean success = removeConversation(conversationType, target, line);
                    reply.writeNoException();
                    reply.writeInt(success ? 1 : 0);
                    return true;
                }

                // Code 37 handles this method, while removeConversation above has code 36.
                case TRANSACTION_hasUnreadConversation: {
                    data.enforceInterface(descriptor);
                    int[] conversationTypes = data.createIntArray();
                    int[] lines = data.createIntArray();
                    boolean hasUnread = hasUnreadConversation(conversationTypes, lines);
                    reply.writeNoException();
                    reply.writeInt(hasUnread ? 1 : 0);
                    return true;
                }

                // Two-way with no arguments; only the exception marker is written back.
                case TRANSACTION_clearAllMessages: {
                    data.enforceInterface(descriptor);
                    clearAllMessages();
                    reply.writeNoException();
                    return true;
                }

                // Two-way; the reply holds only the exception marker.
                case TRANSACTION_setConversationTop: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    setConversationTop(conversationType, target, line);
                    reply.writeNoException();
                    return true;
                }

                // draftUid is read as a long after the conversation key.
                case TRANSACTION_setConversationDraft: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    long draftUid = data.readLong();
                    setConversationDraft(conversationType, target, line, draftUid);
                    reply.writeNoException();
                    return true;
                }

                // Two-way with no result; only the exception marker is written back.
                case TRANSACTION_deleteMessageByUid: {
                    data.enforceInterface(descriptor);
                    long messageUid = data.readLong();
                    deleteMessageByUid(messageUid);
                    reply.writeNoException();
                    return true;
                }

                // isSilent is read as a non-zero test after the conversation key.
                case TRANSACTION_setConversationSilent: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    boolean isSilent = data.readInt() != 0;
                    setConversationSilent(conversationType, target, line, isSilent);
                    reply.writeNoException();
                    return true;
                }

                // One-way, unlike its neighbouring cases, so no writeNoException follows the call.
                case TRANSACTION_setMessageRead: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    boolean isRead = data.readInt() != 0;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    setMessageRead(conversationType, target, line, isRead, callback);
                    return true;
                }

                // The setting string is read last, after the conversation key.
                case TRANSACTION_setConversationSetting: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    String setting = data.readString();
                    setConversationSetting(conversationType, target, line, setting);
                    reply.writeNoException();
                    return true;
                }

                // One-way; the callback binder follows the isMute flag.
                case TRANSACTION_setGroupMemberMute: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    boolean isMute = data.readInt() != 0;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    setGroupMemberMute(conversationType, target, line, isMute, callback);
                    return true;
                }

                // The timestamp is read as a long after the conversation key.
                case TRANSACTION_setMessageTime: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    long timestamp = data.readLong();
                    setMessageTime(conversationType, target, line, timestamp);
                    reply.writeNoException();
                    return true;
                }

                // writeMap writes each entry through writeValue, so a value of a type Parcel
                // cannot write makes this throw. A null map goes out as -1 and reads back as null.
                case TRANSACTION_getConversationSettings: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int line = data.readInt();
                    Map settings = getConversationSettings(conversationType, target, line);
                    reply.writeNoException();
                    reply.writeMap(settings);
                    return true;
                }

                // Only type and target are read here, with no line.
                case TRANSACTION_getConversationMessageIds: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    Map messageIds = getConversationMessageIds(conversationType, target);
                    reply.writeNoException();
                    reply.writeMap(messageIds);
                    return true;
                }

                // One-way; status and mode are read as ints before the callback binder.
                case TRANSACTION_subscribeChannel: {
                    data.enforceInterface(descriptor);
                    String channelId = data.readString();
                    int status = data.readInt();
                    int mode = data.readInt();
                    ChannelSubscribeCallback callback = ChannelSubscribeCallback.Stub.asInterface(data.readStrongBinder());
                    subscribeChannel(channelId, status, mode, callback);
                    return true;
                }

                case TRANSACTION_isFriend: {
                    data.enforceInterface(descriptor);
                    String target = data.readString();
                    boolean isFriend = isFriend(target);
                    reply.writeNoException();
                    reply.writeInt(isFriend ? 1 : 0);
                    return true;
                }

                // writeStringList keeps null as null and writes the entries in list order.
                case TRANSACTION_getFriendIds: {
                    data.enforceInterface(descriptor);
                    boolean fromCache = data.readInt() != 0;
                    List<String> friendIds = getFriendIds(fromCache);
                    reply.writeNoException();
                    reply.writeStringList(friendIds);
                    return true;
                }

                // Each UserInfo is written through writeTypedList and rebuilt by the proxy with
                // UserInfo.CREATOR.
                case TRANSACTION_getMyFriends: {
                    data.enforceInterface(descriptor);
                    boolean fromCache = data.readInt() != 0;
                    List<UserInfo> friends = getMyFriends(fromCache);
                    reply.writeNoException();
                    reply.writeTypedList(friends);
                    return true;
                }

                // One-way with no arguments and no callback; nothing is read beyond the token.
                case TRANSACTION_syncFriendList: {
                    data.enforceInterface(descriptor);
                    syncFriendList();
                    return true;
                }

                // The display name string may be null.
                case TRANSACTION_getUserDisplayName: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    String target = data.readString();
                    String displayName = getUserDisplayName(conversationType, target);
                    reply.writeNoException();
                    reply.writeString(displayName);
                    return true;
                }

                // Only the conversation type is read; the returned Map follows the same writeMap
                // rules as getConversationSettings.
                case TRANSACTION_getConversationRemoteSettings: {
                    data.enforceInterface(descriptor);
                    int conversationType = data.readInt();
                    Map settings = getConversationRemoteSettings(conversationType);
                    reply.writeNoException();
                    reply.writeMap(settings);
                    return true;
                }

                // One-way; type, name and description are read in that order, then the callback.
                case TRANSACTION_createChannel: {
                    data.enforceInterface(descriptor);
                    int type = data.readInt();
                    String channelName = data.readString();
                    String channelDesc = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    createChannel(type, channelName, channelDesc, callback);
                    return true;
                }

                // One-way: the call returns nothing, and connection outcome is not reported here.
                case TRANSACTION_connect: {
                    data.enforceInterface(descriptor);
                    connect();
                    return true;
                }

                // One-way with no arguments.
                case TRANSACTION_clearSession: {
                    data.enforceInterface(descriptor);
                    clearSession();
                    return true;
                }

                // One-way with no callback; channelId is read before the status int.
                case TRANSACTION_setChannelState: {
                    data.enforceInterface(descriptor);
                    String channelId = data.readString();
                    int status = data.readInt();
                    setChannelState(channelId, status);
                    return true;
                }

                // toUser is read from an int; the request list goes back through writeTypedList.
                case TRANSACTION_getFriendRequests: {
                    data.enforceInterface(descriptor);
                    boolean toUser = data.readInt() != 0;
                    List<FriendRequest> requests = getFriendRequests(toUser);
                    reply.writeNoException();
                    reply.writeTypedList(requests);
                    return true;
                }

                case TRANSACTION_getUserNameById: {
                    data.enforceInterface(descriptor);
                    String userId = data.readString();
                    String name = getUserNameById(userId);
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                }

                case TRANSACTION_modifyGroupAlias: {
                    data.enforceInterface(descriptor);
                    String groupId = data.readString();
                    String alias = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    modifyGroupAlias(groupId, alias, callback);
                    return true;
                }

                // The secret string is written into the reply parcel for the caller.
                case TRANSACTION_getUserSecret: {
                    data.enforceInterface(descriptor);
                    String target = data.readString();
                    String secret = getUserSecret(target);
                    reply.writeNoException();
                    reply.writeString(secret);
                    return true;
                }

                // Two-way, so the caller stays blocked until logout returns here.
                case TRANSACTION_logout: {
                    data.enforceInterface(descriptor);
                    logout();
                    reply.writeNoException();
                    return true;
                }

                // The int status is written unchanged after the exception marker.
                case TRANSACTION_getStatus: {
                    data.enforceInterface(descriptor);
                    int status = getStatus();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                }

                // One-way; the token can only reach the caller through the OperationCallback.
                case TRANSACTION_getUploadToken: {
                    data.enforceInterface(descriptor);
                    String fileName = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    getUploadToken(fileName, callback);
                    return true;
                }

                case TRANSACTION_updateUserAlias: {
                    data.enforceInterface(descriptor);
                    String friendUid = data.readString();
                    String alias = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    updateUserAlias(friendUid, alias, callback);
                    return true;
                }

                // isPublic sits between groupId and name, matching the proxy's write order.
                case TRANSACTION_createGroup: {
                    data.enforceInterface(descriptor);
                    String groupId = data.readString();
                    boolean isPublic = data.readInt() != 0;
                    String name = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    createGroup(groupId, isPublic, name, callback);
                    return true;
                }

                case TRANSACTION_quitGroup: {
                    data.enforceInterface(descriptor);
                    String groupId = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    quitGroup(groupId, callback);
                    return true;
                }

                case TRANSACTION_isGroupMember: {
                    data.enforceInterface(descriptor);
                    String groupId = data.readString();
                    boolean isMember = isGroupMember(groupId);
                    reply.writeNoException();
                    reply.writeInt(isMember ? 1 : 0);
                    return true;
                }

                // Same list encoding as getFriendIds.
                case TRANSACTION_getGroupIds: {
                    data.enforceInterface(descriptor);
                    boolean fromCache = data.readInt() != 0;
                    List<String> groupIds = getGroupIds(fromCache);
                    reply.writeNoException();
                    reply.writeStringList(groupIds);
                    return true;
                }

                case TRANSACTION_joinChannel: {
                    data.enforceInterface(descriptor);
                    String channelId = data.readString();
                    boolean requestJoin = data.readInt() != 0;
                    OperationCallback operationCallback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    joinChannel(channelId, requestJoin, operationCallback);
                    return true;
                }

                case TRANSACTION_dismissGroup: {
                    data.enforceInterface(descriptor);
                    String groupId = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    dismissGroup(groupId, callback);
                    return true;
                }

                case TRANSACTION_leaveChannel: {
                    data.enforceInterface(descriptor);
                    String channelId = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    leaveChannel(channelId, callback);
                    return true;
                }

                // The locals are named mediaType and mediaId, but only the order matters: a
                // string, then a long, then the callback.
                case TRANSACTION_uploadMedia: {
                    data.enforceInterface(descriptor);
                    String mediaType = data.readString();
                    long mediaId = data.readLong();
                    MediaUploadCallback callback = MediaUploadCallback.Stub.asInterface(data.readStrongBinder());
                    uploadMedia(mediaType, mediaId, callback);
                    return true;
                }

                // One-way; the callback binder is wrapped as a MediaUploadProgressCallback.
                case TRANSACTION_uploadMediaFile: {
                    data.enforceInterface(descriptor);
                    String path = data.readString();
                    int mediaType = data.readInt();
                    MediaUploadProgressCallback callback = MediaUploadProgressCallback.Stub.asInterface(data.readStrongBinder());
                    uploadMediaFile(path, mediaType, callback);
                    return true;
                }

                // The nullable GroupInfo is written behind a presence flag.
                case TRANSACTION_getGroupInfo: {
                    data.enforceInterface(descriptor);
                    String groupId = data.readString();
                    boolean fromCache = data.readInt() != 0;
                    GroupInfo groupInfo = getGroupInfo(groupId, fromCache);
                    reply.writeNoException();
                    if (groupInfo != null) {
                        reply.writeInt(1);
                        groupInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // The local isFresh fills the interface's fromCache parameter by position.
                case TRANSACTION_requestUserInfo: {
                    data.enforceInterface(descriptor);
                    String target = data.readString();
                    boolean isFresh = data.readInt() != 0;
                    UserInfoCallback callback = UserInfoCallback.Stub.asInterface(data.readStrongBinder());
                    requestUserInfo(target, isFresh, callback);
                    return true;
                }

                // The locals account and phone fill the interface's uid and pwd parameters by
                // position.
                case TRANSACTION_getUserInfoByAccount: {
                    data.enforceInterface(descriptor);
                    String account = data.readString();
                    String phone = data.readString();
                    boolean isFresh = data.readInt() != 0;
                    UserInfo userInfo = getUserInfoByAccount(account, phone, isFresh);
                    reply.writeNoException();
                    if (userInfo != null) {
                        reply.writeInt(1);
                        userInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case TRANSACTION_getUserInfos: {
                    data.enforceInterface(descriptor);
                    // A null list written by the proxy comes back as null here.
                    List<String> userIds = data.createStringArrayList();
                    String groupId = data.readString();
                    List<UserInfo> userInfos = getUserInfos(userIds, groupId);
                    reply.writeNoException();
                    reply.writeTypedList(userInfos);
                    return true;
                }

                // The local isPrivate fills the interface's channelInfo parameter by position.
                case TRANSACTION_setChannelListener: {
                    data.enforceInterface(descriptor);
                    String channelId = data.readString();
                    boolean isPrivate = data.readInt() != 0;
                    GetUserCallback callback = GetUserCallback.Stub.asInterface(data.readStrongBinder());
                    setChannelListener(channelId, isPrivate, callback);
                    return true;
                }

                case TRANSACTION_sendBytesMessage: {
                    data.enforceInterface(descriptor);
                    String target = data.readString();
                    // createByteArray yields a fresh array, or null when the proxy wrote a null
                    // array.
                    byte[] bytes = data.createByteArray();
                    int line = data.readInt();
                    ChannelStateCallback callback = ChannelStateCallback.Stub.asInterface(data.readStrongBinder());
                    sendBytesMessage(target, bytes, line, callback);
                    return true;
                }

                // The local requestType fills the interface's channelInfo int by position.
                case TRANSACTION_requestChannelState: {
                    data.enforceInterface(descriptor);
                    String channelId = data.readString();
                    int requestType = data.readInt();
                    ChannelStateCallback callback = ChannelStateCallback.Stub.asInterface(data.readStrongBinder());
                    requestChannelState(channelId, requestType, callback);
                    return true;
                }

                case TRANSACTION_modifyMyInfo: {
                    data.enforceInterface(descriptor);
                    // Rebuilds each entry with ModifyMyInfoEntry.CREATOR into a new list; a null
                    // list from the proxy reads as null.
                    List<ModifyMyInfoEntry> values = data.createTypedArrayList(ModifyMyInfoEntry.CREATOR);
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    modifyMyInfo(values, callback);
                    return true;
                }

                case TRANSACTION_isMessageRecalled: {
                    data.enforceInterface(descriptor);
                    long messageUid = data.readLong();
                    boolean isRecalled = isMessageRecalled(messageUid);
                    reply.writeNoException();
                    reply.writeInt(isRecalled ? 1 : 0);
                    return true;
                }

                // keyword is read before the two arrays, matching this method's own write order in
                // the proxy.
                case TRANSACTION_searchConversations: {
                    data.enforceInterface(descriptor);
                    String keyword = data.readString();
                    int[] conversationTypes = data.createIntArray();
                    int[] lines = data.createIntArray();
                    List<ConversationSearchResult> results = searchConversations(keyword, conversationTypes, lines);
                    reply.writeNoException();
                    reply.writeTypedList(results);
                    return true;
                }

                // The conversation is read behind a presence flag before the keyword.
                case TRANSACTION_searchMessagesInConversation: {
                    data.enforceInterface(descriptor);
                    Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                    String keyword = data.readString();
                    List<AudioMessage> messages = searchMessagesInConversation(conversation, keyword);
                    reply.writeNoException();
                    reply.writeTypedList(messages);
                    return true;
                }

                case TRANSACTION_searchGroups: {
                    data.enforceInterface(descriptor);
                    String keyword = data.readString();
                    List<GroupSearchResult> results = searchGroups(keyword);
                    reply.writeNoException();
                    reply.writeTypedList(results);
                    return true;
                }

                // The user list is written with writeTypedList, so null stays null.
                case TRANSACTION_searchUsers: {
                    data.enforceInterface(descriptor);
                    String keyword = data.readString();
                    List<UserInfo> users = searchUsers(keyword);
                    reply.writeNoException();
                    reply.writeTypedList(users);
                    return true;
                }

                case TRANSACTION_getUid: {
                    data.enforceInterface(descriptor);
                    String uid = getUid();
                    reply.writeNoException();
                    reply.writeString(uid);
                    return true;
                }

                // The longest request. Reads run target, url, thumbnail, type, tos, lines, the
                // payload flag and body, then the callback; any shift misreads everything after
                // it.
                case TRANSACTION_sendMediaMessage: {
                    data.enforceInterface(descriptor);
                    String target = data.readString();
                    String url = data.readString();
                    String thumbnail = data.readString();
                    int type = data.readInt();
                    List<String> tos = data.createStringArrayList();
                    int[] lines = data.createIntArray();
                    // The payload uses the same presence-flag convention as the messages.
                    MessagePayload payload = data.readInt() != 0 ? MessagePayload.CREATOR.createFromParcel(data) : null;
                    SendMediaCallback callback = SendMediaCallback.Stub.asInterface(data.readStrongBinder());
                    sendMediaMessage(target, url, thumbnail, type, tos, lines, payload, callback);
                    return true;
                }

                // One-way; users is rebuilt with createStringArrayList.
                case TRANSACTION_sendMulticastMessage: {
                    data.enforceInterface(descriptor);
                    String text = data.readString();
                    List<String> users = data.createStringArrayList();
                    int[] lines = data.createIntArray();
                    MessagePayload payload = data.readInt() != 0 ? MessagePayload.CREATOR.createFromParcel(data) : null;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    sendMulticastMessage(text, users, lines, payload, callback);
                    return true;
                }

                // Same read order as sendMulticastMessage, dispatched on a different code.
                case TRANSACTION_sendBroadcastMessage: {
                    data.enforceInterface(descriptor);
                    String text = data.readString();
                    List<String> tos = data.createStringArrayList();
                    int[] lines = data.createIntArray();
                    MessagePayload payload = data.readInt() != 0 ? MessagePayload.CREATOR.createFromParcel(data) : null;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    sendBroadcastMessage(text, tos, lines, payload, callback);
                    return true;
                }

                // One-way; target and lines are read before the optional payload.
                case TRANSACTION_sendUserMessage: {
                    data.enforceInterface(descriptor);
                    String target = data.readString();
                    int[] lines = data.createIntArray();
                    MessagePayload payload = data.readInt() != 0 ? MessagePayload.CREATOR.createFromParcel(data) : null;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    sendUserMessage(target, lines, payload, callback);
                    return true;
                }

                case TRANSACTION_sendChannelMessage: {
                    data.enforceInterface(descriptor);
                    String channelId = data.readString();
                    int[] lines = data.createIntArray();
                    MessagePayload payload = data.readInt() != 0 ? MessagePayload.CREATOR.createFromParcel(data) : null;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    sendChannelMessage(channelId, lines, payload, callback);
                    return true;
                }

                // text is read first, then conversationType and target, unlike sendNotification,
                // where target comes first.
                case TRANSACTION_sendTextMessage: {
                    data.enforceInterface(descriptor);
                    String text = data.readString();
                    int conversationType = data.readInt();
                    String target = data.readString();
                    int[] lines = data.createIntArray();
                    MessagePayload payload = data.readInt() != 0 ? MessagePayload.CREATOR.createFromParcel(data) : null;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    sendTextMessage(text, conversationType, target, lines, payload, callback);
                    return true;
                }

                // groupId is read before text.
                case TRANSACTION_sendGroupMessageWithMention: {
                    data.enforceInterface(descriptor);
                    String groupId = data.readString();
                    String text = data.readString();
                    int[] lines = data.createIntArray();
                    MessagePayload payload = data.readInt() != 0 ? MessagePayload.CREATOR.createFromParcel(data) : null;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    sendGroupMessageWithMention(groupId, text, lines, payload, callback);
                    return true;
                }

                // refresh is read as a non-zero test, and the member list is written with
                // writeTypedList.
                case TRANSACTION_getGroupMembers: {
                    data.enforceInterface(descriptor);
                    String groupId = data.readString();
                    boolean refresh = data.readInt() != 0;
                    List<GroupMember> members = getGroupMembers(groupId, refresh);
                    reply.writeNoException();
                    reply.writeTypedList(members);
                    return true;
                }

                // The GroupMember result is written behind a presence flag.
                case TRANSACTION_getGroupMember: {
                    data.enforceInterface(descriptor);
                    String groupId = data.readString();
                    String memberId = data.readString();
                    GroupMember member = getGroupMember(groupId, memberId);
                    reply.writeNoException();
                    if (member != null) {
                        reply.writeInt(1);
                        member.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // One-way; enable is read before the listener binder.
                case TRANSACTION_setUserListener: {
                    data.enforceInterface(descriptor);
                    String target = data.readString();
                    boolean enable = data.readInt() != 0;
                    UserListener listener = UserListener.Stub.asInterface(data.readStrongBinder());
                    setUserListener(target, enable, listener);
                    return true;
                }

                case TRANSACTION_sendNotification: {
                    data.enforceInterface(descriptor);
                    String target = data.readString();
                    String text = data.readString();
                    int[] lines = data.createIntArray();
                    MessagePayload payload = data.readInt() != 0 ? MessagePayload.CREATOR.createFromParcel(data) : null;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    sendNotification(target, text, lines, payload, callback);
                    return true;
                }

                // toMembers is read before the exceptMembers list, which may be null.
                case TRANSACTION_sendGroupNotification: {
                    data.enforceInterface(descriptor);
                    String target = data.readString();
                    boolean toMembers = data.readInt() != 0;
                    List<String> exceptMembers = data.createStringArrayList();
                    int[] lines = data.createIntArray();
                    MessagePayload payload = data.readInt() != 0 ? MessagePayload.CREATOR.createFromParcel(data) : null;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    sendGroupNotification(target, toMembers, exceptMembers, lines, payload, callback);
                    return true;
                }

                // The same read order as sendGroupNotification, dispatched on a different code.
                case TRANSACTION_sendGroupMessageToMembers: {
                    data.enforceInterface(descriptor);
                    String target = data.readString();
                    boolean toMembers = data.readInt() != 0;
                    List<String> exceptMembers = data.createStringArrayList();
                    int[] lines = data.createIntArray();
                    MessagePayload payload = data.readInt() != 0 ? MessagePayload.CREATOR.createFromParcel(data) : null;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    sendGroupMessageToMembers(target, toMembers, exceptMembers, lines, payload, callback);
                    return true;
                }

                // Both input and output are byte arrays, and null passes through as null in each
                // direction.
                case TRANSACTION_encrypt: {
                    data.enforceInterface(descriptor);
                    byte[] bytes = data.createByteArray();
                    byte[] encrypted = encrypt(bytes);
                    reply.writeNoException();
                    reply.writeByteArray(encrypted);
                    return true;
                }

                // Same layout as encrypt.
                case TRANSACTION_decrypt: {
                    data.enforceInterface(descriptor);
                    byte[] bytes = data.createByteArray();
                    byte[] decrypted = decrypt(bytes);
                    reply.writeNoException();
                    reply.writeByteArray(decrypted);
                    return true;
                }

                // Two-way; the id string may be null.
                case TRANSACTION_getClientId: {
                    data.enforceInterface(descriptor);
                    String clientId = getClientId();
                    reply.writeNoException();
                    reply.writeString(clientId);
                    return true;
                }

                // Five strings in order id, token, domain, host, port, then the ConnectCallback
                // binder.
                case TRANSACTION_connectWithToken: {
                    data.enforceInterface(descriptor);
                    String id = data.readString();
                    String token = data.readString();
                    String domain = data.readString();
                    String host = data.readString();
                    String port = data.readString();
                    ConnectCallback connectCallback = ConnectCallback.Stub.asInterface(data.readStrongBinder());
                    connectWithToken(id, token, domain, host, port, connectCallback);
                    return true;
                }

                // One-way; authCode, the int type and host are read before the callback.
                case TRANSACTION_setAuthKey: {
                    data.enforceInterface(descriptor);
                    String authCode = data.readString();
                    int type = data.readInt();
                    String host = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    setAuthKey(authCode, type, host, callback);
                    return true;
                }

                // The flag read here fills the interface's refresh parameter by position.
                case TRANSACTION_getChannelInfo: {
                    data.enforceInterface(descriptor);
                    String channelId = data.readString();
                    boolean fromCache = data.readInt() != 0;
                    ChannelInfo channelInfo = getChannelInfo(channelId, fromCache);
                    reply.writeNoException();
                    if (channelInfo != null) {
                        reply.writeInt(1);
                        channelInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // One-way; pushType is read before the listener binder.
                case TRANSACTION_setPushListener: {
                    data.enforceInterface(descriptor);
                    String pushType = data.readString();
                    PushListener pushListener = PushListener.Stub.asInterface(data.readStrongBinder());
                    setPushListener(pushType, pushListener);
                    return true;
                }

                case TRANSACTION_hasChannel: {
                    data.enforceInterface(descriptor);
                    String channelId = data.readString();
                    boolean hasChannel = hasChannel(channelId);
                    reply.writeNoException();
                    reply.writeInt(hasChannel ? 1 : 0);
                    return true;
                }

                // One-way; isMute is read as a non-zero test.
                case TRANSACTION_setGroupMute: {
                    data.enforceInterface(descriptor);
                    String groupId = data.readString();
                    boolean isMute = data.readInt() != 0;
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    setGroupMute(groupId, isMute, callback);
                    return true;
                }

                // One-way; chatRoomId is read before the callback binder.
                case TRANSACTION_joinChatRoom: {
                    data.enforceInterface(descriptor);
                    String chatRoomId = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    joinChatRoom(chatRoomId, callback);
                    return true;
                }

                // Same list encoding as the other string lists.
                case TRANSACTION_getBlackList: {
                    data.enforceInterface(descriptor);
                    List<String> blackList = getBlackList();
                    reply.writeNoException();
                    reply.writeStringList(blackList);
                    return true;
                }

                // Same list encoding as the other string lists.
                case TRANSACTION_getFavoriteIds: {
                    data.enforceInterface(descriptor);
                    List<String> favoriteIds = getFavoriteIds();
                    reply.writeNoException();
                    reply.writeStringList(favoriteIds);
                    return true;
                }

                // Two-way; the token string may be null.
                case TRANSACTION_getToken: {
                    data.enforceInterface(descriptor);
                    String token = getToken();
                    reply.writeNoException();
                    reply.writeString(token);
                    return true;
                }

                // Although it carries a callback, this case is two-way and writes
                // writeNoException, matching its proxy, which passes a reply parcel and flags 0.
                case TRANSACTION_setUserOnlineListener: {
                    data.enforceInterface(descriptor);
                    String listener = data.readString();
                    OperationCallback callback = OperationCallback.Stub.asInterface(data.readStrongBinder());
                    setUserOnlineListener(listener, callback);
                    reply.writeNoException();
                    return true;
                }

                // Two-way like setUserOnlineListener; the reply holds only the exception marker.
                case TRANSACTION_registerPushToken: {
                    data.enforceInterface(descriptor);
                    String token = data.readString();
                    SendMediaCallback callback = SendMediaCallback.Stub.asInterface(data.readStrongBinder());
                    registerPushToken(token, callback);
                    reply.writeNoException();
                    return true;
                }

                // The conversation is read behind a presence flag, and the unread total goes back
                // as a plain int.
                case TRANSACTION_getConversationUnreadTotal: {
                    data.enforceInterface(descriptor);
                    Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                    int unreadCount = getConversationUnreadTotal(conversation);
                    reply.writeNoException();
                    reply.writeInt(unreadCount);
                    return true;
                }

                // Two-way; the boolean result is written as 1 or 0.
                case TRANSACTION_isConnected: {
                    data.enforceInterface(descriptor);
                    boolean connected = isConnected();
                    reply.writeNoException();
                    reply.writeInt(connected ? 1 : 0);
                    return true;
                }

                // Two-way, so the proxy blocks until syncMessages returns here.
                case TRANSACTION_syncMessages: {
                    data.enforceInterface(descriptor);
                    syncMessages();
                    reply.writeNoException();
                    return true;
                }

                // Two-way; the boolean result is written as 1 or 0.
                case TRANSACTION_isBackground: {
                    data.enforceInterface(descriptor);
                    boolean background = isBackground();
                    reply.writeNoException();
                    reply.writeInt(background ? 1 : 0);
                    return true;
                }

                // Two-way; the boolean result is written as 1 or 0.
                case TRANSACTION_isDebugMode: {
                    data.enforceInterface(descriptor);
                    boolean debugMode = isDebugMode();
                    reply.writeNoException();
                    reply.writeInt(debugMode ? 1 : 0);
                    return true;
                }

            }
            // Codes not listed above go to Binder.onTransact. It answers the platform's system
            // codes and returns false for anything else, and that false reaches the proxy's
            // transact and triggers the fallback.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Caller-side implementation used when the service is in another process. Each method
         * takes pooled parcels, writes DESCRIPTOR and the arguments, and calls mRemote.transact
         * with the method's code, then recycles the parcels in finally, so they go back even when
         * transact or readException throws. Two-way methods pass a reply parcel and flags 0 and
         * block; one-way methods pass null and FLAG_ONEWAY.
         */
        private static class RemoteClientProxy implements RemoteClient {
            /**
             * A process-wide fallback shared by all proxies and set through setDefaultImpl; it is
             * used only when transact reports the code as unhandled.
             */
            public static RemoteClient sDefaultImpl;
            /**
             * The remote service's binder; every call is sent through it.
             */
            private android.os.IBinder mRemote;

            /**
             * Only stores the binder; nothing is sent until a method is invoked.
             */
            RemoteClientProxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder, so it can be passed on or used for identity
             * checks.
             */
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of RemoteClient; it reports the same DESCRIPTOR the stub enforces.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Template for two-way proxies. If transact returns false and a fallback is set, the
             * fallback's answer is returned and the reply is never read. Otherwise readException
             * rethrows anything the service reported, and the int is decoded, so a reply of 1
             * gives true. result starts as false, so with no fallback, an unhandled code reads an
             * empty reply and yields false.
             */
            @Override
            public boolean checkCredentials(String uid, String token) throws android.os.RemoteException {
                boolean result = false;
                // Parcels come from a shared pool and are returned in finally, after which they
                // must not be touched.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    // Must be written first, because the stub's enforceInterface reads it first.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(uid);
                    data.writeString(token);
                    // Flags 0 makes this a blocking call, so the reply parcel is filled before
                    // transact returns.
                    boolean _status = mRemote.transact(TRANSACTION_checkCredentials, data, reply, 0);
                    // False means the remote side did not handle this code, and only then is the
                    // fallback used.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().checkCredentials(uid, token);
                    }
                    // Rethrows an exception the service wrote in place of writeNoException. It
                    // must run before the result is read, because the marker comes first.
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way without a result. The reply carries only the exception marker, yet
             * readException is still needed to surface a failure from the service.
             */
            @Override
            public void setNetworkState(boolean connected, boolean isForeground) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(connected ? 1 : 0);
                    data.writeInt(isForeground ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_setNetworkState, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setNetworkState(connected, isForeground);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same shape as setNetworkState, with one int argument.
             */
            @Override
            public void setLogLevel(int logLevel) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(logLevel);
                    boolean _status = mRemote.transact(TRANSACTION_setLogLevel, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setLogLevel(logLevel);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * No arguments beyond the token. The caller returns only after the service has
             * finished disconnect.
             */
            @Override
            public void disconnect() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_disconnect, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().disconnect();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A null key is written as a null string and arrives as null.
             */
            @Override
            public void clearConversation(String conversationKey) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(conversationKey);
                    boolean _status = mRemote.transact(TRANSACTION_clearConversation, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().clearConversation(conversationKey);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Template for one-way proxies: only a data parcel is obtained, transact gets null for
             * the reply plus FLAG_ONEWAY, and there is no readException because the service writes
             * nothing back.
             */
            @Override
            public void setConnectionListener(ConnectionListener connectionListener) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is written as a null binder instead of calling asBinder on
                    // null.
                    data.writeStrongBinder(connectionListener != null ? connectionListener.asBinder() : null);
                    // Returns once the request is queued, so a failure inside the service never
                    // reaches this caller.
                    boolean _status = mRemote.transact(TRANSACTION_setConnectionListener, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setConnectionListener(connectionListener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; the receiver's binder, or null, is the only argument.
             */
            @Override
            public void setMessageReceiver(ConnectionStatusChangeListener receiver) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setMessageReceiver, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setMessageReceiver(receiver);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way listener registration with the same shape as setConnectionListener.
             */
            @Override
            public void setFriendListener(FriendListener listener) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setFriendListener, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setFriendListener(listener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way listener registration with the same shape as setConnectionListener.
             */
            @Override
            public void setOnlineListener(OnlineListener listener) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setOnlineListener, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setOnlineListener(listener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way listener registration with the same shape as setConnectionListener.
             */
            @Override
            public void setRecallListener(RecallListener listener) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setRecallListener, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setRecallListener(listener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way listener registration with the same shape as setConnectionListener.
             */
            @Override
            public void setMessageStatusListener(MessageStatusListener listener) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setMessageStatusListener, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setMessageStatusListener(listener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way listener registration with the same shape as setConnectionListener.
             */
            @Override
            public void setConversationListener(ConversationListener listener) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setConversationListener, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setConversationListener(listener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; the ChannelInfoUpdateListener binder, or null, is written.
             */
            @Override
            public void setGroupMemberListener(ChannelInfoUpdateListener listener) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setGroupMemberListener, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setGroupMemberListener(listener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; the id string is written and the call returns at once.
             */
            @Override
            public void setClientId(String clientId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(clientId);
                    boolean _status = mRemote.transact(TRANSACTION_setClientId, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setClientId(clientId);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way. The message is written behind a presence flag, then the callback binder,
             * then expireDuration.
             */
            @Override
            public void sendMessage(AudioMessage message, SendMessageCallback callback, int expireDuration) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        // Flags 0 because the message is an argument, not a return value.
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Written after the callback; the stub reads the fields in this same order.
                    data.writeInt(expireDuration);
                    boolean _status = mRemote.transact(TRANSACTION_sendMessage, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendMessage(message, callback, expireDuration);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; here retryCount is written before the callback, the reverse of sendMessage.
             */
            @Override
            public void sendMessageEx(AudioMessage message, int retryCount, SendMessageCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(retryCount);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendMessageEx, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendMessageEx(message, retryCount, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; the uid goes as a long, followed by the callback binder or null.
             */
            @Override
            public void recallMessage(long messageUid, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(messageUid);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_recallMessage, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().recallMessage(messageUid, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * The value is returned from inside try. readLong runs before finally recycles the
             * reply, so the value is already copied out.
             */
            @Override
            public long getServerTime() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getServerTime, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getServerTime();
                    }
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The two arrays are written with writeIntArray, so null filters are sent as length
             * -1.
             */
            @Override
            public List<ConversationInfo> getConversationInfos(int[] types, int[] lines) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<ConversationInfo> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeIntArray(types);
                    data.writeIntArray(lines);
                    boolean _status = mRemote.transact(TRANSACTION_getConversationInfos, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getConversationInfos(types, lines);
                    }
                    reply.readException();
                    // Rebuilds each entry with ConversationInfo.CREATOR into a new list owned by
                    // the caller; a -1 length yields null.
                    result = reply.createTypedArrayList(ConversationInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends the conversation key and reads a nullable ConversationInfo.
             */
            @Override
            public ConversationInfo getConversationInfo(int type, String target, int line) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                ConversationInfo result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeString(target);
                    data.writeInt(line);
                    boolean _status = mRemote.transact(TRANSACTION_getConversationInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getConversationInfo(type, target, line);
                    }
                    reply.readException();
                    // Any non-zero flag means an object follows; 0 yields null without touching
                    // CREATOR.
                    if (0 != reply.readInt()) {
                        result = ConversationInfo.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends a nullable conversation and paging arguments, and receives a new list of
             * messages.
             */
            @Override
            public List<AudioMessage> getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<AudioMessage> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Presence-flag convention: 1 followed by the object, or 0 alone for null. The
                    // stub mirrors it exactly.
                    if (conversation != null) {
                        data.writeInt(1);
                        conversation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeLong(fromIndex);
                    data.writeInt(before ? 1 : 0);
                    data.writeInt(count);
                    data.writeString(withUser);
                    boolean _status = mRemote.transact(TRANSACTION_getMessages, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getMessages(conversation, fromIndex, before, count, withUser);
                    }
                    reply.readException();
                    result = reply.createTypedArrayList(AudioMessage.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Three arrays are written before the scalars, matching the stub's read order.
             */
            @Override
            public List<AudioMessage> getMessagesByType(int[] conversationTypes, int[] lines, int[] contentTypes, long fromIndex, boolean before, int count, String withUser) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<AudioMessage> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeIntArray(conversationTypes);
                    data.writeIntArray(lines);
                    data.writeIntArray(contentTypes);
                    data.writeLong(fromIndex);
                    data.writeInt(before ? 1 : 0);
                    data.writeInt(count);
                    data.writeString(withUser);
                    boolean _status = mRemote.transact(TRANSACTION_getMessagesByType, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getMessagesByType(conversationTypes, lines, contentTypes, fromIndex, before, count, withUser);
                    }
                    reply.readException();
                    result = reply.createTypedArrayList(AudioMessage.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * contentType is a single int here, written between the arrays and fromIndex.
             */
            @Override
            public List<AudioMessage> getMessagesFromServer(int[] conversationTypes, int[] lines, int contentType, long fromIndex, boolean before, int count, String withUser) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<AudioMessage> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeIntArray(conversationTypes);
                    data.writeIntArray(lines);
                    data.writeInt(contentType);
                    data.writeLong(fromIndex);
                    data.writeInt(before ? 1 : 0);
                    data.writeInt(count);
                    data.writeString(withUser);
                    boolean _status = mRemote.transact(TRANSACTION_getMessagesFromServer, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getMessagesFromServer(conversationTypes, lines, contentType, fromIndex, before, count, withUser);
                    }
                    reply.readException();
                    result = reply.createTypedArrayList(AudioMessage.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; results go only to messageLoadCallback, so no reply parcel is obtained.
             */
            @Override
            public void loadRemoteMessages(Conversation conversation, long beforeUid, boolean before, int count, String withUser, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (conversation != null) {
                        data.writeInt(1);
                        conversation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeLong(beforeUid);
                    data.writeInt(before ? 1 : 0);
                    data.writeInt(count);
                    data.writeString(withUser);
                    data.writeStrongBinder(messageLoadCallback != null ? messageLoadCallback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_loadRemoteMessages, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().loadRemoteMessages(conversation, beforeUid, before, count, withUser, messageLoadCallback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; contentTypes is written between the conversation and beforeUid.
             */
            @Override
            public void loadMessages(Conversation conversation, int[] contentTypes, long beforeUid, boolean before, int count, String withUser, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (conversation != null) {
                        data.writeInt(1);
                        conversation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeIntArray(contentTypes);
                    data.writeLong(beforeUid);
                    data.writeInt(before ? 1 : 0);
                    data.writeInt(count);
                    data.writeString(withUser);
                    data.writeStrongBinder(messageLoadCallback != null ? messageLoadCallback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_loadMessages, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().loadMessages(conversation, contentTypes, beforeUid, before, count, withUser, messageLoadCallback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way search; keyword is written after count, and results go to the callback.
             */
            @Override
            public void searchMessages(int[] conversationTypes, int[] lines, int[] contentTypes, long fromIndex, boolean before, int count, String keyword, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeIntArray(conversationTypes);
                    data.writeIntArray(lines);
                    data.writeIntArray(contentTypes);
                    data.writeLong(fromIndex);
                    data.writeInt(before ? 1 : 0);
                    data.writeInt(count);
                    data.writeString(keyword);
                    data.writeStrongBinder(messageLoadCallback != null ? messageLoadCallback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_searchMessages, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().searchMessages(conversationTypes, lines, contentTypes, fromIndex, before, count, keyword, messageLoadCallback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; maxCounts is written between the two arrays and fromIndex.
             */
            @Override
            public void searchMessagesByTypes(int[] contentTypes, int[] searchTypes, int maxCounts, long fromIndex, boolean before, int count, String keyword, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeIntArray(contentTypes);
                    data.writeIntArray(searchTypes);
                    data.writeInt(maxCounts);
                    data.writeLong(fromIndex);
                    data.writeInt(before ? 1 : 0);
                    data.writeInt(count);
                    data.writeString(keyword);
                    data.writeStrongBinder(messageLoadCallback != null ? messageLoadCallback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_searchMessagesByTypes, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().searchMessagesByTypes(contentTypes, searchTypes, maxCounts, fromIndex, before, count, keyword, messageLoadCallback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; a nullable conversation, beforeUid, contentType, then the
             * RemoteMessageCallback binder.
             */
            @Override
            public void clearMessages(Conversation conversation, long beforeUid, int contentType, RemoteMessageCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (conversation != null) {
                        data.writeInt(1);
                        conversation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeLong(beforeUid);
                    data.writeInt(contentType);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_clearMessages, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().clearMessages(conversation, beforeUid, contentType, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way lookup by id; the reply carries a presence flag and then the message, if
             * any.
             */
            @Override
            public AudioMessage getMessageById(long messageId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                AudioMessage result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(messageId);
                    boolean _status = mRemote.transact(TRANSACTION_getMessageById, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getMessageById(messageId);
                    }
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = AudioMessage.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Same reply handling as getMessageById, keyed by uid.
             */
            @Override
            public AudioMessage getMessageByUid(long messageUid) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                AudioMessage result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(messageUid);
                    boolean _status = mRemote.transact(TRANSACTION_getMessageByUid, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getMessageByUid(messageUid);
                    }
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = AudioMessage.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The message goes out behind a presence flag and the updated one comes back the same
             * way, so either may be null.
             */
            @Override
            public AudioMessage updateMessageContent(AudioMessage message, boolean remote) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                AudioMessage result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(remote ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_updateMessageContent, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().updateMessageContent(message, remote);
                    }
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = AudioMessage.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The whole message is parcelled; the reply is a boolean as an int.
             */
            @Override
            public boolean deleteMessage(AudioMessage message) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(TRANSACTION_deleteMessage, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().deleteMessage(message);
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; the uid is written as a long and the status as an int before the call.
             */
            @Override
            public boolean updateMessageStatus(long messageUid, int status) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(messageUid);
                    data.writeInt(status);
                    boolean _status = mRemote.transact(TRANSACTION_updateMessageStatus, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().updateMessageStatus(messageUid, status);
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends the conversation key and reads a nullable UnreadCount.
             */
            @Override
            public UnreadCount getUnreadCount(int conversationType, String target, int line) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                UnreadCount result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeInt(line);
                    boolean _status = mRemote.transact(TRANSACTION_getUnreadCount, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getUnreadCount(conversationType, target, line);
                    }
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = UnreadCount.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends two filter arrays and reads a nullable UnreadCount.
             */
            @Override
            public UnreadCount getUnreadCountByConversations(int[] conversationTypes, int[] lines) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                UnreadCount result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeIntArray(conversationTypes);
                    data.writeIntArray(lines);
                    boolean _status = mRemote.transact(TRANSACTION_getUnreadCountByConversations, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getUnreadCountByConversations(conversationTypes, lines);
                    }
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = UnreadCount.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends the conversation key; the reply int is decoded with a non-zero test.
             */
            @Override
            public boolean removeConversation(int conversationType, String target, int line) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeInt(line);
                    boolean _status = mRemote.transact(TRANSACTION_removeConversation, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().removeConversation(conversationType, target, line);
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends two filter arrays; the reply int is decoded with a non-zero test.
             */
            @Override
            public boolean hasUnreadConversation(int[] conversationTypes, int[] lines) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeIntArray(conversationTypes);
                    data.writeIntArray(lines);
                    boolean _status = mRemote.transact(TRANSACTION_hasUnreadConversation, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().hasUnreadConversation(conversationTypes, lines);
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way with no arguments; the reply holds only the exception marker.
             */
            @Override
            public void clearAllMessages() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_clearAllMessages, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().clearAllMessages();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way; sends the conversation key and checks only for an exception.
             */
            @Override
            public void setConversationTop(int conversationType, String target, int line) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeInt(line);
                    boolean _status = mRemote.transact(TRANSACTION_setConversationTop, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setConversationTop(conversationType, target, line);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way; draftUid is appended after the conversation key.
             */
            @Override
            public void setConversationDraft(int conversationType, String target, int line, long draftUid) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeInt(line);
                    data.writeLong(draftUid);
                    boolean _status = mRemote.transact(TRANSACTION_setConversationDraft, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setConversationDraft(conversationType, target, line, draftUid);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way with no result; only the exception marker is read.
             */
            @Override
            public void deleteMessageByUid(long messageUid) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(messageUid);
                    boolean _status = mRemote.transact(TRANSACTION_deleteMessageByUid, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().deleteMessageByUid(messageUid);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way; isSilent is appended as 1 or 0.
             */
            @Override
            public void setConversationSilent(int conversationType, String target, int line, boolean isSilent) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeInt(line);
                    data.writeInt(isSilent ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_setConversationSilent, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setConversationSilent(conversationType, target, line, isSilent);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way, unlike the two-way conversation setters around it; the outcome arrives only
             * through the callback.
             */
            @Override
            public void setMessageRead(int conversationType, String target, int line, boolean isRead, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeInt(line);
                    data.writeInt(isRead ? 1 : 0);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setMessageRead, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setMessageRead(conversationType, target, line, isRead, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; the setting string is appended after the conversation key.
             */
            @Override
            public void setConversationSetting(int conversationType, String target, int line, String setting) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeInt(line);
                    data.writeString(setting);
                    boolean _status = mRemote.transact(TRANSACTION_setConversationSetting, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setConversationSetting(conversationType, target, line, setting);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way; isMute is written as 1 or 0, then the callback binder.
             */
            @Override
            public void setGroupMemberMute(int conversationType, String target, int line, boolean isMute, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeInt(line);
                    data.writeInt(isMute ? 1 : 0);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setGroupMemberMute, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setGroupMemberMute(conversationType, target, line, isMute, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; the timestamp is appended as a long.
             */
            @Override
            public void setMessageTime(int conversationType, String target, int line, long timestamp) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeInt(line);
                    data.writeLong(timestamp);
                    boolean _status = mRemote.transact(TRANSACTION_setMessageTime, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setMessageTime(conversationType, target, line, timestamp);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the conversation key and reads back a HashMap.
             */
            @Override
            public Map getConversationSettings(int conversationType, String target, int line) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                Map result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeInt(line);
                    boolean _status = mRemote.transact(TRANSACTION_getConversationSettings, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getConversationSettings(conversationType, target, line);
                    }
                    reply.readException();
                    // The class loader is the one that loaded this proxy, and readHashMap uses it
                    // to resolve any Parcelable or Serializable values in the map.
                    result = reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Same Map handling as getConversationSettings, with no line argument.
             */
            @Override
            public Map getConversationMessageIds(int conversationType, String target) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                Map result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    boolean _status = mRemote.transact(TRANSACTION_getConversationMessageIds, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getConversationMessageIds(conversationType, target);
                    }
                    reply.readException();
                    result = reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; channelId, status and mode are written, then the callback binder.
             */
            @Override
            public void subscribeChannel(String channelId, int status, int mode, ChannelSubscribeCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channelId);
                    data.writeInt(status);
                    data.writeInt(mode);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_subscribeChannel, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().subscribeChannel(channelId, status, mode, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; the reply int is decoded with a non-zero test.
             */
            @Override
            public boolean isFriend(String target) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(target);
                    boolean _status = mRemote.transact(TRANSACTION_isFriend, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isFriend(target);
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * createStringArrayList returns a new list, or null if the service wrote a null list.
             */
            @Override
            public List<String> getFriendIds(boolean fromCache) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<String> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(fromCache ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_getFriendIds, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getFriendIds(fromCache);
                    }
                    reply.readException();
                    result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Each UserInfo is rebuilt in this process with UserInfo.CREATOR.
             */
            @Override
            public List<UserInfo> getMyFriends(boolean fromCache) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<UserInfo> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(fromCache ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_getMyFriends, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getMyFriends(fromCache);
                    }
                    reply.readException();
                    result = reply.createTypedArrayList(UserInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way with no arguments and no callback.
             */
            @Override
            public void syncFriendList() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_syncFriendList, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().syncFriendList();
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; the reply string may be null.
             */
            @Override
            public String getUserDisplayName(int conversationType, String target) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    boolean _status = mRemote.transact(TRANSACTION_getUserDisplayName, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getUserDisplayName(conversationType, target);
                    }
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Same Map handling as getConversationSettings, keyed only by type.
             */
            @Override
            public Map getConversationRemoteSettings(int conversationType) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                Map result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(conversationType);
                    boolean _status = mRemote.transact(TRANSACTION_getConversationRemoteSettings, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getConversationRemoteSettings(conversationType);
                    }
                    reply.readException();
                    result = reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; type, name and description are written, then the callback.
             */
            @Override
            public void createChannel(int type, String channelName, String channelDesc, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeString(channelName);
                    data.writeString(channelDesc);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_createChannel, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().createChannel(type, channelName, channelDesc, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way with no arguments; it returns before the service has started connecting.
             */
            @Override
            public void connect() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_connect, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().connect();
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way with no arguments.
             */
            @Override
            public void clearSession() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_clearSession, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().clearSession();
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; channelId then status, with no callback.
             */
            @Override
            public void setChannelState(String channelId, int status) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channelId);
                    data.writeInt(status);
                    boolean _status = mRemote.transact(TRANSACTION_setChannelState, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setChannelState(channelId, status);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; each request is rebuilt with FriendRequest.CREATOR.
             */
            @Override
            public List<FriendRequest> getFriendRequests(boolean toUser) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<FriendRequest> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(toUser ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_getFriendRequests, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getFriendRequests(toUser);
                    }
                    reply.readException();
                    result = reply.createTypedArrayList(FriendRequest.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; the reply string may be null.
             */
            @Override
            public String getUserNameById(String userId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(userId);
                    boolean _status = mRemote.transact(TRANSACTION_getUserNameById, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getUserNameById(userId);
                    }
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; groupId, alias, then the callback.
             */
            @Override
            public void modifyGroupAlias(String groupId, String alias, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    data.writeString(alias);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_modifyGroupAlias, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().modifyGroupAlias(groupId, alias, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; the secret travels back in the reply parcel as a string.
             */
            @Override
            public String getUserSecret(String target) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(target);
                    boolean _status = mRemote.transact(TRANSACTION_getUserSecret, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getUserSecret(target);
                    }
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way, so it blocks until the service has run logout.
             */
            @Override
            public void logout() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_logout, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().logout();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way; the reply int is returned as it is.
             */
            @Override
            public int getStatus() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getStatus, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getStatus();
                    }
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; the token can only arrive through the callback.
             */
            @Override
            public void getUploadToken(String fileName, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(fileName);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_getUploadToken, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getUploadToken(fileName, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; friendUid, alias, then the callback.
             */
            @Override
            public void updateUserAlias(String friendUid, String alias, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(friendUid);
                    data.writeString(alias);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_updateUserAlias, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().updateUserAlias(friendUid, alias, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; isPublic goes between groupId and name.
             */
            @Override
            public void createGroup(String groupId, boolean isPublic, String name, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    data.writeInt(isPublic ? 1 : 0);
                    data.writeString(name);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_createGroup, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().createGroup(groupId, isPublic, name, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; groupId then the callback.
             */
            @Override
            public void quitGroup(String groupId, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_quitGroup, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().quitGroup(groupId, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; the reply int is decoded with a non-zero test.
             */
            @Override
            public boolean isGroupMember(String groupId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    boolean _status = mRemote.transact(TRANSACTION_isGroupMember, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isGroupMember(groupId);
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; the list comes back through createStringArrayList.
             */
            @Override
            public List<String> getGroupIds(boolean fromCache) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<String> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(fromCache ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_getGroupIds, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getGroupIds(fromCache);
                    }
                    reply.readException();
                    result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; requestJoin goes as 1 or 0 before the callback.
             */
            @Override
            public void joinChannel(String channelId, boolean requestJoin, OperationCallback operationCallback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channelId);
                    data.writeInt(requestJoin ? 1 : 0);
                    data.writeStrongBinder(operationCallback != null ? operationCallback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_joinChannel, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().joinChannel(channelId, requestJoin, operationCallback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; groupId then the callback.
             */
            @Override
            public void dismissGroup(String groupId, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_dismissGroup, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().dismissGroup(groupId, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; channelId then the callback.
             */
            @Override
            public void leaveChannel(String channelId, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channelId);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_leaveChannel, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().leaveChannel(channelId, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; a string then a long, then the MediaUploadCallback binder.
             */
            @Override
            public void uploadMedia(String mediaType, long mediaId, MediaUploadCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mediaType);
                    data.writeLong(mediaId);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_uploadMedia, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().uploadMedia(mediaType, mediaId, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; path, the int mediaType, then the progress callback.
             */
            @Override
            public void uploadMediaFile(String path, int mediaType, MediaUploadProgressCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    data.writeInt(mediaType);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_uploadMediaFile, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().uploadMediaFile(path, mediaType, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; a nullable GroupInfo is read behind a presence flag.
             */
            @Override
            public GroupInfo getGroupInfo(String groupId, boolean fromCache) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                GroupInfo result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    data.writeInt(fromCache ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_getGroupInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getGroupInfo(groupId, fromCache);
                    }
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = GroupInfo.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; the flag is written as 1 or 0, and the user info comes back only through
             * UserInfoCallback.
             */
            @Override
            public void requestUserInfo(String target, boolean isFresh, UserInfoCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(target);
                    data.writeInt(isFresh ? 1 : 0);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_requestUserInfo, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().requestUserInfo(target, isFresh, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; two strings and a flag go out, and a nullable UserInfo comes back.
             */
            @Override
            public UserInfo getUserInfoByAccount(String account, String phone, boolean isFresh) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                UserInfo result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(account);
                    data.writeString(phone);
                    data.writeInt(isFresh ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_getUserInfoByAccount, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getUserInfoByAccount(account, phone, isFresh);
                    }
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = UserInfo.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * userIds is written with writeStringList, and the reply list is rebuilt with
             * UserInfo.CREATOR.
             */
            @Override
            public List<UserInfo> getUserInfos(List<String> userIds, String groupId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<UserInfo> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(userIds);
                    data.writeString(groupId);
                    boolean _status = mRemote.transact(TRANSACTION_getUserInfos, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getUserInfos(userIds, groupId);
                    }
                    reply.readException();
                    result =  reply.createTypedArrayList(UserInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; the boolean goes as 1 or 0 before the GetUserCallback binder.
             */
            @Override
            public void setChannelListener(String channelId, boolean channelInfo, GetUserCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channelId);
                    data.writeInt(channelInfo ? 1 : 0);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setChannelListener, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setChannelListener(channelId, channelInfo, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; the byte array is copied into the parcel, so later changes to bytes by the
             * caller are not sent.
             */
            @Override
            public void sendBytesMessage(String target, byte[] bytes, int line, ChannelStateCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(target);
                    data.writeByteArray(bytes);
                    data.writeInt(line);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendBytesMessage, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendBytesMessage(target, bytes, line, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; the int is written between channelId and the callback.
             */
            @Override
            public void requestChannelState(String channelId, int mode, ChannelStateCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channelId);
                    data.writeInt(mode);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_requestChannelState, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().requestChannelState(channelId, mode, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

      /**
       * One-way; writeTypedList writes each entry with its own writeToParcel, or -1 for a null
       * list.
       */
      @Override
      public void modifyMyInfo(List<ModifyMyInfoEntry> values, OperationCallback callback) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeTypedList(values);
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          boolean _status = mRemote.transact(TRANSACTION_modifyMyInfo, data, null, android.os.IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().modifyMyInfo(values, callback);
            return;
          }
        } finally {
          data.recycle();
        }
      }

      /**
       * One-way; chatRoomId then the callback.
       */
      @Override
      public void joinChatRoom(String chatRoomId, OperationCallback callback) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(chatRoomId);
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          boolean _status = mRemote.transact(TRANSACTION_joinChatRoom, data, null, android.os.IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().joinChatRoom(chatRoomId, callback);
            return;
          }
        } finally {
          data.recycle();
        }
      }

      /**
       * Two-way; the reply int is decoded with a non-zero test.
       */
      @Override
      public boolean isMessageRecalled(long messageUid) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(messageUid);
                    boolean _status = mRemote.transact(TRANSACTION_isMessageRecalled, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isMessageRecalled(messageUid);
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * keyword is written before the arrays, matching this method's stub case.
             */
            @Override
            public List<ConversationSearchResult> searchConversations(String keyword, int[] conversationTypes, int[] lines) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<ConversationSearchResult> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(keyword);
                    data.writeIntArray(conversationTypes);
                    data.writeIntArray(lines);
                    boolean _status = mRemote.transact(TRANSACTION_searchConversations, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().searchConversations(keyword, conversationTypes, lines);
                    }
                    reply.readException();
                    result = reply.createTypedArrayList(ConversationSearchResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * A nullable conversation and then the keyword are written; the reply is a new list of
             * messages.
             */
            @Override
            public List<AudioMessage> searchMessagesInConversation(Conversation conversation, String keyword) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<AudioMessage> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((conversation != null)) {
                        data.writeInt(1);
                        conversation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(keyword);
                    boolean _status = mRemote.transact(TRANSACTION_searchMessagesInConversation, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().searchMessagesInConversation(conversation, keyword);
                    }
                    reply.readException();
                    result = reply.createTypedArrayList(AudioMessage.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; each result is rebuilt with GroupSearchResult.CREATOR.
             */
            @Override
            public List<GroupSearchResult> searchGroups(String keyword) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<GroupSearchResult> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(keyword);
                    boolean _status = mRemote.transact(TRANSACTION_searchGroups, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().searchGroups(keyword);
                    }
                    reply.readException();
                    result = reply.createTypedArrayList(GroupSearchResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; each user is rebuilt with UserInfo.CREATOR.
             */
            @Override
            public List<UserInfo> searchUsers(String keyword) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<UserInfo> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(keyword);
                    boolean _status = mRemote.transact(TRANSACTION_searchUsers, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().searchUsers(keyword);
                    }
                    reply.readException();
                    result = reply.createTypedArrayList(UserInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; the reply string may be null.
             */
            @Override
            public String getUid() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getUid, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getUid();
                    }
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way. Three strings, type, tos, lines, the optional payload and the callback,
             * written in exactly the order the stub reads them.
             */
            @Override
            public void sendMediaMessage(String target, String url, String thumbnail, int type, List<String> tos, int[] lines, MessagePayload payload, SendMediaCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(target);
                    data.writeString(url);
                    data.writeString(thumbnail);
                    data.writeInt(type);
                    data.writeStringList(tos);
                    data.writeIntArray(lines);
                    // The payload uses the same presence-flag convention as conversations and
                    // messages.
                    if ((payload != null)) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendMediaMessage, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendMediaMessage(target, url, thumbnail, type, tos, lines, payload, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; text, users, lines, the optional payload, then the callback.
             */
            @Override
            public void sendMulticastMessage(String text, List<String> users, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(text);
                    data.writeStringList(users);
                    data.writeIntArray(lines);
                    if ((payload != null)) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendMulticastMessage, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendMulticastMessage(text, users, lines, payload, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way, with the same layout as sendMulticastMessage under its own code.
             */
            @Override
            public void sendBroadcastMessage(String text, List<String> tos, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(text);
                    data.writeStringList(tos);
                    data.writeIntArray(lines);
                    if ((payload != null)) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendBroadcastMessage, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendBroadcastMessage(text, tos, lines, payload, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; target, lines, the optional payload, then the callback.
             */
            @Override
            public void sendUserMessage(String target, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(target);
                    data.writeIntArray(lines);
                    if ((payload != null)) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendUserMessage, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendUserMessage(target, lines, payload, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way, with the same layout as sendUserMessage but keyed by channel id.
             */
            @Override
            public void sendChannelMessage(String channelId, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channelId);
                    data.writeIntArray(lines);
                    if ((payload != null)) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendChannelMessage, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendChannelMessage(channelId, lines, payload, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; text is written before conversationType and target.
             */
            @Override
            public void sendTextMessage(String text, int conversationType, String target, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(text);
                    data.writeInt(conversationType);
                    data.writeString(target);
                    data.writeIntArray(lines);
                    if ((payload != null)) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendTextMessage, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendTextMessage(text, conversationType, target, lines, payload, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; groupId, then text, lines, the optional payload and the callback.
             */
            @Override
            public void sendGroupMessageWithMention(String groupId, String text, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    data.writeString(text);
                    data.writeIntArray(lines);
                    if ((payload != null)) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendGroupMessageWithMention, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendGroupMessageWithMention(groupId, text, lines, payload, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; refresh is written as 1 or 0, and members are rebuilt with
             * GroupMember.CREATOR.
             */
            @Override
            public List<GroupMember> getGroupMembers(String groupId, boolean refresh) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<GroupMember> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    data.writeInt(refresh ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_getGroupMembers, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getGroupMembers(groupId, refresh);
                    }
                    reply.readException();
                    result = reply.createTypedArrayList(GroupMember.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; the reply carries a presence flag and then the member, if any.
             */
            @Override
            public GroupMember getGroupMember(String groupId, String memberId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                GroupMember result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    data.writeString(memberId);
                    boolean _status = mRemote.transact(TRANSACTION_getGroupMember, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getGroupMember(groupId, memberId);
                    }
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = GroupMember.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; enable is written as 1 or 0 before the listener binder.
             */
            @Override
            public void setUserListener(String target, boolean enable, UserListener listener) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(target);
                    data.writeInt(enable ? 1 : 0);
                    data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setUserListener, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setUserListener(target, enable, listener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; target is written before text, the reverse of sendTextMessage.
             */
            @Override
            public void sendNotification(String target, String text, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(target);
                    data.writeString(text);
                    data.writeIntArray(lines);
                    if ((payload != null)) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendNotification, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendNotification(target, text, lines, payload, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; the toMembers flag and the exceptMembers list follow target.
             */
            @Override
            public void sendGroupNotification(String target, boolean toMembers, List<String> exceptMembers, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(target);
                    data.writeInt(toMembers ? 1 : 0);
                    data.writeStringList(exceptMembers);
                    data.writeIntArray(lines);
                    if ((payload != null)) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendGroupNotification, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendGroupNotification(target, toMembers, exceptMembers, lines, payload, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way, with a layout identical to sendGroupNotification under its own code.
             */
            @Override
            public void sendGroupMessageToMembers(String target, boolean toMembers, List<String> exceptMembers, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(target);
                    data.writeInt(toMembers ? 1 : 0);
                    data.writeStringList(exceptMembers);
                    data.writeIntArray(lines);
                    if ((payload != null)) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_sendGroupMessageToMembers, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendGroupMessageToMembers(target, toMembers, exceptMembers, lines, payload, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; the input is copied into the request and the output is a new array read
             * from the reply, or null.
             */
            @Override
            public byte[] encrypt(byte[] bytes) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                byte[] result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(bytes);
                    boolean _status = mRemote.transact(TRANSACTION_encrypt, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().encrypt(bytes);
                    }
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way, with the same layout as encrypt.
             */
            @Override
            public byte[] decrypt(byte[] bytes) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                byte[] result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(bytes);
                    boolean _status = mRemote.transact(TRANSACTION_decrypt, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().decrypt(bytes);
                    }
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; the reply string may be null.
             */
            @Override
            public String getClientId() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getClientId, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getClientId();
                    }
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; five strings, then the ConnectCallback binder, which is the only way this
             * call reports back.
             */
            @Override
            public void connectWithToken(String id, String token, String domain, String host, String port, ConnectCallback connectCallback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeString(token);
                    data.writeString(domain);
                    data.writeString(host);
                    data.writeString(port);
                    data.writeStrongBinder((connectCallback != null) ? connectCallback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_connectWithToken, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().connectWithToken(id, token, domain, host, port, connectCallback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way; authCode, type and host, then the callback.
             */
            @Override
            public void setAuthKey(String authCode, int type, String host, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(authCode);
                    data.writeInt(type);
                    data.writeString(host);
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setAuthKey, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setAuthKey(authCode, type, host, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; a nullable ChannelInfo is read behind a presence flag.
             */
            @Override
            public ChannelInfo getChannelInfo(String channelId, boolean fromCache) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                ChannelInfo result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channelId);
                    data.writeInt(fromCache ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_getChannelInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getChannelInfo(channelId, fromCache);
                    }
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = ChannelInfo.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; pushType, then the listener binder or null.
             */
            @Override
            public void setPushListener(String pushType, PushListener pushListener) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pushType);
                    data.writeStrongBinder((pushListener != null) ? pushListener.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setPushListener, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setPushListener(pushType, pushListener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; the reply int is decoded with a non-zero test.
             */
            @Override
            public boolean hasChannel(String channelId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(channelId);
                    boolean _status = mRemote.transact(TRANSACTION_hasChannel, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().hasChannel(channelId);
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One-way; isMute is written as 1 or 0 before the callback.
             */
            @Override
            public void setGroupMute(String groupId, boolean isMute, OperationCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    data.writeInt(isMute ? 1 : 0);
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_setGroupMute, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setGroupMute(groupId, isMute, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; the list comes back through createStringArrayList.
             */
            @Override
            public List<String> getBlackList() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<String> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getBlackList, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getBlackList();
                    }
                    reply.readException();
                    result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; the list comes back through createStringArrayList.
             */
            @Override
            public List<String> getFavoriteIds() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                List<String> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getFavoriteIds, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getFavoriteIds();
                    }
                    reply.readException();
                    result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; the reply string may be null.
             */
            @Override
            public String getToken() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getToken, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getToken();
                    }
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

      /**
       * Two-way despite the callback. It obtains a reply parcel and calls readException, matching
       * the stub's writeNoException for this code.
       */
      @Override
      public void setUserOnlineListener(String listener, OperationCallback callback) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(listener);
          data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          boolean _status = mRemote.transact(TRANSACTION_setUserOnlineListener, data, reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setUserOnlineListener(listener, callback);
            return;
          }
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Two-way like setUserOnlineListener; the caller blocks until the service returns.
       */
      @Override
      public void registerPushToken(String token, SendMediaCallback callback) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(token);
          data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          boolean _status = mRemote.transact(TRANSACTION_registerPushToken, data, reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerPushToken(token, callback);
            return;
          }
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * A nullable conversation is written behind a presence flag, and the int total is read back
       * directly.
       */
      @Override
      public int getConversationUnreadTotal(Conversation conversation) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        int result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          if ((conversation != null)) {
            data.writeInt(1);
            conversation.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          boolean _status = mRemote.transact(TRANSACTION_getConversationUnreadTotal, data, reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getConversationUnreadTotal(conversation);
          }
          reply.readException();
          result = reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return result;
      }

            /**
             * Two-way; the reply int is decoded with a non-zero test.
             */
            @Override
            public boolean isConnected() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_isConnected, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isConnected();
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way with no arguments; only the exception marker is read.
             */
            @Override
            public void syncMessages() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_syncMessages, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().syncMessages();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way; the reply int is decoded with a non-zero test.
             */
            @Override
            public boolean isBackground() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_isBackground, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isBackground();
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two-way; the reply int is decoded with a non-zero test.
             */
            @Override
            public boolean isDebugMode() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_isDebugMode, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isDebugMode();
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }

    /**
     * Implements every method with an empty body or a false, 0, 0L or null result, and asBinder
     * returns null, so it has no binder identity and cannot be sent to another process. No
     * callback passed to it is ever invoked. List-returning methods give null rather than empty
     * lists, so callers must check for null.
     */
    class NoOpRemoteClient implements  RemoteClient {

      /**
       * The entries are ignored and the callback is never invoked.
       */
      @Override
      public void modifyMyInfo(List<ModifyMyInfoEntry> values, OperationCallback callback) throws android.os.RemoteException {

      }

      /**
       * Does nothing, and the callback is never invoked.
       */
      @Override
      public void joinChatRoom(String chatRoomId, OperationCallback callback) throws android.os.RemoteException {

      }

  /**
   * The message is not sent, and the callback is never invoked.
   */
  @Override
  public void sendUserMessage(String target, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {

  }

  /**
   * The listener is dropped, so no connection events will reach it.
   */
  @Override
  public void setConnectionListener(ConnectionListener connectionListener) throws android.os.RemoteException {

  }

  /**
   * Always false, whatever the filters.
   */
  @Override
  public boolean hasUnreadConversation(int[] conversationTypes, int[] lines) throws android.os.RemoteException {
    return false;
  }

  @Override
  public void setUserOnlineListener(String listener, OperationCallback callback) throws android.os.RemoteException {

  }

  /**
   * Returns null, never a secret.
   */
  @Override
  public String getUserSecret(String target) throws android.os.RemoteException {
    return null;
  }

  /**
   * Returns null, not an empty list.
   */
  @Override
  public List<String> getFriendIds(boolean fromCache) throws android.os.RemoteException {
    return null;
  }

  /**
   * Always false.
   */
  @Override
  public boolean isMessageRecalled(long messageUid) throws android.os.RemoteException {
    return false;
  }

  /**
   * Always false.
   */
  @Override
  public boolean isFriend(String target) throws android.os.RemoteException {
    return false;
  }

  @Override
  public void setUserListener(String target, boolean enable, UserListener listener) throws android.os.RemoteException {

  }

  /**
   * Returns null, so callers that show names must handle it.
   */
  @Override
  public String getUserDisplayName(int conversationType, String target) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void sendMediaMessage(String target, String url, String thumbnail, int type, List<String> tos, int[] lines, MessagePayload payload, SendMediaCallback callback) throws android.os.RemoteException {

  }

  /**
   * Returns null, not an empty list.
   */
  @Override
  public List<AudioMessage> searchMessagesInConversation(Conversation conversation, String keyword) throws android.os.RemoteException {
    return null;
  }

  @Override
  public String getUserNameById(String userId) throws android.os.RemoteException {
    return null;
  }

  /**
   * Always false, so code that checks it before calling will see no connection.
   */
  @Override
  public boolean isConnected() throws android.os.RemoteException {
    return false;
  }

  @Override
  public void setOnlineListener(OnlineListener listener) throws android.os.RemoteException {

  }

  @Override
  public void sendTextMessage(String text, int conversationType, String target, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {

  }

  /**
   * Returns null, not an empty list.
   */
  @Override
  public List<String> getBlackList() throws android.os.RemoteException {
    return null;
  }

  @Override
  public void setConversationListener(ConversationListener listener) throws android.os.RemoteException {

  }

  @Override
  public void createChannel(int type, String channelName, String channelDesc, OperationCallback callback) throws android.os.RemoteException {

  }

  /**
   * The message is dropped, and the callback is never called.
   */
  @Override
  public void sendMessageEx(AudioMessage message, int retryCount, SendMessageCallback callback) throws android.os.RemoteException {

  }

  @Override
  public UnreadCount getUnreadCountByConversations(int[] conversationTypes, int[] lines) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void sendGroupMessageToMembers(String target, boolean toMembers, List<String> exceptMembers, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void joinChannel(String channelId, boolean requestJoin, OperationCallback operationCallback) throws android.os.RemoteException {

  }

  /**
   * Returns null, not an empty list.
   */
  @Override
  public List<AudioMessage> getMessagesFromServer(int[] conversationTypes, int[] lines, int contentType, long fromIndex, boolean before, int count, String withUser) throws android.os.RemoteException {
    return null;
  }

  /**
   * Returns null.
   */
  @Override
  public String getUid() throws android.os.RemoteException {
    return null;
  }

  @Override
  public UnreadCount getUnreadCount(int conversationType, String target, int line) throws android.os.RemoteException {
    return null;
  }

  /**
   * Returns null, not an empty list.
   */
  @Override
  public List<GroupMember> getGroupMembers(String groupId, boolean refresh) throws android.os.RemoteException {
    return null;
  }

  /**
   * UserInfoCallback is never called.
   */
  @Override
  public void requestUserInfo(String target, boolean isFresh, UserInfoCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void syncMessages() throws android.os.RemoteException {

  }

  @Override
  public void createGroup(String groupId, boolean isPublic, String name, OperationCallback callback) throws android.os.RemoteException {

  }

  /**
   * Returns null, not an empty list.
   */
  @Override
  public List<UserInfo> getUserInfos(List<String> userIds, String groupId) throws android.os.RemoteException {
    return null;
  }

  @Override
  public ConversationInfo getConversationInfo(int type, String target, int line) throws android.os.RemoteException {
    return null;
  }

  /**
   * Returns null rather than echoing the input.
   */
  @Override
  public byte[] decrypt(byte[] bytes) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void sendChannelMessage(String channelId, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public String getClientId() throws android.os.RemoteException {
    return null;
  }

  @Override
  public GroupInfo getGroupInfo(String groupId, boolean fromCache) throws android.os.RemoteException {
    return null;
  }

  @Override
  public List<String> getGroupIds(boolean fromCache) throws android.os.RemoteException {
    return null;
  }

  /**
   * Does nothing.
   */
  @Override
  public void logout() throws android.os.RemoteException {

  }

  @Override
  public List<UserInfo> searchUsers(String keyword) throws android.os.RemoteException {
    return null;
  }

  /**
   * messageLoadCallback is never called.
   */
  @Override
  public void loadMessages(Conversation conversation, int[] contentTypes, long beforeUid, boolean before, int count, String withUser, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException {

  }

  @Override
  public boolean updateMessageStatus(long messageUid, int status) throws android.os.RemoteException {
    return false;
  }

  /**
   * Does nothing, and no connection is made.
   */
  @Override
  public void connect() throws android.os.RemoteException {

  }

  @Override
  public void sendNotification(String target, String text, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public List<String> getFavoriteIds() throws android.os.RemoteException {
    return null;
  }

  @Override
  public boolean isBackground() throws android.os.RemoteException {
    return false;
  }

  @Override
  public void requestChannelState(String channelId, int type, ChannelStateCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void setMessageReceiver(ConnectionStatusChangeListener receiver) throws android.os.RemoteException {

  }

  @Override
  public void searchMessagesByTypes(int[] contentTypes, int[] searchTypes, int maxCounts, long fromIndex, boolean before, int count, String keyword, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException {

  }

  @Override
  public AudioMessage getMessageByUid(long messageUid) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void sendBroadcastMessage(String text, List<String> tos, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void setRecallListener(RecallListener listener) throws android.os.RemoteException {

  }

  @Override
  public List<UserInfo> getMyFriends(boolean fromCache) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void uploadMediaFile(String path, int mediaType, MediaUploadProgressCallback callback) throws android.os.RemoteException {

  }

  /**
   * Returns 0, the same value a remote service would send for status 0.
   */
  @Override
  public int getStatus() throws android.os.RemoteException {
    return 0;
  }

  @Override
  public String getToken() throws android.os.RemoteException {
    return null;
  }

  @Override
  public AudioMessage getMessageById(long messageId) throws android.os.RemoteException {
    return null;
  }

  @Override
  public List<GroupSearchResult> searchGroups(String keyword) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void clearConversation(String conversationKey) throws android.os.RemoteException {

  }

  @Override
  public void setAuthKey(String authCode, int type, String host, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void setMessageTime(int conversationType, String target, int line, long timestamp) throws android.os.RemoteException {

  }

  @Override
  public void setNetworkState(boolean connected, boolean isForeground) throws android.os.RemoteException {

  }

  @Override
  public void updateUserAlias(String friendUid, String alias, OperationCallback callback) throws android.os.RemoteException {

  }

  /**
   * Always false, whatever the credentials.
   */
  @Override
  public boolean checkCredentials(String uid, String token) throws android.os.RemoteException {
    return false;
  }

  @Override
  public void setConversationSetting(int conversationType, String target, int line, String setting) throws android.os.RemoteException {

  }

  @Override
  public void disconnect() throws android.os.RemoteException {

  }

  @Override
  public void subscribeChannel(String channelId, int status, int mode, ChannelSubscribeCallback callback) throws android.os.RemoteException {

  }

  @Override
  public ChannelInfo getChannelInfo(String channelId, boolean fromCache) throws android.os.RemoteException {
    return null;
  }

  /**
   * connectCallback is never called.
   */
  @Override
  public void connectWithToken(String id, String token, String domain, String host, String port, ConnectCallback connectCallback) throws android.os.RemoteException {

  }

  @Override
  public List<FriendRequest> getFriendRequests(boolean toUser) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void sendGroupNotification(String target, boolean toMembers, List<String> exceptMembers, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {

  }

  /**
   * Returns 0L.
   */
  @Override
  public long getServerTime() throws android.os.RemoteException {
    return 0L;
  }

  /**
   * The message is dropped, and the callback is never called.
   */
  @Override
  public void sendMessage(AudioMessage message, SendMessageCallback callback, int expireDuration) throws android.os.RemoteException {

  }

  @Override
  public void dismissGroup(String groupId, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void setGroupMemberListener(ChannelInfoUpdateListener listener) throws android.os.RemoteException {

  }

  @Override
  public void clearAllMessages() throws android.os.RemoteException {

  }

  @Override
  public void clearMessages(Conversation conversation, long beforeUid, int contentType, RemoteMessageCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void setConversationTop(int conversationType, String target, int line) throws android.os.RemoteException {

  }

  @Override
  public GroupMember getGroupMember(String groupId, String memberId) throws android.os.RemoteException {
    return null;
  }

  @Override
  public boolean deleteMessage(AudioMessage message) throws android.os.RemoteException {
    return false;
  }

  @Override
  public void sendGroupMessageWithMention(String groupId, String text, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public Map getConversationRemoteSettings(int conversationType) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void setGroupMemberMute(int conversationType, String target, int line, boolean isMute, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public UserInfo getUserInfoByAccount(String account, String phone, boolean isFresh) throws android.os.RemoteException {
    return null;
  }

  @Override
  public AudioMessage updateMessageContent(AudioMessage message, boolean remote) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void setLogLevel(int logLevel) throws android.os.RemoteException {

  }

  @Override
  public void setFriendListener(FriendListener listener) throws android.os.RemoteException {

  }

  @Override
  public void setMessageStatusListener(MessageStatusListener listener) throws android.os.RemoteException {

  }

  @Override
  public void setClientId(String clientId) throws android.os.RemoteException {

  }

  @Override
  public void recallMessage(long messageUid, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public List<ConversationInfo> getConversationInfos(int[] types, int[] lines) throws android.os.RemoteException {
    return null;
  }

  @Override
  public List<AudioMessage> getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser) throws android.os.RemoteException {
    return null;
  }

  @Override
  public List<AudioMessage> getMessagesByType(int[] conversationTypes, int[] lines, int[] contentTypes, long fromIndex, boolean before, int count, String withUser) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void loadRemoteMessages(Conversation conversation, long beforeUid, boolean before, int count, String withUser, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException {

  }

  @Override
  public void searchMessages(int[] conversationTypes, int[] lines, int[] contentTypes, long fromIndex, boolean before, int count, String keyword, MessageLoadCallback messageLoadCallback) throws android.os.RemoteException {

  }

  /**
   * Returns 0.
   */
  @Override
  public int getConversationUnreadTotal(Conversation conversation) throws android.os.RemoteException {
    return 0;
  }

  @Override
  public boolean removeConversation(int conversationType, String target, int line) throws android.os.RemoteException {
    return false;
  }

  @Override
  public void setConversationDraft(int conversationType, String target, int line, long draftUid) throws android.os.RemoteException {

  }

  @Override
  public void deleteMessageByUid(long messageUid) throws android.os.RemoteException {

  }

  @Override
  public void setConversationSilent(int conversationType, String target, int line, boolean isSilent) throws android.os.RemoteException {

  }

  @Override
  public void setMessageRead(int conversationType, String target, int line, boolean isRead, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public Map getConversationSettings(int conversationType, String target, int line) throws android.os.RemoteException {
    return null;
  }

  @Override
  public Map getConversationMessageIds(int conversationType, String target) throws android.os.RemoteException {
    return null;
  }

  @Override
  public void clearSession() throws android.os.RemoteException {

  }

  @Override
  public void setChannelState(String channelId, int status) throws android.os.RemoteException {

  }

  @Override
  public void modifyGroupAlias(String groupId, String alias, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void getUploadToken(String fileName, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void quitGroup(String groupId, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public boolean isGroupMember(String groupId) throws android.os.RemoteException {
    return false;
  }

  @Override
  public void setPushListener(String pushType, PushListener pushListener) throws android.os.RemoteException {

  }

  @Override
  public void leaveChannel(String channelId, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void uploadMedia(String s, long currentTimeMillis, MediaUploadCallback callback) throws android.os.RemoteException {

  }

  /**
   * Returns null rather than echoing the input.
   */
  @Override
  public byte[] encrypt(byte[] bytes) throws android.os.RemoteException {
    return null;
  }

  @Override
  public boolean isDebugMode() throws android.os.RemoteException {
    return false;
  }

  @Override
  public void setChannelListener(String channelId, boolean channelInfo, GetUserCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void registerPushToken(String token, SendMediaCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void sendBytesMessage(String target, byte[] bytes, int line, ChannelStateCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void sendMulticastMessage(String text, List<String> users, int[] lines, MessagePayload payload, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public void setGroupMute(String groupId, boolean isMute, OperationCallback callback) throws android.os.RemoteException {

  }

  @Override
  public boolean hasChannel(String channelId) throws android.os.RemoteException {
    return false;
  }

  @Override
  public List<ConversationSearchResult> searchConversations(String keyword, int[] conversationTypes, int[] lines) throws android.os.RemoteException {
    return null;
  }

      /**
       * Does nothing.
       */
      @Override
      public void syncFriendList() throws android.os.RemoteException {

      }

      /**
       * Null, unlike the stub (which returns itself) and the proxy (which returns the remote
       * binder).
       */
      @Override
      public android.os.IBinder asBinder() {
        return null;
      }
    }
}
