/*
 * Lets the user choose a text size level with a seek bar and previews it live on two sample texts
 * and a label. The level starts from the app-scoped TextFontViewModel. Dragging changes only the
 * preview. The confirm button writes the level to the view model and to SettingsStore, then closes
 * the screen.
 */
package cn.brimetec.chat.kit.settings

import android.widget.SeekBar
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.databinding.ActTextFontScaleBinding
import cn.brimetec.chat.kit.util.SettingsStore
import cn.brimetec.chat.kit.portrait.TextFontViewModel
import cn.brimetec.chat.kit.widget.MBaseActivity

class TextFontScaleActivity : MBaseActivity<ActTextFontScaleBinding>() {

    private lateinit var model: TextFontViewModel

    override fun initDataBinding() {
        model = getAppViewModel(TextFontViewModel::class.java)
    }

    override fun initViews() {
        // fontLevel must already hold a value here, or the !! throws; the listener is attached
        // afterwards, so this first preview is drawn explicitly.
        val fontLevel = model.fontLevel.value!!
        changePreviewSize(fontLevel)
        binding.seekBar.progress = model.fontLevel.value!!
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) = changePreviewSize(progress)

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.btnSure.setOnClickListener {
            model.fontLevel.value = binding.seekBar.progress
            SettingsStore.getInstance().putInt("text_font_level", binding.seekBar.progress)

            showToast("设置成功")
            finish()
        }
    }

    /**
     * Maps a level to a text size in sp: 0 gives 15, 1 gives 17, and any other value, such as 2 or
     * -1, falls through to 21 with the large label.
     */
    private fun changePreviewSize(level: Int) {
        val textSize = when (level) {
            0 -> 15
            1 -> 17
            else -> 21
        }
        binding.tvText1.textSize = textSize.toFloat()
        binding.tvText2.textSize = textSize.toFloat()
        val levelText = when (level) {
            0 -> "小"
            1 -> "中"
            else -> "大"
        }
        binding.tvFontLevel.text = "${levelText}号"
    }

    override fun getLayoutId(): Int = R.layout.act_text_font_scale
}
