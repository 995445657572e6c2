// Stand-in for the IM SDK's callback of a sent message (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface SendMessageCallback extends IInterface {
    void onSuccess(long messageUid, long timestamp) throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements SendMessageCallback {
        public Stub() {
            attachInterface(this, SendMessageCallback.class.getName());
        }

        public static SendMessageCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, SendMessageCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
