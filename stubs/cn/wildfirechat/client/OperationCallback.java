// Stand-in for the IM SDK's callback of an operation that succeeds or fails (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OperationCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements OperationCallback {
        public Stub() {
            attachInterface(this, OperationCallback.class.getName());
        }

        public static OperationCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, OperationCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
