package app.render6;

import app.curve22.Input;

public class Key {
    /** The input this key is read from. */
    public Input input;
    public boolean config;

    public boolean getConfig() {
        return this.config;
    }

    public Input getInput() {
        return this.input;
    }
}
