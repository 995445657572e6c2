package cn.brimetec.chat.kit.extensions

import cn.brimetec.chat.kit.net.base.ResultWrapper
import t.t_2

/**
 * False whenever g() is false; a() is only cast to ResultWrapper when g() is true, so a
 * non-ResultWrapper a() then throws.
 */
inline fun t_2<*>.isOkWithResult(): Boolean {
    return if (g()) {
        (a() as ResultWrapper<*>).code == 0 && (a() as ResultWrapper<*>).result != null
    } else {
        false
    }
}

/**
 * Same as isOkWithResult but a null result still counts as ok.
 */
inline fun t_2<*>.isOk(): Boolean {
    return if (g()) {
        (a() as ResultWrapper<*>).code == 0
    } else {
        false
    }
}
