/*
 * Shows short toasts from any thread, posting to the main looper when the caller is elsewhere;
 * null or empty messages are dropped.
 */
package cn.brimetec.chat.kit.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the main thread from anywhere; an empty message shows nothing.
 */
public final class ToastUtils {
    /**
     * A handler on the main looper lets background threads hand the toast over.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast is shown directly, with no post delay.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * showShort and showToast just forward to show; every path uses LENGTH_SHORT.
     */
    public static void showShort(CharSequence msg) {
        show(msg);
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }
}
