package app.curve11;

import app.curve22.Input;

public class TextModel extends app.curve10.World {
    public Input input;
    public boolean child;

    public Input getInput() {
        return this.input;
    }

    public boolean isChild() {
        return this.child;
    }
}
