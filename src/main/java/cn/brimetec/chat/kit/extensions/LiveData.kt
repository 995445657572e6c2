package cn.brimetec.chat.kit.extensions

import androidx.lifecycle.y

/**
 * The unchecked cast only lets e()'s value be passed back to p() whatever the type argument.
 */
fun y<*>.notifyCurrentValue() {
    (this as y<Any?>).p(e())
}
