// Stand-in for the IM SDK's user info callback (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface UserInfoCallback extends IInterface {
    abstract class Stub extends Binder implements UserInfoCallback {
        public Stub() {
            attachInterface(this, UserInfoCallback.class.getName());
        }

        public static UserInfoCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, UserInfoCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
