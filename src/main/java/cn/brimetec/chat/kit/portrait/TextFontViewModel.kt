/*
 * Holds the state of a font-size screen and seeds the level from the saved setting.
 */
package cn.brimetec.chat.kit.portrait

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.brimetec.chat.kit.util.SettingsStore

class TextFontViewModel : ViewModel() {
    val fontLevel: MutableLiveData<Int> = MutableLiveData()

    var fontChanged = false

    var enabled: MutableLiveData<Boolean> = MutableLiveData(false)

    val result: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Reads the stored level under text_font_level, passing 1 as the default.
        fontLevel.value = SettingsStore.getInstance().getInt("text_font_level", 1)
    }
}
