package app.render2;

public class GraphicsState {
    public static void enableBlend() {
    }

    public static void popAttributes() {
    }

    public static void pushLightingState() {
    }

    public static void pushState() {
    }

    public static void resetColor() {
    }

    public static void restoreState() {
    }

    public static void setColor(float f, float f2, float f3, float f4) {
    }

    public static void setColorMask(boolean flag, boolean flag2, boolean flag3, boolean flag4) {
    }

    public static void setLightmapCoords(int i, float f, float f2) {
    }

    public static void translate(int i, int i2, float f) {
    }
}
