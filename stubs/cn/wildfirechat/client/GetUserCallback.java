// Stand-in for the IM SDK's user callback (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface GetUserCallback extends IInterface {
    abstract class Stub extends Binder implements GetUserCallback {
        public Stub() {
            attachInterface(this, GetUserCallback.class.getName());
        }

        public static GetUserCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, GetUserCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
