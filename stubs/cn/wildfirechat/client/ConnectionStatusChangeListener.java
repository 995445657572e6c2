// Stand-in for the IM SDK's connection status listener (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ConnectionStatusChangeListener extends IInterface {
    abstract class Stub extends Binder implements ConnectionStatusChangeListener {
        public Stub() {
            attachInterface(this, ConnectionStatusChangeListener.class.getName());
        }

        public static ConnectionStatusChangeListener asInterface(IBinder obj) {
            return LocalBinders.find(obj, ConnectionStatusChangeListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
