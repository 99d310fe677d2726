package app.curve6;

/** Counts ticks; the one instance is the clock all tiles are stamped by. */
public class Clock2 {
    public static final Clock2 instance = new Clock2();
    private long ticks;

    /** Moves the clock one tick on and returns the new count. */
    public long tick() {
        return ++this.ticks;
    }
}
