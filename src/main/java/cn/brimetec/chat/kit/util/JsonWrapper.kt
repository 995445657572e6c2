/*
 * Builds and reads JSON around one JSONObject per instance, with builders that return the same
 * wrapper for chaining. Nested objects and arrays are built by callbacks that each receive a
 * fresh, empty JsonWrapper. The object held by the wrapper the callback returns is what gets
 * embedded. Unlike the shared JsonHelper, separate instances never see each other's data.
 */
package cn.brimetec.chat.kit.util

import android.text.TextUtils
import cn.brimetec.chat.kit.extensions.getJsonObject
import cn.brimetec.chat.kit.extensions.getJsonValue
import cn.brimetec.chat.kit.extensions.putJsonValue
import org.json.JSONArray
import org.json.JSONObject

class JsonWrapper(private var json: JSONObject = JSONObject()) {
    fun getValue(jsonRaw: String?, name: String): Any? {
        // Null or empty text is treated as an empty object instead of being parsed.
        val json = if (TextUtils.isEmpty(jsonRaw)) JSONObject() else JSONObject(jsonRaw)
        return json.getJsonValue(name)
    }

    fun getValueFromObject(jsonRaw: JSONObject?, name: String): Any? {
        return if (jsonRaw == null) {
            null
        } else {
            jsonRaw.getJsonValue(name)
        }
    }

    fun getChildObject(name: String?): JSONObject {
        return json.getJsonObject(name)
    }

    fun getJson(): JSONObject {
        return json
    }

    fun setJson(json: JSONObject) {
        this.json = json
    }

    fun selectArrayItem(name: String, i: Int): JsonWrapper {
        val array = JSONArray(json[name].toString())
        // Swaps this wrapper's object for element i of the named array, reparsed from text; a
        // missing name or a bad index throws JSONException.
        this.json = JSONObject(array[i].toString())
        return this
    }

    fun toMap(name: String = ""): HashMap<String, Any?> {
        val m = HashMap<String, Any?>()
        val json = if (TextUtils.isEmpty(name)) {
            this.json
        } else {
            this.json.getJSONObject(name)
        }
        val iterator: Iterator<String> = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = json.getJsonValue(key)
            m[key] = value
        }
        return m
    }

    fun getValues(names: Array<String>, defaultValue: Any? = null): HashMap<String, Any?> {
        val result = hashMapOf<String, Any?>()
        names.forEach { name ->
            if (getJson().getJsonValue(name) == "") {
                result[name] = defaultValue ?: ""
            } else {
                result[name] = getJson().getJsonValue(name)
            }
        }
        return result
    }

    fun put(name: String, value: Any?): JsonWrapper {
        // A null value leaves the object untouched, so no key is written.
        if (value == null) {
            return this
        }
        if (value is Boolean) {
            json.putJsonValue(name, value)
        } else {
            json.putJsonValue(name, "$value")
        }
        return this
    }

    fun putObject(name: String, callback: (json: JsonWrapper) -> JsonWrapper): JsonWrapper {
        this.json.put(name, callback(JsonWrapper()).getJson())
        return this
    }

    fun putAll(map: HashMap<String, Any?>): JsonWrapper {
        for ((key, value) in map) {
            getJson().put(key, "$value")
        }
        return this
    }

    fun putArray(
        name: String,
        count: Int?,
        callback: (item: Int, JsonWrapper) -> JsonWrapper
    ): JsonWrapper {
        // A null, zero or negative count adds nothing, not even an empty array; a count of 3 calls
        // the callback with 0, 1 and 2.
        if (count == null || count <= 0) {
            return this
        }
        val jsonArray = JSONArray()
        for (i in 0 until count) {
            jsonArray.put(callback(i, JsonWrapper()).getJson())
        }
        this.json.putJsonValue(name, jsonArray)
        return this
    }

    fun <T> putMappedArray(
        name: String,
        map: HashMap<String, T>?,
        callback: (key: String, item: T, JsonWrapper) -> JsonWrapper
    ): JsonWrapper {
        if (map == null || map.size == 0) {
            return this
        }
        val jsonArray = JSONArray()
        // Element order follows HashMap iteration, which is unspecified.
        for ((key, item) in map) {
            jsonArray.put(callback(key, item, JsonWrapper()).getJson())
        }
        this.json.putJsonValue(name, jsonArray)
        return this
    }

    fun putArrayBuilder(
        name: String,
        callback: (jsonArray: JSONArray, JsonWrapper) -> JsonWrapper
    ): JsonWrapper {
        val jsonArray = JSONArray()
        // The callback's return value is ignored, so it must fill jsonArray itself; the array is
        // stored even if left empty.
        callback(jsonArray, JsonWrapper())
        this.json.putJsonValue(name, jsonArray)
        return this
    }


}
