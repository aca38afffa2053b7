/*
 * Supplies Kotlin's default Random by choosing an implementation from the recorded SDK level, and
 * inherits the suppressed-exception handling from SuppressionCompat.
 */
package app.compat.factory;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

import app.compat.SdkLevel;
import app.compat.SuppressionCompat;

public class ApiLevelFactory extends SuppressionCompat {

    // Below SDK 24 returns FallbackThreadLocalRandom, otherwise PlatformThreadLocalRandom.
    @Override
    public final Random defaultPlatformRandom() {
        Integer num = SdkLevel.known;
        // A null level counts as new enough, so an unknown SDK gets the platform random.
        if (num != null && num.intValue() < 24) {
            return new FallbackThreadLocalRandom();
        }
        return new PlatformThreadLocalRandom();
    }
}
