package curve11;

public class Clock4 {
    /** Milliseconds on a clock that only moves forward. */
    public static long now() {
        return System.nanoTime() / 1000000L;
    }
}
