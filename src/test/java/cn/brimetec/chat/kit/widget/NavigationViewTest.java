/*
 * Tests NavigationView created in code. Its title, back-button visibility and title length limit
 * come from the nv_ attributes, its measured height is fixed whatever height spec it gets, and its
 * back button calls a custom listener or, when none is set, finishes the activity. Each view is
 * set as the content of a fresh activity, so there is an activity for the back button to finish.
 */
package cn.brimetec.chat.kit.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.brimetec.chat.kit.R;

@RunWith(RobolectricTestRunner.class)
public class NavigationViewTest {

    /**
     * Attaching the view as content ties it to this activity, the one that back without a listener
     * finishes.
     */
    private NavigationView inActivity(AppCompatActivity activity, AttributeSet attrs) {
        NavigationView view = new NavigationView(activity, attrs);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void attributesSetTitleBackAndMaxLengthAndTheHeightIsFixed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.nv_title, "我的信息")
                .addAttribute(R.attr.nv_back_visible, "false")
                .addAttribute(R.attr.nv_title_maxLength, "4")
                .build();
        NavigationView view = inActivity(activity, attrs);
        assertEquals("我的信息", view.getText());
        assertEquals(View.GONE, view.findViewById(R.id.iv_back).getVisibility());

        view.setText("修改我的昵称");
        assertEquals("修改我的", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());

        // Width is exact at 500 and height is unspecified, so the height the view reports is its
        // own.
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        float density = activity.getResources().getDisplayMetrics().density;
        // 46 dp times density, truncated to an int.
        assertEquals((int) (46 * density), view.getMeasuredHeight());
    }

    @Test
    public void backCallsTheListenerWhenSetElseTheActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigationView view = inActivity(activity, null);
        view.setText("通话详情");
        assertEquals("通话详情", view.getText());
        // A one-element array lets the lambda change the counter.
        int[] clicks = {0};
        view.setCustomNavigateClickListener(() -> clicks[0]++);
        view.findViewById(R.id.iv_back).performClick();
        assertEquals(1, clicks[0]);
        // While a listener is set, it replaces the default back action, so the activity keeps
        // running.
        assertFalse(activity.isFinishing());

        // Clearing the listener with null restores the default, which finishes the activity.
        view.setCustomNavigateClickListener(null);
        view.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
