/*
 * Robolectric tests of the generated data-binding classes for three layouts. The first test checks
 * that inflating or binding gives the expected Impl type and root, and that DataBindingUtil maps a
 * root back to that same binding. The second checks the two failures when a view's tag does not
 * name a binding layout.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.iliao.R;

@RunWith(RobolectricTestRunner.class)
public class UnnamedBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void layoutsThatNoScreenNamesBindThroughTheMapper() {
        MessageBinding message = MessageBinding.inflate(inflater);
        assertTrue(message instanceof FrameLayoutBindingImpl);
        assertTrue(message.getRoot() instanceof FrameLayout);
        assertNull(message.getRoot().getTag());
        // getBinding and bind are both expected to return the instance created by inflate, so
        // binding an already bound root makes no second binding.
        assertSame(message, DataBindingUtil.getBinding(message.getRoot()));
        assertSame(message, DataBindingUtil.bind(message.getRoot()));

        ResetPatternLockBinding reset = ResetPatternLockBinding.inflate(inflater);
        assertTrue(reset instanceof LinearLayoutBindingImpl);
        assertTrue(reset.getRoot() instanceof LinearLayout);

        // Inflated without a binding class, so bind() must build a binding around an existing view
        // and keep that view as its root.
        View plain = inflater.inflate(R.layout.frag_varify_pattern, null);
        VerifyPatternFragmentBinding verify = VerifyPatternFragmentBinding.bind(plain);
        assertTrue(verify instanceof VerifyPatternFragmentBindingImpl);
        assertSame(plain, verify.getRoot());
        assertSame(verify, DataBindingUtil.bind(plain));
    }

    @Test
    public void aViewWithoutItsLayoutTagIsRefused() {
        View plain = inflater.inflate(R.layout.ac_message, null);
        // A tag that is no known binding-layout key makes DataBindingUtil.bind throw
        // IllegalArgumentException naming the tag.
        plain.setTag("layout/ac_message_1");
        try {
            DataBindingUtil.bind(plain);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("View is not a binding layout. Tag: layout/ac_message_1", e.getMessage());
        }
        // With no tag at all, the generated bind throws a RuntimeException with this exact
        // message.
        plain.setTag(null);
        try {
            MessageBinding.bind(plain);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
