// Stand-in for the IM SDK's send media callback (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SendMediaCallback extends IInterface {
    abstract class Stub extends Binder implements SendMediaCallback {
        public Stub() {
            attachInterface(this, SendMediaCallback.class.getName());
        }

        public static SendMediaCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, SendMediaCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
