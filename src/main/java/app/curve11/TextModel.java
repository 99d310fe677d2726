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

    /** Which of its two models the mob is drawn with: zero for the first, any other for the second. */
    public int modelState;
    /** The three components the model is tinted or scaled with, and how far it is blended in. */
    public float[] offsets = {1.0F, 1.0F, 1.0F};
    public float blend;

    public int isSmooth() {
        return this.modelState;
    }

    public int getLeashState() {
        return this.modelState;
    }

    public float[] getOffsets() {
        return this.offsets;
    }

    public float[] getAngles() {
        return this.offsets;
    }

    public float getBlend() {
        return this.blend;
    }
}
