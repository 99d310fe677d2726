/*
 * Extends CurveHandler with a Value lookup by voxel box and an integer rank per point.
 */
package app.curve18;

import javax.annotation.Nullable;

import app.curve5.CurveHandler;

import app.curve6.VoxelBox;

import app.text.layout.Vector3;

import app.render.curve.Value;

public interface ValueLookup extends CurveHandler {
    /**
     * The result may be null, so callers must check it before use.
     */
    @Nullable
    Value find(VoxelBox bounds);
    int rank(Vector3 point);
}
