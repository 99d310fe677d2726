package render.color;

public class ColorUtil2 {
    public static float blue(int i) {
        return 0.0F;
    }

    public static float green(int i) {
        return 0.0F;
    }

    public static float red(int i) {
        return 0.0F;
    }
}
