// Stand-in for the IM SDK's push listener (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface PushListener extends IInterface {
    abstract class Stub extends Binder implements PushListener {
        public Stub() {
            attachInterface(this, PushListener.class.getName());
        }

        public static PushListener asInterface(IBinder obj) {
            return LocalBinders.find(obj, PushListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
