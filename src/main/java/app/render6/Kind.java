package app.render6;

public enum Kind {
    HORIZONTAL, REVERSED, DIAGONAL, NEUTRAL;

    public static Object createText(Kind kind) {
        return null;
    }

    public float getType() {
        return 0.0F;
    }

    public Object ofRadix(int i, int i2) {
        return null;
    }
}
