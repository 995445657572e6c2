/*
 * JSONObject helpers that catch org.json exceptions and fall back to a default instead of failing.
 * A failed read gives an empty string, an empty object or an empty array, and a failed put does
 * nothing.
 */
package cn.brimetec.chat.kit.extensions

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * 获取json值
 */
fun JSONObject.getJsonValue(name: String): Any? {
    // A missing key leaves this default in place, so callers get an empty string rather than null.
    var json: Any? = ""
    try {
        json = this[name]
    } catch (e: Exception) {
    }
    return json
}

/**
 * 获取json串
 */
fun JSONObject.getJsonObject(name: String?): JSONObject {
    var json: JSONObject
    try {
        // A null or empty name skips the lookup and yields a new empty object, as does a missing
        // key or a value that is not an object.
        json = if (TextUtils.isEmpty(name)) JSONObject() else getJSONObject(name)
    } catch (e: Exception) {
        json = JSONObject()
    }
    return json
}

fun JSONObject.getJsonArray(name: String?): JSONArray {
    var json: JSONArray
    try {
        json = if (TextUtils.isEmpty(name)) JSONArray() else getJSONArray(name)
    } catch (e: Exception) {
        json = JSONArray()
    }
    return json
}

/**
 * 保存值
 */
fun JSONObject.putJsonValue(name: String, value: Any?) {
    try {
        put(name, value)
    } catch (e: Exception) {
    }
}
