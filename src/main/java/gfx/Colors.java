package gfx;

public class Colors {
    public static Object withAlphaResult;

    public Colors() {
    }

    public static Object withAlpha(int value, float second) {
        return withAlphaResult;
    }
}
