package app.search;

public class TickCounter {
    public static void subtractTicks(long l) {
    }
}
