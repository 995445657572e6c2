// Stand-in for the IM SDK's message query callback (the SDK can't be had), under the name its
// caller uses: g(messages, hasMore) with the messages newest first, or a(errorCode). Called on the
// main thread.
package cn.wildfirechat.remote;

import java.util.List;

import app.message.content.AudioMessage;

public interface g3 {
    void g(List<AudioMessage> messages, boolean hasMore);

    void a(int errorCode);
}
