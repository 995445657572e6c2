package cn.brimetec.chat.kit.extensions

import cn.brimetec.chat.kit.net.base.ResultWrapper
import retrofit2.Response

/**
 * False whenever isSuccessful is false; body() is only cast to ResultWrapper when isSuccessful is
 * true, so a non-ResultWrapper body() then throws.
 */
inline fun Response<*>.isOkWithResult(): Boolean {
    return if (isSuccessful) {
        (body() as ResultWrapper<*>).code == 0 && (body() as ResultWrapper<*>).result != null
    } else {
        false
    }
}

/**
 * Same as isOkWithResult but a null result still counts as ok.
 */
inline fun Response<*>.isOk(): Boolean {
    return if (isSuccessful) {
        (body() as ResultWrapper<*>).code == 0
    } else {
        false
    }
}
