package app.curve8;

import java.util.Random;

/**
 * Draws indexes at random, each index below the bound equally likely.
 */
public class Sampler2 {
    private final Random random;

    public Sampler2(Random random) {
        this.random = random;
    }

    public int indexAt(int bound) {
        return random.nextInt(bound);
    }
}
