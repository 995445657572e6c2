// Stand-in for the IM SDK's connection listener (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ConnectionListener extends IInterface {
    abstract class Stub extends Binder implements ConnectionListener {
        public Stub() {
            attachInterface(this, ConnectionListener.class.getName());
        }

        public static ConnectionListener asInterface(IBinder obj) {
            return LocalBinders.find(obj, ConnectionListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
