package app.compat.factory;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

import app.compat.SuppressionCompat;

import app.compat.factory.a;

public class ApiLevelFactory extends SuppressionCompat {

    // Below SDK 24 returns FallbackThreadLocalRandom, otherwise PlatformThreadLocalRandom.
    @Override
    public final Random defaultPlatformRandom() {
        Integer num = a.a;
        if (num != null && num.intValue() < 24) {
            return new FallbackThreadLocalRandom();
        }
        return new PlatformThreadLocalRandom();
    }
}
