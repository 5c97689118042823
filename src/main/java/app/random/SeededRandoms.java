package app.random;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/** Random(seed) of Kotlin's stdlib: the same seed gives the same draws (the app seeds with the day of the year). */
public final class SeededRandoms {
    private SeededRandoms() {
    }

    public static Random seeded(int seed) {
        return RandomKt.Random(seed);
    }
}
