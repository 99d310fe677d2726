package app.curve17;

/**
 * Exposes a tolerance together with lower and upper bounds.
 */
public interface Sampler {

    double getTolerance();

    double getLowerBound();

    double getUpperBound();
}
