package app.search.sorted;

import app.curve13.NumberRange;

/**
 * A functional interface representing an operation that combines two numbers of the same type
 * and produces a {@link NumberRange}.
 *
 * @param <T> The type of {@link Number} being operated on.
 * @param <R> The type of {@link NumberRange} produced by the combination.
 */
@FunctionalInterface
public interface NumberPairFunction<T extends Number, R extends NumberRange<T>> {
    /**
     * Combines two numbers to produce a {@link NumberRange}.
     *
     * @param smaller The first number.
     * @param greater The second number.
     * @return A {@link NumberRange} resulting from the combination.
     */
    R combine(T smaller, T greater);
}
