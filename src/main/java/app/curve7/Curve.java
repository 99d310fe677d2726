package app.curve7;

import app.curve6.Bounds;

import app3.VoxelShape;

/**
 * A curve.
 */
public interface Curve {
    /**
     * Gets the start time.
     *
     * @return start time
     */
    double getStartTime();

    /**
     * Gets the end time.
     *
     * @return end time
     */
    double getEndTime();

    /**
     * Gets the step.
     *
     * @return step
     */
    double getStep();

    /**
     * Gets the tolerance.
     *
     * @return tolerance
     */
    double getTolerance();

    /**
     * Gets the scale.
     *
     * @return scale
     */
    double getScale();

    /**
     * Gets the offset.
     *
     * @return offset
     */
    double getOffset();

    /**
     * Gets the count.
     *
     * @return count
     */
    long getCount();

    /**
     * Gets the duration.
     *
     * @return duration
     */
    double getDuration();

    /**
     * Gets the bounds of the curve.
     *
     * @return bounds
     */
    Bounds getBounds();

    /**
     * Resets the curve.
     */
    void reset();

    /**
     * Applies the curve.
     */
    void apply();

    /**
     * Creates a copy of the curve.
     *
     * @return copy
     */
    Curve copy();

    /**
     * Gets a renderer for the curve.
     *
     * @return renderer
     */
    VoxelShape getRenderer();
}
