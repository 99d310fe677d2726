package app.curve;

import app.text.layout.Vector3;

public class KeyframeCursor {
    /** Where the cluster of leaves sits, how much wider it grows, and whether it stands on a double trunk. */
    public Vector3 pos;
    public int radiusOffset;
    public boolean doubleTrunk;

    public KeyframeCursor() {
    }

    public KeyframeCursor(Vector3 pos, int radiusOffset, boolean doubleTrunk) {
        this.pos = pos;
        this.radiusOffset = radiusOffset;
        this.doubleTrunk = doubleTrunk;
    }

    public Vector3 getKeyframe() {
        return this.pos;
    }

    public boolean reversed;

    public boolean isReversed() {
        return this.reversed;
    }
}
