package app.curve15.layout;

import app.render5.Vec3;

/** The block position under the name these callers give it: the block that holds a point. */
public class Vector3 extends app.text.layout.Vector3 {

    public Vector3(int x, int y, int z) {
        super(x, y, z);
    }

    public Vector3(double x, double y, double z) {
        super(x, y, z);
    }

    public Vector3(Vec3 vec3) {
        super(vec3.x, vec3.y, vec3.z);
    }
}
