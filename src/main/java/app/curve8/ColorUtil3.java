package app.curve8;

import app.curve22.Input;
import color.ColorKey;

/** Makes the render style keys models are drawn with. */
public class ColorUtil3 {
    /** The texture this style draws; null for the plain style. */
    public final Input texture;

    public ColorUtil3() {
        this(null);
    }

    public ColorUtil3(Input texture) {
        this.texture = texture;
    }

    /** The style a model's parts are drawn with from the given texture. */
    public static ColorUtil3 fromPoint(Input texture) {
        return new ColorUtil3(texture);
    }

    /** The style key a model's texture is drawn with. */
    public static ColorKey toRgb(Input texture) {
        return ColorKey.of("toRgb", texture);
    }

    /** The style key a texture is drawn with. */
    public static ColorKey toKey(Input texture) {
        return ColorKey.of("toKey", texture);
    }
}
