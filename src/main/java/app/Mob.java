package app;

import java.util.HashSet;
import java.util.Set;

public class Mob extends app.animation.curve.Entity {
    /** The mob's tags; a mob carrying any is left alone by the searches. */
    private final Set<String> tags = new HashSet<>();

    public Set<String> getTags() {
        return this.tags;
    }

    /** What the mob remembers, by key: its action registry under the name the searches read. */
    public app.render5.ActionRegistry<?> getAttributes() {
        return this.getActions();
    }
}
