package app.curve5;

import app.curve7.Provider;
import app.render5.Resolver;
import app6.IntCombiner;

public interface FlowChain {
    /**
     * Applies this layer over a parent, each area made by the context from the parent's area: the
     * context is moved to each cell before stepReduce reads the parent there (as Runner.supply).
     */
    default <T extends IntCombiner, C extends Resolver<T>> Provider<T> reduce(C context, Provider<T> parent) {
        return () -> {
            T area = parent.provide();
            return context.resolve((x, z) -> {
                context.adjustRange(x, z);
                return this.stepReduce(context, area, x, z);
            });
        };
    }

    int stepReduce(Resolver<?> resolver, IntCombiner combiner, int start, int limit);
}
