// Stand-in for the IM SDK's friend listener (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface FriendListener extends IInterface {
    abstract class Stub extends Binder implements FriendListener {
        public Stub() {
            attachInterface(this, FriendListener.class.getName());
        }

        public static FriendListener asInterface(IBinder obj) {
            return LocalBinders.find(obj, FriendListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
