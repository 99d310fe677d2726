package render;

import app7.Mode2;

public class Config18 {
    public static boolean disabled;
    /** How much the boats do: OFF, FULL or anything between. */
    public static Mode2 mode;

    public static Mode2 getMode() {
        return mode;
    }
}
