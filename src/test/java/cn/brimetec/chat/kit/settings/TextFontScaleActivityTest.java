/*
 * Tests the font-size settings screen. Moving the seek bar previews a level, the confirm button
 * stores it and publishes it through the app-scoped TextFontViewModel, and leaving with back
 * discards the change. Because getFontLevel is observed before the activity starts, every emitted
 * value is recorded, so the list shows exactly which levels were published. The SettingsStore key
 * text_font_level, read with default 1, is checked afterwards for persistence.
 */
package cn.brimetec.chat.kit.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.portrait.TextFontViewModel;
import cn.brimetec.chat.kit.user.MyUserInfoTest;
import cn.brimetec.chat.kit.util.SettingsStore;
import cn.brimetec.chat.kit.util.Utils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFontScaleActivityTest {

    /**
     * Converts the pixel text size back to sp with scaledDensity, so the checks do not depend on
     * screen density.
     */
    private static float sp(TextView view) {
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void aConfirmedLevelIsStoredAndObservedWhileBackKeepsTheOldOne() throws Exception {
        TextFontViewModel model = ViewModelHelper.getInstance().getAppViewModelProvider(Utils.getApp()).get(TextFontViewModel.class);
        List<Integer> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner and delivers the current value straight away,
        // which is why the list starts with 1.
        model.getFontLevel().observeForever(seen::add);

        TextFontScaleActivity activity = Robolectric.buildActivity(TextFontScaleActivity.class).setup().get();
        TextView level = activity.findViewById(R.id.tv_font_level);
        TextView preview = activity.findViewById(R.id.tv_text_1);
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // Progress values 0, 1 and 2 show 小号, 中号 and 大号, previewed at 15, 17 and 21 sp.
        assertEquals("中号", level.getText().toString());
        assertEquals(17f, sp(preview), 0.01f);
        assertEquals(1, seekBar.getProgress());

        seekBar.setProgress(2);
        assertEquals("大号", level.getText().toString());
        assertEquals(21f, sp(preview), 0.01f);
        MyUserInfoTest.savePng(activity, "text_font_scale.png");
        activity.findViewById(R.id.btn_sure).performClick();
        assertTrue(activity.isFinishing());
        // Only the confirmed level 2 was published. Moving the bar alone emitted nothing.
        assertEquals("[1, 2]", seen.toString());
        assertEquals(2, SettingsStore.getInstance().getInt("text_font_level", 1));

        // A second screen opens at the saved level 2.
        ActivityController<TextFontScaleActivity> second = Robolectric.buildActivity(TextFontScaleActivity.class).setup();
        SeekBar secondBar = second.get().findViewById(R.id.seek_bar);
        assertEquals(2, secondBar.getProgress());
        secondBar.setProgress(0);
        assertEquals("小号", ((TextView) second.get().findViewById(R.id.tv_font_level)).getText().toString());
        assertEquals(15f, sp(second.get().findViewById(R.id.tv_text_2)), 0.01f);
        // Back after moving to 0 finishes without publishing or storing, so the list stays [1, 2]
        // and the stored level stays 2.
        second.get().onBackPressed();
        assertTrue(second.get().isFinishing());
        assertEquals("[1, 2]", seen.toString());
        assertEquals(2, SettingsStore.getInstance().getInt("text_font_level", 1));
    }
}
