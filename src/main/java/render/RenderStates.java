package render;

/** The shared draw state: whether blending is switched on for what is drawn next. */
public class RenderStates {
    private static boolean blend;

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }
}
