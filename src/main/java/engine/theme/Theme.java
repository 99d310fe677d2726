package engine.theme;

public class Theme {
    public static Object palette;

    public Theme() {
    }
}
