package app.cache.loader;

import java.util.List;

import app.animation.curve.Block;
import app.curve22.Context;
import app.curve4.Filter;
import app.search.sorted.BlockState;

/**
 * The filters read from one JSON array, together with the context they were read under.
 */
public class GraphNode {
    private final Context<Block, BlockState> context;
    private final List<Filter> filters;

    public GraphNode(Context<Block, BlockState> context, List<Filter> filters) {
        this.context = context;
        this.filters = filters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphNode)) {
            return false;
        }
        GraphNode other = (GraphNode) o;
        return this.context == other.context && this.filters.equals(other.filters);
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(this.context) + this.filters.hashCode();
    }
}
