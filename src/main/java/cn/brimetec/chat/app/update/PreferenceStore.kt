/*
 * Lazily creates one process-wide instance that wraps a private SharedPreferences file and offers
 * string reads and writes.
 */
package cn.brimetec.chat.app.update

import android.content.Context
import android.content.SharedPreferences
import cn.brimetec.chat.kit.util.Utils

/**
 * 本地存储
 */

class PreferenceStore private constructor() {

    companion object {
        private var instance: PreferenceStore? = null

        @JvmStatic
        val singleton: PreferenceStore?
            get() {
                // The outer check skips locking once the instance exists; the inner check stops
                // two threads that both saw null from creating two instances.
                if (instance == null) {
                    synchronized(PreferenceStore::class.java) {
                        if (instance == null) {
                            instance = PreferenceStore()
                        }
                    }
                }
                return instance
            }
    }

    private val prefs: SharedPreferences =
        Utils.getApp()
            .getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * A single editor is created once and reused for every write.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    /**
     * Returns null when the key is absent.
     */
    fun getString(key: String?): String? {
        return prefs.getString(key, null)
    }

    fun putString(key: String?, value: String?) {
        editor.putString(key, value)
        // commit() writes synchronously on the calling thread and returns a success flag that
        // putString does not pass on.
        editor.commit()
    }


}
