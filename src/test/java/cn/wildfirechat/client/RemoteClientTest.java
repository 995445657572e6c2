/*
 * Tests the RemoteClient binder stub and proxy. asInterface returns ImService itself for its own
 * binder. A Binder that only forwards transactions forces a proxy, so each call is marshalled
 * through Parcels into ImService and back against StandInServer. The second test checks that
 * setDefaultImpl accepts just one non-null implementation, and that a proxy over a bare Binder
 * answers through it.
 */
package cn.wildfirechat.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.message.content.AudioMessage;
import app.message.content.CallMessageContent;
import cn.wildfirechat.model.Conversation;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteClientTest {

    @Test
    public void aBinderFromAnotherObjectGoesThroughParcels() throws Exception {
        StandInServer server = StandInServer.shared();
        // The nanoTime suffix keeps user names unique on the shared server across tests.
        String a = server.addUser("a" + System.nanoTime(), null, "A");
        String b = server.addUser("b" + System.nanoTime(), null, "B");
        ImService service = new ImService(server.url());
        // The service's own binder holds its local interface, so no proxy is made.
        assertSame(service, RemoteClient.RemoteClientStub.asInterface(service.asBinder()));
        // Not the service itself: asInterface can't find it locally and makes a proxy.
        IBinder foreign = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                // Every transaction is forwarded as raw Parcels to the real service's binder.
                return service.transact(code, data, reply, flags);
            }
        };
        RemoteClient proxy = RemoteClient.RemoteClientStub.asInterface(foreign);
        assertNotSame(service, proxy);

        proxy.connectWithToken(a, server.token(a), null, null, null, null);
        assertEquals(a, proxy.getUid());
        CallMessageContent call = new CallMessageContent("call-2", Arrays.asList(b), false);
        // State 3 and the audio-only flag must survive the Parcel round trip, which the checks at
        // the end confirm.
        call.setState(3);
        AtomicLong sentUid = new AtomicLong();
        proxy.sendMessage(new AudioMessage(new Conversation(Conversation.ConversationType.Single, b, 0), a, call),
                new SendMessageCallback.Stub() {
                    @Override
                    public void onSuccess(long messageUid, long timestamp) {
                        sentUid.set(messageUid);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        sentUid.set(-errorCode);
                    }
                }, 0);
        // onFailure stores a negated error code, so a positive value means onSuccess ran, and ran
        // before sendMessage returned.
        assertTrue(sentUid.get() > 0);

        // The filters match the call just sent, so exactly that message comes back, with the same
        // uid.
        List<AudioMessage> found = proxy.getMessagesByType(new int[]{0}, new int[]{0}, new int[]{400}, 0, true, 10, b);
        assertEquals(1, found.size());
        assertEquals(sentUid.get(), found.get(0).messageUid);
        CallMessageContent back = (CallMessageContent) found.get(0).content;
        assertEquals("call-2", back.getCallId());
        assertEquals(3, back.getState());
        assertFalse(back.isAudioOnly());
    }

    @Test
    public void aFailedTransactionFallsBackToTheDefaultImplementationSetOnce() throws Exception {
        ImService fallback = new ImService("http://localhost/");
        fallback.connectWithToken("someone", "t", null, null, null, null);
        // Null is refused, the first non-null implementation is accepted, and any later one is
        // refused.
        assertFalse(RemoteClient.RemoteClientStub.setDefaultImpl(null));
        assertTrue(RemoteClient.RemoteClientStub.setDefaultImpl(fallback));
        assertFalse(RemoteClient.RemoteClientStub.setDefaultImpl(new RemoteClient.NoOpRemoteClient()));

        // A plain Binder knows no transaction code, so every call is refused and handed on.
        RemoteClient proxy = RemoteClient.RemoteClientStub.asInterface(new Binder());
        // The uid comes from the fallback, which was connected as "someone".
        assertEquals("someone", proxy.getUid());
        // The refused third call did not replace the first implementation.
        assertSame(fallback, RemoteClient.RemoteClientStub.getDefaultImpl());
    }
}
