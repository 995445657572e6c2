/*
 * getInstance creates the single helper lazily, with double-checked locking over a volatile field.
 * getAppViewModelProvider keeps one ViewModelOwner for each application context, so ViewModels
 * live as long as that owner. getViewModelProvider makes the same call.
 */
package cn.brimetec.chat.kit;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import cn.brimetec.chat.kit.portrait.ViewModelOwner;

/**
 * The one app-wide ViewModel store: every provider it hands out, whatever the context, gives the
 * same instance of a class.
 */
public final class ViewModelHelper {
    private static volatile ViewModelHelper instance;
    private ViewModelOwner owner;
    private Context ownerApp;

    private ViewModelHelper() {
    }

    public static ViewModelHelper getInstance() {
        if (instance == null) {
            synchronized (ViewModelHelper.class) {
                if (instance == null) {
                    instance = new ViewModelHelper();
                }
            }
        }
        return instance;
    }

    public synchronized ViewModelProvider getAppViewModelProvider(Context context) {
        Context app = context.getApplicationContext();
        // Compares by identity, so calls from any activity of the same application reuse the
        // owner, and a different application replaces it.
        if (owner == null || ownerApp != app) {
            owner = new ViewModelOwner();
            ownerApp = app;
        }
        return owner.createProvider();
    }

    public ViewModelProvider getViewModelProvider(Context context) {
        return getAppViewModelProvider(context);
    }
}
