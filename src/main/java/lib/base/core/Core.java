package lib.base.core;

public class Core {
    private static int prepareCount;

    public static void prepare() {
        prepareCount++;
    }
}
