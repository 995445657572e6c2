// Stand-in for the IM SDK's connect callback (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ConnectCallback extends IInterface {
    abstract class Stub extends Binder implements ConnectCallback {
        public Stub() {
            attachInterface(this, ConnectCallback.class.getName());
        }

        public static ConnectCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, ConnectCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
