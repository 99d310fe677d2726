package app.render5;

import app.curve4.PageCollection;

/**
 * A target of the path search: a node that remembers the nearest node offered to it and whether
 * the search reached it.
 */
public class SurfaceProbe extends PageCollection {
    private float nearestDistance = Float.MAX_VALUE;
    private PageCollection nearestHit;
    private boolean reached;

    public SurfaceProbe(PageCollection node) {
        super(node.x, node.y, node.z);
    }

    public void enable() {
        this.reached = true;
    }

    public PageCollection getNearestHit() {
        return this.nearestHit;
    }

    /** Keeps the node if it lies nearer than every node offered before. */
    public void offerHit(float distance, PageCollection node) {
        if (distance < this.nearestDistance) {
            this.nearestDistance = distance;
            this.nearestHit = node;
        }
    }
}
