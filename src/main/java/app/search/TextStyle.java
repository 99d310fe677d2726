package app.search;

import app.curve14.ViewConfig;
import app.curve22.Input;
import app.curve5.Theme;

public class TextStyle {
    public static Object codecOf(TextStyle textStyle) {
        return null;
    }

    public static ViewConfig createConfig(TextStyle textStyle) {
        return null;
    }

    public static Input createKey(TextStyle textStyle) {
        return null;
    }

    public static float hardness(TextStyle textStyle) {
        return 0.0F;
    }

    public static boolean isEnabled(TextStyle textStyle) {
        return false;
    }

    public static boolean isSolid(TextStyle textStyle) {
        return false;
    }

    public static float lightLevel(TextStyle textStyle) {
        return 0.0F;
    }

    public static float resistance(TextStyle textStyle) {
        return 0.0F;
    }

    public static Theme theme(TextStyle textStyle) {
        return null;
    }

    public static boolean transparent(TextStyle textStyle) {
        return false;
    }

    public static float width(TextStyle textStyle) {
        return 0.0F;
    }
}
