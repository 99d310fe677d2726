package app.render7;

import app.curve22.Input;
import java.util.UUID;

public class DefaultSkins {
    public static Input getDefaultSkin(UUID uUID) {
        return null;
    }

    public static Input getFallbackTexture() {
        return null;
    }
}
