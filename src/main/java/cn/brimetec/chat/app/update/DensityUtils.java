/*
 * Converts dp to pixels using the app's display density, rounding half up: 10 dp at density 2.75
 * gives 28.
 */
package cn.brimetec.chat.app.update;

import cn.brimetec.chat.app.MyApp;

public class DensityUtils {

    public static int dpToPx(float dpValue) {
        final float scale = MyApp.getInstance().getResources()
                .getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
