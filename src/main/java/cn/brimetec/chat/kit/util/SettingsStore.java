/*
 * Typed get and put over the "settings" preferences, through one instance tied to the current
 * Application. Puts use apply, so they return before the disk write, but a get right afterwards
 * already sees the new value in memory.
 */
package cn.brimetec.chat.kit.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The kit's settings (font level, pattern lock, image sizes), kept in the "settings" preferences.
 */
public final class SettingsStore {
    /**
     * The cached store, replaced whenever Utils.getApp returns a different application object.
     */
    private static SettingsStore instance;
    private final Context app;
    private final SharedPreferences preferences;

    private SettingsStore(Context app) {
        this.app = app;
        preferences = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** The store of the running application (a new application gets its own). */
    public static synchronized SettingsStore getInstance() {
        Context app = Utils.getApp();
        // Compares by identity, so only a new Application instance rebuilds the store.
        if (instance == null || instance.app != app) {
            instance = new SettingsStore(app);
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        // Returns an empty string when the key is absent.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
