package app.curve21;

import app.curve13.Converter;

/**
 * Anything which can generate something else from itself.
 */
public interface Projector<S> {
    <T> T map(Converter<? super S, T> converter);
}
