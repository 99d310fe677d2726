package app.curve20;

import java.util.Random;

/**
 * Random whose seed is set from a world seed and positions, so the same place gives the same
 * numbers.
 */
public class SeededRandom extends Random {

    public SeededRandom() {
        super();
    }

    public SeededRandom(long seed) {
        super(seed);
    }

    /** Seeds from the world seed, a position and a salt, each weighted by its own large odd factor. */
    public long combineSeed(long seed, int x, int z, int salt) {
        long combined = x * 341873128712L + z * 132897987541L + seed + salt;
        this.setSeed(combined);
        return combined;
    }

    /** Seeds from the world seed, then mixes in the position with two numbers drawn from it. */
    public long xorSeed(long seed, int x, int z) {
        this.setSeed(seed);
        long a = this.nextLong() | 1L;
        long b = this.nextLong() | 1L;
        long mixed = x * a ^ z * b ^ seed;
        this.setSeed(mixed);
        return mixed;
    }
}
