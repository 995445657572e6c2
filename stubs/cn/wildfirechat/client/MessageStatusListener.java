// Stand-in for the IM SDK's message status listener (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface MessageStatusListener extends IInterface {
    abstract class Stub extends Binder implements MessageStatusListener {
        public Stub() {
            attachInterface(this, MessageStatusListener.class.getName());
        }

        public static MessageStatusListener asInterface(IBinder obj) {
            return LocalBinders.find(obj, MessageStatusListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
