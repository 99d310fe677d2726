package app.text.layout;

public class Screen {
    /** The style the screen's text is drawn in; the host sets it. */
    public Object style;
    /** The texture sheet the screen's widgets are cut from; the host sets it. */
    public static Object palette;

    public static Object getPalette() {
        return palette;
    }
}
