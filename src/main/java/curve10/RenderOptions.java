package curve10;

public class RenderOptions {
    public static double fogStartFactor;
    public static boolean flagsEnabled;

    public static double getFogStartFactor() {
        return fogStartFactor;
    }

    public static boolean isFlagsEnabled() {
        return flagsEnabled;
    }
}
