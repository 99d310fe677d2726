package app.search;

/** The count of bytes held off the heap; the large-array library keeps it. */
public class TickCounter {
    public static void subtractTicks(long l) {
        org.visnow.jlargearrays.MemoryCounter.decreaseCounter(l);
    }
}
