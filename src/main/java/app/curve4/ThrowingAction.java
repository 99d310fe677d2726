package app.curve4;

import app.layout.Settings;
import app.render4.Callback;

/**
 * A handler of a packet's values: a step whose work is all in perform.
 */
public interface ThrowingAction<T> extends Callback<T> {
    void perform(Settings writer) throws Exception;

    @Override
    default void invoke(Settings writer, T value) throws Exception {
        perform(writer);
    }
}
