package app.curve22;

import app.render2.ItemFilter;

/**
 * Passes when any one of its filters passes.
 */
public class Combiner implements ItemFilter {
    private final ItemFilter[] terms;

    /** The second argument only marks the builder's access to this constructor. */
    public Combiner(ItemFilter[] terms, Object access) {
        this.terms = terms;
    }

    @Override
    public boolean test(Object context) {
        for (ItemFilter term : this.terms) {
            if (term.test(context)) {
                return true;
            }
        }
        return false;
    }
}
