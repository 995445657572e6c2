/*
 * Builds and reads JSON through one process-wide JSONObject that every call shares and replaces.
 * reset or parse must run first, because put, putAll, putArray, getValues and selectArrayItem read
 * the lateinit field directly and throw if it was never set. getJson and toMap check it first,
 * returning null or an empty map instead. Builders return the same singleton so calls can be
 * chained.
 */
package cn.brimetec.chat.kit.util

import android.text.TextUtils
import cn.brimetec.chat.kit.extensions.getJsonValue
import cn.brimetec.chat.kit.extensions.putJsonValue
import org.json.JSONArray
import org.json.JSONObject

object JsonHelper {
    private lateinit var json: JSONObject

    fun reset(): JsonHelper {
        this.json = JSONObject()
        return this
    }

    fun parse(jsonRaw: String): JsonHelper {
        this.json = JSONObject(jsonRaw)
        return this
    }

    /**
     * Reads from the passed object, not the shared one; JSONObject.getString throws JSONException
     * when the key is missing.
     */
    fun getStringValue(json: JSONObject, key: String): Any? {
        return json.getString(key)
    }

    fun getJson(): JSONObject? {
        return if (this::json.isInitialized) this.json else null
    }

    fun selectArrayItem(name: String, i: Int): JsonHelper {
        val array = JSONArray(this.json[name].toString())
        // Replaces the shared object with element i, reparsed from its text, so later calls act on
        // that element; a missing name or an index out of range throws JSONException.
        this.json = JSONObject(array[i].toString())
        return this
    }

    fun toMap(name: String = ""): HashMap<String, Any?> {
        val m = HashMap<String, Any?>()
        if (this::json.isInitialized) {
            val json = if (TextUtils.isEmpty(name)) {
                this.json
            } else {
                // A named child that is absent or not an object makes getJSONObject throw.
                this.json.getJSONObject(name)
            }
            val iterator: Iterator<String> = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = json.getJsonValue(key)
                m[key] = value
            }
            return m
        } else {
            return hashMapOf()
        }
    }


    fun getValues(names: Array<String>): HashMap<String, Any?> {
        val m = HashMap<String, Any?>()
        names.forEach { name ->
            if (this@JsonHelper.json.getJsonValue(name) != null) {
                m[name] = this@JsonHelper.json.getJsonValue(name)
            } else {
                // Names whose lookup gives null map to an empty string.
                m[name] = ""
            }
        }
        return m
    }

    fun put(name: String, value: Any?): JsonHelper {
        if (value is Boolean) {
            this.json.putJsonValue(name, value)
        } else {
            // Unlike JsonWrapper.put, a null value is stored as the text "null".
            this.json.putJsonValue(name, "$value")
        }
        return this
    }

    fun putAll(map: HashMap<String, Any?>): JsonHelper {
        for ((key, value) in map) {
            // Every value, Booleans included, is stored as its string form, so true becomes
            // "true".
            this.json.put(key, "$value")
        }
        return this
    }

    fun putArray(
        name: String,
        callback: (helper: JsonHelper, json: JSONObject) -> JSONObject
    ): JsonHelper {
        // The callback gets this same singleton, not a new helper. The array always gets exactly
        // one element, the callback result.
        val json = JSONObject()
        val jsonArray = JSONArray()
        jsonArray.put(callback(this, json))
        this.json.putJsonValue(name, jsonArray)
        return this
    }
}
