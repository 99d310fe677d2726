package curve10;

public class RenderOptions {
    public static float fogStartFactor;
    public static boolean flagsEnabled;

    public static float getFogStartFactor() {
        return fogStartFactor;
    }

    public static boolean isFlagsEnabled() {
        return flagsEnabled;
    }
}
