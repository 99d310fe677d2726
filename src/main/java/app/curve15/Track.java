package app.curve15;

public class Track {
    private static int count;
    private static Object defaultTarget;

    public static int count() {
        return count;
    }

    public static Object defaultTarget() {
        return defaultTarget;
    }
}
