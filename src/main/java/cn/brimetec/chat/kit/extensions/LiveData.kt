package cn.brimetec.chat.kit.extensions

import androidx.lifecycle.MutableLiveData

/**
 * The unchecked cast only lets value be passed back to setValue whatever the type argument.
 */
fun MutableLiveData<*>.notifyCurrentValue() {
    (this as MutableLiveData<Any?>).value = value
}
