// Stand-in for the IM SDK's online listener (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OnlineListener extends IInterface {
    abstract class Stub extends Binder implements OnlineListener {
        public Stub() {
            attachInterface(this, OnlineListener.class.getName());
        }

        public static OnlineListener asInterface(IBinder obj) {
            return LocalBinders.find(obj, OnlineListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
