package app.render7;

import java.util.Random;

public class Level2 {
    public static int getIndex() {
        return 0;
    }

    public static Random getRandom(Level2 level2) {
        return null;
    }

    public boolean isComplete() {
        return false;
    }

    public static boolean isReady(Level2 level2) {
        return false;
    }

    public boolean isVisible() {
        return false;
    }
}
