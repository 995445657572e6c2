// Stand-in for the IM SDK's recall listener (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RecallListener extends IInterface {
    abstract class Stub extends Binder implements RecallListener {
        public Stub() {
            attachInterface(this, RecallListener.class.getName());
        }

        public static RecallListener asInterface(IBinder obj) {
            return LocalBinders.find(obj, RecallListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
