package app.sampling;

/** A transform over a number of samples: now is the length of the data, around which slots are mirrored. */
public class Clock {
    public long now;
    public int sampleCount;

    public static long now(Clock clock) {
        return clock.now;
    }

    public static int sampleCount(Clock clock) {
        return clock.sampleCount;
    }
}
