package app.sampling;

public class Clock {
    public static float now(Clock clock) {
        return 0.0F;
    }

    public static int sampleCount(Clock clock) {
        return 0;
    }
}
