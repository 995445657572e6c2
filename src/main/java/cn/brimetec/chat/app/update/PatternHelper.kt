package cn.brimetec.chat.app.update

/**
 * Sets or changes a pattern: a change first checks the stored pattern, then the new pattern is
 * drawn twice. Patterns are kept as List.toString(), e.g. "[0, 3, 6]". The privacy pattern and the
 * main pattern must differ.
 */
class PatternHelper {
    var pattern: String? = null
    var privacyPattern: String? = null
    var hint: String = ""
    var isValid = false
    var isComplete = false
    private var oldChecked = false
    private var firstPattern: String? = null

    fun checkPattern(hitIndexList: List<Int>, isPrivacy: Boolean, isChange: Boolean = false) {
        val drawn = hitIndexList.toString()
        val other = if (isPrivacy) pattern else privacyPattern
        if (isChange && !oldChecked) {
            // 修改密码：先验证原密码
            isValid = drawn == (if (isPrivacy) privacyPattern else pattern)
            oldChecked = isValid
            hint = if (isValid) "请绘制新密码" else "密码错误，请再次绘制"
            return
        }
        isComplete = false
        when {
            hitIndexList.size < 4 -> {
                isValid = false
                hint = "至少连接4个点，请重新绘制"
            }
            !other.isNullOrEmpty() && drawn == other -> {
                isValid = false
                hint = if (isPrivacy) "隐私密码不能与手势密码相同" else "手势密码不能与隐私密码相同"
            }
            firstPattern == null -> {
                firstPattern = drawn
                isValid = true
                hint = "请再次绘制，确认密码"
            }
            firstPattern == drawn -> {
                isValid = true
                isComplete = true
                hint = "设置成功"
                if (isPrivacy) privacyPattern = drawn else pattern = drawn
            }
            else -> {
                firstPattern = null
                isValid = false
                hint = "与上次绘制不一致，请重新设置"
            }
        }
    }
}
