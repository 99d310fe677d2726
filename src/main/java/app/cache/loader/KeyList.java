package app.cache.loader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import app.curve7.PropertyDefinition;

/**
 * A whole-number block-state property: its values run from the lowest to the highest it was made with.
 */
public class KeyList extends PropertyDefinition<Integer> {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private final List<Integer> values = new ArrayList<>();

    public KeyList() {
        super("int" + COUNT.incrementAndGet(), Integer.class);
    }

    public KeyList(String name, int min, int max) {
        super(name, Integer.class);
        for (int i = min; i <= max; i++) {
            this.values.add(i);
        }
    }

    @Override
    public Collection<Integer> getValues() {
        return this.values;
    }

    @Override
    public String getValueName(Integer value) {
        return value.toString();
    }

    @Override
    public Optional<Integer> parseValue(String text) {
        try {
            Integer value = Integer.valueOf(text);
            return this.values.contains(value) ? Optional.of(value) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }
}
