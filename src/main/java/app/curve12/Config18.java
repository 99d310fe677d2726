package app.curve12;

public class Config18 {
    public static final boolean USE_SOURCE_POS = false;
    private static Object instance;

    public static Object getInstance() {
        return instance;
    }
}
