package app2;

import app.curve16.WeightProvider;

/**
 * Scale metrics built on a {@link WeightProvider}: count, limit and scale
 * values plus default methods that combine them.
 */
public interface ScaleMetrics extends WeightProvider {

    /** Count value divided by the scale in {@link #computeRatio()}. */
    int getCount();

    /** Limit value divided by the scale in {@link #computeTotal()}. */
    int getLimit();

    /**
     * Set the offsets.
     *
     * @param curved  the new curved offset
     * @param content the new content offset
     */
    void setOffset(int curved, int content);

    /** Whether this item is in the enabled state. */
    boolean isEnabled();

    /** Scale factor that count and limit values are divided by. */
    float getScale2();

    /**
     * Base value: the provider's {@code getOffset()}.
     */
    default float computeBase() {
        return getOffset();
    }

    /**
     * Ratio: {@code computeBase() + count / scale}.
     */
    default float computeRatio() {
        // The int count is promoted to float before dividing, so no integer truncation: count 7
        // over scale 2.0 adds 3.5. A zero scale gives infinity or NaN, not an exception.
        return computeBase() + getCount() / getScale2();
    }

    /**
     * Shift: {@code getFallbackScale()} (default 3.0).
     */
    default float computeShift() {
        // Overriding getFallbackScale changes this shift and every total built on it.
        return getFallbackScale();
    }

    /**
     * Total: {@code computeShift() + limit / scale}.
     */
    default float computeTotal() {
        // Same float division as the ratio: limit 9 over scale 3.0 adds 3.0, so with the default
        // shift the total is 6.0.
        return computeShift() + getLimit() / getScale2();
    }

    /** Default fallback scale ({@code 3.0}). */
    default float getFallbackScale() {
        return 3.0f;
    }
}
