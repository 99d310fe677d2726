package app.search3.ModeScope;

import math.BoundingBox;

public class Frustum {
    public boolean intersects(BoundingBox boundingBox) { return false; }
}
