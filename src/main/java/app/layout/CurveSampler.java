/*
 * Declares methods to reset, step, skip, query and size a sampler.
 */
package app.layout;

public interface CurveSampler {
    void reset();

    void advance();

    boolean hasMore();

    void skip();

    boolean isDone();

    double current();

    void setStep(double step);
}
