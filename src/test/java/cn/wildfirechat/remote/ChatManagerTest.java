/*
 * Tests ChatManager end to end against StandInServer. After the UI kit is initialised, user A
 * sends a call and a voice message to B. A type query returns only the call, marked as sent, and
 * after reconnecting as B the same query returns it as received in the conversation with A. Both
 * helpers turn ChatManager's callbacks into return values by storing the result in an
 * AtomicReference and waiting with Wait.until until it is set.
 */
package cn.wildfirechat.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.message.content.AudioMessage;
import app.message.content.CallMessageContent;
import app.message.content.VoiceMessageContent;
import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {

    /**
     * Queries Single conversations with the same line, content type, start, direction flag and
     * limit for either user. found stays null until onSuccess, and a failure raises an
     * AssertionError from the callback.
     */
    private static List<AudioMessage> calls(ChatManager chat) {
        AtomicReference<List<AudioMessage>> found = new AtomicReference<>();
        chat.getMessagesByType(Collections.singletonList(Conversation.ConversationType.Single), Collections.singletonList(0),
                Collections.singletonList(400), 0, true, 100, "", new GetMessageCallback() {
                    @Override
                    public void onSuccess(List<AudioMessage> messages, boolean hasMore) {
                        found.set(messages);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        throw new AssertionError("query failed " + errorCode);
                    }
                });
        // Wait.until returns the value once the callback has set it.
        return Wait.until(found::get);
    }

    public static void send(ChatManager chat, String to, app.message.content.MessageContent content) {
        AtomicReference<String> sent = new AtomicReference<>();
        chat.sendMessage(new Conversation(Conversation.ConversationType.Single, to, 0), content, new GeneralCallback() {
            @Override
            public void onSuccess() {
                sent.set("ok");
            }

            @Override
            public void onFail(int errorCode) {
                sent.set("failed " + errorCode);
            }
        });
        // Comparing against "ok" puts "failed" and the error code in the assertion message when
        // sending fails.
        assertEquals("ok", Wait.until(sent::get));
    }

    @Test
    public void aSentCallIsFoundByTheTypeQueryOnBothSides() throws Exception {
        StandInServer server = StandInServer.shared();
        // The kit is initialised before the manager is read from ChatManagerHolder on the next
        // line.
        WfcUIKit.getInstance().init(RuntimeEnvironment.getApplication());
        ChatManager chat = ChatManagerHolder.chatManager;
        String a = server.addUser("a" + System.nanoTime(), null, "A");
        String b = server.addUser("b" + System.nanoTime(), null, "B");

        chat.connect(a, server.token(a));
        CallMessageContent call = new CallMessageContent("call-1", Arrays.asList(b), true);
        call.setStartTime(1000);
        // The start is 1000 and the end 61000, a 60-second call. Only the end time is checked
        // after the round trip.
        call.setEndTime(61000);
        send(chat, b, call);
        // The voice message is sent too, so the single result shows the query filters by content
        // type.
        send(chat, b, new VoiceMessageContent("/voice.amr"));

        List<AudioMessage> mine = calls(chat);
        assertEquals(1, mine.size());
        CallMessageContent found = (CallMessageContent) mine.get(0).content;
        assertEquals("call-1", found.getCallId());
        assertEquals(61000, found.getEndTime());
        // For the caller, the message is stored as sent.
        assertEquals(MessageDirection.Send, mine.get(0).direction);

        // The callee sees it as received, in the conversation with the caller.
        chat.connect(b, server.token(b));
        List<AudioMessage> theirs = calls(chat);
        assertEquals(MessageDirection.Receive, theirs.get(0).direction);
        // On B's side the conversation target is the caller A, not B.
        assertEquals(a, theirs.get(0).conversation.target);
        // The target ids are expected to come through on the receiving side too.
        assertFalse(((CallMessageContent) theirs.get(0).content).getTargetIds().isEmpty());
    }
}
