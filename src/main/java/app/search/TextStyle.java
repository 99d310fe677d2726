package app.search;

import java.util.function.Function;

import app.curve14.ViewConfig;
import app.curve15.Curve;
import app.curve22.Input;
import app.curve5.Theme;

/**
 * The settings a block is built from. A block reads each value once, through the static
 * accessors, and keeps the settings object itself for its codec.
 */
public class TextStyle extends search.BlockProperties {

    ViewConfig config;
    boolean enabled = true;
    Input key;
    float width = 1.0F;
    boolean solid = true;
    Theme theme;
    float hardness;
    float resistance;
    float lightLevel;
    boolean transparent;
    Function<Object, Curve> codec;

    public static Function<Object, Curve> codecOf(TextStyle style) {
        return style.codec;
    }

    public static ViewConfig createConfig(TextStyle style) {
        return style.config;
    }

    public static Input createKey(TextStyle style) {
        return style.key;
    }

    public static float hardness(TextStyle style) {
        return style.hardness;
    }

    public static boolean isEnabled(TextStyle style) {
        return style.enabled;
    }

    public static boolean isSolid(TextStyle style) {
        return style.solid;
    }

    public static float lightLevel(TextStyle style) {
        return style.lightLevel;
    }

    /** The resistance, never below the hardness. */
    public static float resistance(TextStyle style) {
        return Math.max(style.resistance, style.hardness);
    }

    public static Theme theme(TextStyle style) {
        return style.theme;
    }

    public static boolean transparent(TextStyle style) {
        return style.transparent;
    }

    public static float width(TextStyle style) {
        return style.width;
    }
}
