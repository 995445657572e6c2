// Stand-in for the IM SDK's channel state callback (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ChannelStateCallback extends IInterface {
    abstract class Stub extends Binder implements ChannelStateCallback {
        public Stub() {
            attachInterface(this, ChannelStateCallback.class.getName());
        }

        public static ChannelStateCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, ChannelStateCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
