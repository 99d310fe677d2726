package app.curve21;

import app.curve11.Item2;
import java.util.HashSet;
import java.util.Set;

public enum Group {
    ACTIVE,
    EMPTY;

    /** The item keys that belong to the group. */
    private final Set<Item2> keys = new HashSet<>();

    public Set<Item2> keys() {
        return this.keys;
    }

    /** The kind of point a view of the group works at; nothing in the project names one for either group. */
    private app.curve9.Condition condition;

    public app.curve9.Condition getCondition() {
        return this.condition;
    }

    /** Which kinds of point a view of the group may take. */
    private final Filter filter = new Filter();

    public Filter getFilter() {
        return this.filter;
    }

    /** The kinds of point a group accepts; the host fills them in. */
    public static final class Filter {
        public final Set<app.curve9.Condition> accepted = new HashSet<>();

        public java.util.function.Predicate<app.curve9.Condition> getPredicate() {
            return this.accepted::contains;
        }
    }
}
