package app.curve3;

import app.curve17.Registry;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve7.ComponentRegistry;
import app.render2.ItemFilter;
import app.render4.Operation;
import app.search.Searcher;
import app4.Partition.RenderTask;
import app5.SortedLocator;
import java.util.function.Consumer;

public abstract class ConditionalRule implements Operation {
    /** The conditions this rule holds under. */
    public final ItemFilter[] conditions;

    protected ConditionalRule(ItemFilter[] conditions) {
        this.conditions = conditions;
    }

    /** Registers each condition under its own indexed path, such as ".conditions[0]" for the first. */
    public void describe(ComponentRegistry context) {
        for (int i = 0; i < this.conditions.length; i++) {
            this.conditions[i].register(context.child(".conditions[" + i + "]"));
        }
    }

    /** Whether every condition holds in the given context. */
    protected final boolean matches(Registry context) {
        for (ItemFilter condition : this.conditions) {
            if (!condition.test(context)) {
                return false;
            }
        }
        return true;
    }

    /** The same check as search: a rule overrides one of the two. */
    public boolean tryAccept(Registry visitor, Consumer<Searcher> consumer) {
        return search(visitor, consumer);
    }

    @Override
    public boolean search(Registry registry, Consumer<Searcher> consumer) {
        return tryAccept(registry, consumer);
    }

    /** The locator of this kind of rule. */
    public abstract SortedLocator createCursor();

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // The base walk hands the whole rule to the task at once.
        SplineInterpolator.create(this, task);
    }

    public void interpolate(app.curve15.RenderTask task, CurveFitter2 curve) {
        // The base walk hands the whole rule to the task at once.
        SplineInterpolator.create(this, task);
    }
}
