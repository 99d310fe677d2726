package app.curve17;

import java.util.Random;

public class GameModel {
    public final RandomSource randomSource = new RandomSource();
    private boolean spawn;

    public boolean canSpawn() {
        return this.spawn;
    }

    /** Where the game's chances are drawn from. */
    public static class RandomSource {
        public final Random generator = new Random();
    }
}
