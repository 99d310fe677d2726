package app.render6;

import app.curve22.Input;

public class Key {
    /** The input this key is read from. */
    public Input input;
    /** How the key is shown; null for a key that is not shown. */
    public app.text.layout.Config config;

    public app.text.layout.Config getConfig() {
        return this.config;
    }

    public Input getInput() {
        return this.input;
    }
}
