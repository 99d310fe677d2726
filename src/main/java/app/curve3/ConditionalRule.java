package app.curve3;

import app.curve17.Registry;
import app.curve5.CurveFitter2;
import app.curve7.ComponentRegistry;
import app.render2.ItemFilter;
import app.search.Searcher;
import app4.Partition.RenderTask;
import java.util.function.Consumer;

public abstract class ConditionalRule {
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

    public abstract boolean tryAccept(Registry visitor, Consumer<Searcher> consumer);

    public abstract void interpolate(RenderTask task, CurveFitter2 curve);
}
