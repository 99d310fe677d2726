package shared.search;

/** Three whole numbers that lay out a run: where it starts, how long it is, and its step. */
public class Interpolator {
    private final int origin;
    private final int length;
    private final int step;

    public Interpolator(int origin, int length, int step) {
        this.origin = origin;
        this.length = length;
        this.step = step;
    }

    public int getOrigin() {
        return this.origin;
    }

    public int getLength() {
        return this.length;
    }

    public int getStep() {
        return this.step;
    }
}
