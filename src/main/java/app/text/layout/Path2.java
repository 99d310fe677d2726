package app.text.layout;

import java.util.ArrayList;
import java.util.List;

import app.curve4.PageCollection;

/** A path found by the path search: its nodes from the start on, and whether it reaches its target. */
public class Path2 extends Pathfinder {
    private int nextIndex;

    public Path2(List<PageCollection> nodes, Vector3 target, boolean reachable) {
        super(new ArrayList<>(nodes), target, reachable);
    }

    /** The last node, or null for an empty path. */
    public PageCollection getEndNode() {
        return this.nodes.isEmpty() ? null : this.nodes.get(this.nodes.size() - 1);
    }

    /** Whether the last node stands on the target, not just as near as the search came. */
    public boolean isReachable() {
        return this.complete;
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

    /** The number of nodes. */
    public int size() {
        return this.nodes.size();
    }

    public PageCollection getNode(int index) {
        return this.nodes.get(index);
    }

    /** The index of the node the mob heads for next (as getNextIndex). */
    public int getIndex() {
        return this.nextIndex;
    }

    public void setIndex(int index) {
        this.nextIndex = index;
    }

    /** The number of nodes (as size). */
    public int getLength() {
        return this.nodes.size();
    }

    /** Where the mob stands on the node at index: the middle of its cell for the mob's width. */
    public app.render5.Vec3 getVectorAt(app.curve22.Mob mob, int index) {
        PageCollection node = this.nodes.get(index);
        double half = (int) (mob.getWidth() + 1.0) * 0.5;
        return new app.render5.Vec3(node.x + half, node.y, node.z + half);
    }

    /** Where the mob stands on the node it heads for next. */
    public app.render5.Vec3 getCurrentPos(app.curve22.Mob mob) {
        return this.getVectorAt(mob, this.nextIndex);
    }

    /** Cuts the node at index out of the path. */
    public void removeNode(int index) {
        this.nodes.remove(index);
    }
}
