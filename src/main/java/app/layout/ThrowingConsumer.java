package app.layout;

import app.render4.Callback;

/**
 * A step that is handed the packet itself; the value the step reads is not used.
 */
public interface ThrowingConsumer<T extends Settings> extends Callback<Object> {
    void accept(T value) throws Exception;

    @Override
    @SuppressWarnings("unchecked")
    default void invoke(Settings settings, Object value) throws Exception {
        accept((T) settings);
    }
}
