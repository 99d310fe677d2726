package app.curve13;

public class BlockDefaults {
    private static int getDefaultCount;

    public static void getDefault() {
        getDefaultCount++;
    }
}
