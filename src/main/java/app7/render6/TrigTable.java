package app7.render6;

public class TrigTable {
    public static float sinResult;
    public static float cosResult;

    public TrigTable() {
    }

    public static float sin(float value) {
        return sinResult;
    }

    public static float cos(float value) {
        return cosResult;
    }
}
