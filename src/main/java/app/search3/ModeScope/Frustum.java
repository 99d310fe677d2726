package app.search3.ModeScope;

import curve10.BoundingBox;

public class Frustum {
    public boolean intersects(BoundingBox boundingBox) { return false; }
}
