// Plain stand-in for the IM SDK's push service (no push provider here): init records the app's
// push type and nothing is ever pushed.
package cn.wildfirechat.push;

import android.content.Context;
import android.util.Log;

public class PushService {
    public static void init(Context context, String type) {
        Log.d("PushService", "push stand-in for " + type + " in " + context.getPackageName());
    }
}
