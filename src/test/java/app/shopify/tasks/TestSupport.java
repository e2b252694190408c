/*
 * Polls a condition while draining Robolectric's main looper, and fails the test if the condition
 * does not hold within ten seconds.
 */
package app.shopify.tasks;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

final class TestSupport {
    // Runs the main looper until done holds: the graph client and Volley call back on their own threads.
    static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // The deadline is checked before each pass, so a condition that never holds fails the
            // test rather than hanging it.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
