/*
 * Holds two pattern-lock setups, a normal and a privacy pattern, each made of a stored password
 * and an on/off switch read from SettingsStore at construction. Passwords are exposed through
 * LiveData and written through to storage on every change. Switches reach storage only through the
 * save methods, while the plain set methods change memory only. The "set" flags are computed once
 * at construction and afterwards change only through setPatternSet and setPrivacyPatternSet.
 */
package cn.brimetec.chat.app.audio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.brimetec.chat.kit.util.SettingsStore

class PatternLockViewModel : ViewModel() {
    /**
     * Index 0 is the password key and index 1 the switch key; every lookup in this class relies on
     * that layout.
     */
    private val patternKeys = arrayOf("pattern_pwd", "open_pattern")
    private val privacyPatternKeys = arrayOf("privacy_pattern_pwd", "open_privacy_pattern")
    val patternPwdData: MutableLiveData<String?> = MutableLiveData<String?>()
    val privacyPatternPwdData: MutableLiveData<String?> = MutableLiveData<String?>()
    private var patternOpen = false
    private var privacyPatternOpen = false
    private var hasPattern = false
    private var hasPrivacyPattern = false

    init {
        //设置密码
        patternPwdData.value = SettingsStore.getInstance().getString(patternKeys[0], "")
        privacyPatternPwdData.value = SettingsStore.getInstance().getString(privacyPatternKeys[0], "")

        //设置开关
        patternOpen = SettingsStore.getInstance().getBoolean(patternKeys[1], true)
        privacyPatternOpen = SettingsStore.getInstance().getBoolean(privacyPatternKeys[1], true)

        // A stored password with the switch on gives true; an empty password gives false whatever
        // the switch says.
        hasPattern = patternPwdData.value!!.isNotEmpty() && patternOpen
        hasPrivacyPattern = privacyPatternPwdData.value!!.isNotEmpty() && privacyPatternOpen
    }

    val isPatternOpen: Boolean
        get() = patternOpen

    val isPrivacyPatternOpen: Boolean
        get() = privacyPatternOpen

    /**
     * Unlike isPatternSet, this is recomputed on every read from the current password and switch.
     */
    val isPatternLockEnabled: Boolean
        get() = patternPwdData.value!!.isNotEmpty() && patternOpen

    val isPatternSet: Boolean
        get() = hasPattern

    val isPrivacyPatternSet: Boolean
        get() = hasPrivacyPattern

    /**
     * Memory only; savePatternOpen is the method that also persists the switch.
     */
    fun setPatternOpen(open: Boolean) {
        this.patternOpen = open
    }

    fun setPrivacyPatternOpen(open: Boolean) {
        this.privacyPatternOpen = open
    }

    fun setPatternPwd(pwd: String?) {
        patternPwdData.value = pwd
        SettingsStore.getInstance().putString(patternKeys[0], pwd)
    }

    fun setPrivacyPatternPwd(pwd: String?) {
        privacyPatternPwdData.value = pwd
        SettingsStore.getInstance().putString(privacyPatternKeys[0], pwd)
    }

    fun setPatternSet(set: Boolean) {
        this.hasPattern = set
    }

    fun setPrivacyPatternSet(set: Boolean) {
        this.hasPrivacyPattern = set
    }


    fun savePatternOpen(open: Boolean) {
        this.patternOpen = open
        SettingsStore.getInstance().putBoolean(patternKeys[1], open)
    }

    fun savePrivacyPatternOpen(open: Boolean) {
        this.privacyPatternOpen = open
        SettingsStore.getInstance().putBoolean(privacyPatternKeys[1], open)
    }

    /**
     * Switches and the "set" flags keep their current values.
     */
    fun clearPatterns() {
        //清空图案密码
        patternPwdData.value = ""
        privacyPatternPwdData.value = ""
        SettingsStore.getInstance().putString(patternKeys[0], "")
        SettingsStore.getInstance().putString(privacyPatternKeys[0], "")
    }
}
