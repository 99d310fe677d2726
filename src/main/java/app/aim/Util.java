package app.aim;

public class Util {
    /** The flags a book starts with: none set. */
    public static int defaultFlags() {
        return 0;
    }
}
