package app.curve3;

/**
 * A mob whose look changes as it charges up: the texture it is drawn with and how far along the
 * charge is, from 0 (none) up.
 */
public class Animatable extends app.curve22.Mob {
    public app.curve22.Input texture;
    /** The charge now and at the last tick. */
    public float intensity;
    public float prevIntensity;

    public app.curve22.Input getInput() {
        return this.texture;
    }

    /** The charge between the last tick and this one. */
    public float getIntensity(float partialTicks) {
        return this.prevIntensity + (this.intensity - this.prevIntensity) * partialTicks;
    }
}
