package app.curve5;

import app.render5.Resolver;
import app6.IntCombiner;

public interface FlowChain {
    int stepReduce(Resolver<?> resolver, IntCombiner combiner, int start, int limit);
}
