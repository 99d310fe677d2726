package app.text.layout;

import java.util.ArrayList;
import java.util.List;

import app.curve4.PageCollection;

/** A path found by the path search: its nodes from the start on, and whether it reaches its target. */
public class Path2 {
    private final List<PageCollection> nodes;
    private final Vector3 target;
    private final boolean reachable;
    private int nextIndex;

    public Path2(List<PageCollection> nodes, Vector3 target, boolean reachable) {
        this.nodes = new ArrayList<>(nodes);
        this.target = target;
        this.reachable = reachable;
    }

    /** The last node, or null for an empty path. */
    public PageCollection getEndNode() {
        return this.nodes.isEmpty() ? null : this.nodes.get(this.nodes.size() - 1);
    }

    /** Whether the last node stands on the target, not just as near as the search came. */
    public boolean isReachable() {
        return this.reachable;
    }

    /** Whether there are nodes left to walk. */
    public boolean isValid() {
        return this.nextIndex < this.nodes.size();
    }

    public Vector3 getTarget() {
        return this.target;
    }

    public int getNextIndex() {
        return this.nextIndex;
    }

    /** Moves on to the following node. */
    public void advance() {
        this.nextIndex++;
    }
}
