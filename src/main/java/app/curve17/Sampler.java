package app.curve17;

/**
 * Exposes a tolerance together with lower and upper bounds.
 */
public interface Sampler {

    double getTolerance();

    double getLowerBound();

    double getUpperBound();

    /** The position the bounds stand for: x is the lower bound, y the upper, z the tolerance. */
    default double getX() {
        return getLowerBound();
    }

    default double getY() {
        return getUpperBound();
    }

    default double getZ() {
        return getTolerance();
    }
}
