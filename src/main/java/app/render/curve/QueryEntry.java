package app.render.curve;

import app.curve4.MergeMode;

/**
 * One named value a query writes, how it merges with what is there, and the key it goes under
 * (its own name when no target is given).
 */
public class QueryEntry {
    public final String name;
    public final String value;
    public final MergeMode mode;
    public final String target;

    public QueryEntry(String name, String value, MergeMode mode, String target) {
        this.name = name;
        this.value = value;
        this.mode = mode;
        this.target = target;
    }

    public String key() {
        return target != null ? target : name;
    }
}
