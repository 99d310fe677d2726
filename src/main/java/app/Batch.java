package app;

import java.util.ArrayList;
import java.util.List;

/** A list of float values, in the order they were added. */
public class Batch {
    private final List<Float> values = new ArrayList<>();

    /** Adds the value, which holds a number. */
    public void add(Object value) {
        this.values.add(((Number) value).floatValue());
    }

    public float get(int index) {
        return this.values.get(index);
    }
}
