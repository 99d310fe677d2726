package app.text.layout;

import app.curve10.IntArrayCursor;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;

/**
 * An int a menu keeps in step between its two sides: read with getPosition, written with
 * setPosition; getChanged tells whether it moved since the last check.
 */
public abstract class Animator {
    private int last;

    public abstract int getPosition();

    public abstract void setPosition(int position);

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void draw(RenderTask renderTask, CurveFitter2 fitter) {
        SplineInterpolator.create(this, renderTask);
    }

    /** Whether the value differs from the one seen at the last check; the check takes the new value. */
    public boolean getChanged() {
        int position = this.getPosition();
        boolean changed = position != this.last;
        this.last = position;
        return changed;
    }

    /** A value held by the animator itself, starting at 0. */
    public static Animator createDefault() {
        return new Animator() {
            private int value;

            @Override
            public int getPosition() {
                return this.value;
            }

            @Override
            public void setPosition(int position) {
                this.value = position;
            }
        };
    }

    /** The slot at index of the shared array. */
    public static Animator fromArray(int[] values, int index) {
        return new IntArrayCursor(values, index);
    }
}
