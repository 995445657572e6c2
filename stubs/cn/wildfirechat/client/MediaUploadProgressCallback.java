// Stand-in for the IM SDK's callback of a media upload with progress (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface MediaUploadProgressCallback extends IInterface {
    void onSuccess(String remoteUrl) throws RemoteException;

    void onProgress(long uploaded, long total) throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements MediaUploadProgressCallback {
        public Stub() {
            attachInterface(this, MediaUploadProgressCallback.class.getName());
        }

        public static MediaUploadProgressCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, MediaUploadProgressCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
