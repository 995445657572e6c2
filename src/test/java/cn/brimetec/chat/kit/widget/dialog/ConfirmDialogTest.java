package cn.brimetec.chat.kit.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    private ConfirmDialog build(List<String> calls) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConfirmDialog dialog = new ConfirmDialog(activity).build();
        dialog.setTitle("删除记录?");
        dialog.setMessage("删除后无法恢复");
        dialog.setNegativeButton(() -> calls.add("negative"));
        dialog.setPositiveButton("删除", () -> calls.add("positive " + dialog.isShowing2()));
        dialog.show2();
        return dialog;
    }

    @Test
    public void showsItsTextsAndEachButtonRunsItsListenerThenDismisses() {
        List<String> calls = new ArrayList<>();
        ConfirmDialog dialog = build(calls);
        View root = dialog.getRootView();
        assertTrue(dialog.isShowing2());
        assertEquals("删除记录?", ((TextView) root.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_remind).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_title).getVisibility());
        assertEquals("取消", ((TextView) root.findViewById(R.id.tv_negative)).getText().toString());

        root.findViewById(R.id.tv_positive).performClick();
        assertEquals("[positive true]", calls.toString());
        assertFalse(dialog.isShowing2());

        ConfirmDialog second = build(calls);
        second.hideNegative();
        assertEquals(View.GONE, second.getRootView().findViewById(R.id.tv_negative).getVisibility());
        second.getRootView().findViewById(R.id.tv_negative).performClick();
        assertEquals("[positive true, negative]", calls.toString());
        assertFalse(second.isShowing2());
    }
}
