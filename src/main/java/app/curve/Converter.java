/*
 * Generic single-method interface that builds a value of type T from an Input.
 */
package app.curve;

import app.curve22.Input;

public interface Converter<T> {
    T convert(Input input);
}
