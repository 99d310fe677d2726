package app.render3;

public class PageBuffer {
    public static float blue(int i) {
        return 0.0F;
    }

    public static float green(int i) {
        return 0.0F;
    }

    public static int pack(int i, int i2, int i3, int i4) {
        return 0;
    }

    public static float red(int i) {
        return 0.0F;
    }
}
