/*
 * Pairs a nullable F producer with a T acceptance test and emptiness check.
 */
package app.search;

import javax.annotation.Nullable;

public interface Transform3<T, F> {
	@Nullable F next();
	boolean accept(T value);
	boolean isEmpty();
}
