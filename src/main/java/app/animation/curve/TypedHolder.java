/*
 * Exposes a held value with its runtime class and path options.
 */
package app.animation.curve;

import app.curve22.Input;

public interface TypedHolder<T>
{

	T getValue();

	Input getPathOptions();

	Class<T> getType();

}
