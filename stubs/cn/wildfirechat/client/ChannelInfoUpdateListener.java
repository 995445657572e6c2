// Stand-in for the IM SDK's channel info listener (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ChannelInfoUpdateListener extends IInterface {
    abstract class Stub extends Binder implements ChannelInfoUpdateListener {
        public Stub() {
            attachInterface(this, ChannelInfoUpdateListener.class.getName());
        }

        public static ChannelInfoUpdateListener asInterface(IBinder obj) {
            return LocalBinders.find(obj, ChannelInfoUpdateListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
