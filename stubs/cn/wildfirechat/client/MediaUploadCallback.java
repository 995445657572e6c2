// Stand-in for the IM SDK's media upload callback (the SDK can't be had), in the form RemoteClient uses:
// an IInterface whose Stub is its own binder and is found again by Stub.asInterface.
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface MediaUploadCallback extends IInterface {
    abstract class Stub extends Binder implements MediaUploadCallback {
        public Stub() {
            attachInterface(this, MediaUploadCallback.class.getName());
        }

        public static MediaUploadCallback asInterface(IBinder obj) {
            return LocalBinders.find(obj, MediaUploadCallback.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
