/*
 * Robolectric's paused main looper runs posted work only when it is idled, so click idles after
 * one tap, and until alternates short sleeps with idling while worker threads finish.
 */
package telbetix.youquge.reader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

/** Runs the main looper for work that other threads or ButterKnife's click debouncing post to it. */
public class Looping {

    /** A tap; idling lets ButterKnife's debouncing, which is shared by all views, take the next one. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Until work from other threads has brought about the condition. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, roughly five seconds, run before the final assert fails the
        // test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
