package app.curve8;

import app.curve22.Input;

/** A render style, named by the texture it is drawn with. */
public class Style {
    private final Input texture;

    public Style(Input texture) {
        this.texture = texture;
    }

    /** A style drawn straight with the texture the input names. */
    public static Style fromInput(Input input) {
        return new Style(input);
    }

    public Input getTexture() {
        return texture;
    }

    /** A style is valid once it names a texture. */
    public boolean isValid() {
        return texture != null;
    }
}
