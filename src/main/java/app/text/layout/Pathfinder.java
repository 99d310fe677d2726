package app.text.layout;

import java.util.List;

import app.curve4.PageCollection;

/**
 * A path found towards a target: its nodes from start to end, the target, and whether the last
 * node reaches the target.
 */
public class Pathfinder {
    protected final List<PageCollection> nodes;
    protected final Vector3 target;
    protected final boolean complete;
    private final float weight;

    public Pathfinder(List<PageCollection> nodes, Vector3 target, boolean complete) {
        this.nodes = nodes;
        this.target = target;
        this.complete = complete;
        // How far the last node is from the target, counted block by block along the axes.
        if (nodes.isEmpty()) {
            this.weight = Float.MAX_VALUE;
        } else {
            PageCollection last = nodes.get(nodes.size() - 1);
            this.weight = Math.abs(last.x - target.getX()) + Math.abs(last.y - target.getY()) + Math.abs(last.z - target.getZ());
        }
    }

    public int getSteps() {
        return nodes.size();
    }

    public float getWeight() {
        return weight;
    }

    public Vector3 getTargetPos() {
        return target;
    }

    public boolean isComplete() {
        return complete;
    }

    /** Whether the other path has the same nodes towards the same target. */
    public boolean isSameAs(Pathfinder other) {
        return other != null && this.target.equals(other.target) && this.nodes.equals(other.nodes);
    }

    // A path with no nodes leads nowhere.
    public boolean isValid() {
        return !nodes.isEmpty();
    }
}
