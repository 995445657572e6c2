// Stand-in for the IM SDK's user listener (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface UserListener extends IInterface {
    abstract class Stub extends Binder implements UserListener {
        public Stub() {
            attachInterface(this, UserListener.class.getName());
        }

        public static UserListener asInterface(IBinder obj) {
            return LocalBinders.find(obj, UserListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
