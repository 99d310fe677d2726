/*
 * Functional interface turning Settings into a value, allowed to throw checked exceptions.
 */
package app7;

import app.layout.Settings;

@FunctionalInterface

public interface ThrowingFunction<T> {

	T apply(Settings settings)throws Exception;

}
