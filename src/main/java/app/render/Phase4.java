package app.render;

/** A colour with the name it is shown under and its red, green and blue parts (0..1). */
public class Phase4 {
    private final String displayName;
    private final float[] colors;

    public Phase4(String displayName, float[] colors) {
        this.displayName = displayName;
        this.colors = colors;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public float[] getColors() {
        return this.colors;
    }

    /** The red, green and blue parts, as getColors gives them. */
    public float[] getColorComponents() {
        return getColors();
    }
}
