package app.search;

public class ColorRamp {
    /** The chance, from 0 to 1, that a chunk is carved. */
    public float value;

    public ColorRamp() {
    }

    public ColorRamp(float f) {
        this.value = f;
    }
}
