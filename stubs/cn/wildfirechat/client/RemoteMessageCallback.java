// Stand-in for the IM SDK's remote message callback (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteMessageCallback extends IInterface {
    abstract class Stub extends Binder implements RemoteMessageCallback {
        public Stub() {
            attachInterface(this, RemoteMessageCallback.class.getName());
        }

        public static RemoteMessageCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, RemoteMessageCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
