// Stand-in for the IM SDK's channel subscribe callback (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ChannelSubscribeCallback extends IInterface {
    abstract class Stub extends Binder implements ChannelSubscribeCallback {
        public Stub() {
            attachInterface(this, ChannelSubscribeCallback.class.getName());
        }

        public static ChannelSubscribeCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, ChannelSubscribeCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
