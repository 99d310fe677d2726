package app.search;

public class SpreadConfig {
    public SpreadConfig() {
    }

    /** The chance that a chunk is carved. */
    public float value;

    public SpreadConfig(float f) {
        this.value = f;
    }
}
