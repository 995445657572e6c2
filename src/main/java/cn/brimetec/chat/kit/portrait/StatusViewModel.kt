/*
 * Holds one observable on/off flag, which starts with no value.
 */
package cn.brimetec.chat.kit.portrait

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StatusViewModel : ViewModel() {
    val enabled: MutableLiveData<Boolean> = MutableLiveData()
}
