package app13.util;

import java.util.Random;

public class RandomUtil {
    public RandomUtil() {
    }

    /** A number from min to max, both included, drawn from a generator seeded with seed. */
    public static int randomInRange(int seed, int min, int max) {
        return min + new Random(seed).nextInt(max - min + 1);
    }
}
