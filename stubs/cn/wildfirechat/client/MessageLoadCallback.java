// Stand-in for the IM SDK's message load callback (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface MessageLoadCallback extends IInterface {
    abstract class Stub extends Binder implements MessageLoadCallback {
        public Stub() {
            attachInterface(this, MessageLoadCallback.class.getName());
        }

        public static MessageLoadCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, MessageLoadCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
