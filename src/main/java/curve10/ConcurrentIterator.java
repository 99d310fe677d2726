package curve10;

public class ConcurrentIterator {
    public static double step;
}
