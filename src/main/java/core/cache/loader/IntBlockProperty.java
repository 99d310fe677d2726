package core.cache.loader;

/** A block-state property holding a whole number. */
public class IntBlockProperty extends app.curve4.Key<Integer> {
}
