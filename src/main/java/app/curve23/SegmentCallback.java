package app.curve23;

import app.curve18.Direction4;

/** Told about each face a voxel sweep finds: the side it faces and the cell it belongs to. */
public interface SegmentCallback {
    void accept(Direction4 direction, int x, int y, int z);
}
