package app.layout;

import java.util.Objects;

import app.render5.Surface;

/**
 * A card shown in the hand for index milliseconds: its name and label, the texture of its owner,
 * how often it came in, and the clock that counts how long it has been shown.
 */
public class SplineRamp {
    public final Knots knots = new Knots();
    public String name;
    public String label;
    public Surface owner;
    public int index;
    public int count;
    public final int[] startColors = new int[3];
    public final int[] endColors = new int[3];

    public SplineRamp(String name, String label, int index, Surface owner) {
        this.name = name;
        this.label = label;
        this.index = index;
        this.owner = owner;
        this.count = 1;
    }

    /** Cards with the same name are one card. */
    @Override
    public boolean equals(Object other) {
        return other instanceof SplineRamp && Objects.equals(this.name, ((SplineRamp) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name);
    }

    /** Milliseconds passed since the clock started; setting a value moves the start to match. */
    public static class Knots {
        private long start = System.currentTimeMillis();

        public long getMaxValue() {
            return System.currentTimeMillis() - this.start;
        }

        public void setValue(long elapsed) {
            this.start = System.currentTimeMillis() - elapsed;
        }
    }
}
