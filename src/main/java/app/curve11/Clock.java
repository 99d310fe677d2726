package app.curve11;

public class Clock {
    public static double now;
    public static long nanoTime;
    public static double renderTime;

    public static double now() {
        return now;
    }

    public static long nanoTime() {
        return nanoTime;
    }

    public static double getRenderTime() {
        return renderTime;
    }
}
