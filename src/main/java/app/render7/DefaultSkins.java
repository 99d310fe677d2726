package app.render7;

import app.curve22.Input;

public class DefaultSkins {
    public static Input getFallbackTexture() {
        return null;
    }
}
