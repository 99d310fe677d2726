package collect;

public class Collector {
    public static void clear() {}
}
