package app.render6;

public class Mth {
    public static float cos(float f) {
        return (float) Math.cos(f);
    }
}
