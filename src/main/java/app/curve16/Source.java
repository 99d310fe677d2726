package app.curve16;

import app.curve22.Input;

/**
 * Supplies a value together with its runtime type and input.
 */
public interface Source<T> {
    Class<T> type();

    T get();

    Input input();
}
