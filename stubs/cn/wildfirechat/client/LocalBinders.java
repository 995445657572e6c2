// Stand-in part of the IM SDK (the SDK can't be had): the lookup that the callback and listener
// interfaces' Stub.asInterface share. Everything here runs in one process, so a callback binder is
// the callback object itself; a binder from elsewhere has no proxy here and gives null.
package cn.wildfirechat.client;

import android.os.IBinder;
import android.os.IInterface;

final class LocalBinders {
    private LocalBinders() {
    }

    static <T> T find(IBinder obj, Class<T> type) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(type.getName());
        return type.isInstance(iin) ? type.cast(iin) : null;
    }
}
