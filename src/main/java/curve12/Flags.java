package curve12;

/** The drawing state the fog and clear colours are kept in. */
public class Flags {
    /** The colour the screen is cleared to, red, green, blue and alpha, 0 to 1. */
    public static final float[] clearColor = new float[4];
    /** The colour drawing is tinted with, while tinting is on. */
    public static final float[] tint = new float[3];
    public static boolean tinted;

    public static void setClearColor(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    public static void enableTint(float red, float green, float blue) {
        tint[0] = red;
        tint[1] = green;
        tint[2] = blue;
        tinted = true;
    }
}
