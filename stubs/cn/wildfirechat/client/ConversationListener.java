// Stand-in for the IM SDK's conversation listener (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ConversationListener extends IInterface {
    abstract class Stub extends Binder implements ConversationListener {
        public Stub() {
            attachInterface(this, ConversationListener.class.getName());
        }

        public static ConversationListener asInterface(IBinder obj) {
            return LocalBinders.find(obj, ConversationListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
