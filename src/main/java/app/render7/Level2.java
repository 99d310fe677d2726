package app.render7;

import java.util.Random;

/** A mob seen as a level in progress; the mobs that are one implement it. */
public interface Level2 extends app.curve20.shape.Transform4 {
    static int getIndex() {
        return 0;
    }

    /** The random source of the level. */
    static Random getRandom(Level2 level2) {
        return level2.getRandom();
    }

    Random getRandom();

    boolean isComplete();

    static boolean isReady(Level2 level2) {
        return false;
    }

    boolean isVisible();
}
