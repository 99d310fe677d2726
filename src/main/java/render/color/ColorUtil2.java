package render.color;

public class ColorUtil2 {
    public static float blue(int i) {
        return i & 0xFF;
    }

    public static float green(int i) {
        return i >> 8 & 0xFF;
    }

    public static float red(int i) {
        return i >> 16 & 0xFF;
    }
}
