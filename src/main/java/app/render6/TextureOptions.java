package app.render6;

import app.curve22.Input;

public class TextureOptions {
    public TextureOptions() {
    }

    public TextureOptions(Input input, Object object, Object object2) {
    }
}
