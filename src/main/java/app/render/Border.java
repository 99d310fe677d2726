package app.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A config made of the configured features laid out along a border, in order. */
public class Border {
    private final List<Object> features;

    public Border(List<?> features) {
        this.features = Collections.unmodifiableList(new ArrayList<Object>(features));
    }

    public List<Object> getFeatures() {
        return this.features;
    }
}
