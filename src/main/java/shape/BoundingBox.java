package shape;

import app.render5.Vec3;

public class BoundingBox {
    public app.curve10.BoundingBox clip(Vec3 vec3) {
        return null;
    }
}
