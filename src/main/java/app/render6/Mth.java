package app.render6;

public class Mth {
    public static float cos(float f) {
        return 0.0F;
    }
}
