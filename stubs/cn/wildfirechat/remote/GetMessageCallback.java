// Stand-in for the IM SDK's message query callback (the SDK can't be had): onSuccess(messages,
// hasMore) with the messages newest first, or onFail(errorCode). Called on the main thread.
package cn.wildfirechat.remote;

import java.util.List;

import app.message.content.AudioMessage;

public interface GetMessageCallback {
    void onSuccess(List<AudioMessage> messages, boolean hasMore);

    void onFail(int errorCode);
}
