package util.random;

import java.util.Random;

public class RandomUtil {
    /** A random int from min to max, both included. */
    public static int between(Random random, int min, int max) {
        return random.nextInt(max - min + 1) + min;
    }
}
