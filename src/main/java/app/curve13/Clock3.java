package app.curve13;

public class Clock3 {
    private static Object now;

    public static Object now() {
        return now;
    }
}
