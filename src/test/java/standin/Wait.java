/*
 * Polls a supplier until it returns a non-null value, running the main looper before each check,
 * and fails after about 10 seconds.
 */
package standin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

/**
 * Runs the main looper until a value that a worker thread's callback posts is there.
 */
public final class Wait {
    private Wait() {
    }

    public static <T> T until(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling first lets callbacks that were posted to the main thread set the value before
            // it is read.
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
        return null;
    }
}
