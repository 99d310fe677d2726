package render.text.layout;

import app.render5.Vec3;

public class Vector3 {
    private Vec3 vec3;
    private double x;
    private Object y;
    private Object z;

    public Vector3(Vec3 vec3) {
        this.vec3 = vec3;
    }

    public double getX() {
        return this.x;
    }

    public Object getY() {
        return this.y;
    }

    public Object getZ() {
        return this.z;
    }
}
