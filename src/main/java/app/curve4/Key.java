package app.curve4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import app.curve7.PropertyDefinition;

/**
 * A block-state property whose values are the ones added to it; each key made without a name gets one of its own.
 */
public class Key<T extends Comparable<T>> extends PropertyDefinition<T> {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private final List<T> values = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public Key() {
        super("key" + COUNT.incrementAndGet(), (Class<T>) (Class<?>) Comparable.class);
    }

    public Key(String name, Class<T> type, Collection<T> values) {
        super(name, type);
        this.values.addAll(values);
    }

    @Override
    public Collection<T> getValues() {
        return this.values;
    }

    @Override
    public String getValueName(T value) {
        return value instanceof Enum<?> ? ((Enum<?>) value).name().toLowerCase() : String.valueOf(value);
    }

    @Override
    public Optional<T> parseValue(String text) {
        for (T value : this.values) {
            if (this.getValueName(value).equals(text)) {
                return Optional.of(value);
            }
        }
        return Optional.empty();
    }
}
