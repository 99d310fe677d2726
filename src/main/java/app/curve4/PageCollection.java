package app.curve4;

import app2.Axis;

/**
 * A node of the path search: a cell position with the costs the search keeps for it.
 */
public class PageCollection extends Chunk3 {
    /** Index in the open heap, -1 while the node is not queued. */
    public int heapIndex = -1;
    /** Cost from the start. */
    public float cost;
    /** Distance walked from the start along the parents. */
    public float dist;
    /** Estimated cost to the nearest target. */
    public float ratio;
    /** cost + ratio, the heap's key. */
    public float score;
    public PageCollection parent;
    public boolean closed;
    public float malus;
    public Axis pathType;

    public PageCollection(int x, int y, int z) {
        super(x, y, z);
    }

    /** Walks the shared table for the task as a whole, handing the node to SplineInterpolator.create. */
    @Override
    public void traceRay(app.curve15.RenderTask task, app.curve5.CurveFitter2 cr) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /** Packs the three coordinates into one int key: y in the low byte, x and z in 15 bits each. */
    public static int keyOf(int x, int y, int z) {
        return y & 0xFF | (x & 0x7FFF) << 8 | (z & 0x7FFF) << 24 | (x < 0 ? Integer.MIN_VALUE : 0) | (z < 0 ? 0x8000 : 0);
    }

    public boolean isOpen() {
        return this.heapIndex >= 0;
    }

    public float distanceTo(PageCollection other) {
        float dx = other.x - this.x;
        float dy = other.y - this.y;
        float dz = other.z - this.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** Manhattan distance to the other node. */
    public float probeDistance(PageCollection other) {
        return Math.abs(other.x - this.x) + Math.abs(other.y - this.y) + Math.abs(other.z - this.z);
    }
}
