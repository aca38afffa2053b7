/*
 * Robolectric checks of the compat helpers: addSuppressed must record the second throwable on the
 * first, and ApiLevelFactory's default platform random must be a PlatformThreadLocalRandom.
 */
package app.compat;

import static org.junit.Assert.*;

import app.compat.factory.ApiLevelFactory;

import kotlin.random.jdk8.PlatformThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    @Test
    public void suppressedExceptionIsAddedToTheCause() {
        Throwable cause = new Exception("cause");
        Throwable exception = new Exception("exception");
        new SuppressionCompat().addSuppressed(cause, exception);
        // Equality with a one-element array means it was added to cause exactly once.
        assertArrayEquals(new Throwable[]{exception}, cause.getSuppressed());
    }

    @Test
    public void platformRandomIsThreadLocalAtSdk35() {
        assertTrue(new ApiLevelFactory().defaultPlatformRandom() instanceof PlatformThreadLocalRandom);
    }
}
