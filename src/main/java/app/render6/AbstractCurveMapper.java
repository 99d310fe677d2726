package app.render6;

import app.curve15.RenderTask;
import app.curve17.CompositeLayer;
import app.curve17.Registry;
import app.curve5.Bounds2;
import app.text.layout.CompositeFunction;
import app.search.Searcher;

/**
 * What an entry hands out to be picked: its weight, grown by its quality times the luck, and what
 * it yields when picked.
 */
public abstract class AbstractCurveMapper implements Searcher {
    private CompositeFunction entry;

    public AbstractCurveMapper() {
    }

    public AbstractCurveMapper(CompositeFunction compositeFunction) {
        this.entry = compositeFunction;
    }

    public AbstractCurveMapper(CompositeLayer compositeLayer) {
        this.entry = compositeLayer;
    }

    /** The weight with the luck counted in, never below zero; weight 5, quality 2, luck 1.5 give 8. */
    public int lookup(float luck) {
        return Math.max((int) Math.floor(this.entry.minArity + this.entry.maxArity * luck), 0);
    }

    public void interpolate(RenderTask task, Bounds2 bounds) {
    }

    public void interpolate(RenderTask task, geometry.Bounds2 range) {
    }
}
