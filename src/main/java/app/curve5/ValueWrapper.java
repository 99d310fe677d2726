package app.curve5;

/**
 * A value together with the binding that names and serializes it.
 */
public class ValueWrapper {
    private final JsonPropertyBinding binding;
    private final Object value;

    public ValueWrapper(JsonPropertyBinding binding, Object value) {
        this.binding = binding;
        this.value = value;
    }
}
