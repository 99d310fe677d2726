package app.curve15.layout;

import app.render5.Vec3;

public class Vector3 {
    private Object value;
    private double d;
    private Object value2;
    private Vec3 vec3;
    private double d2;
    private double d3;
    private Object z;
    private Object x;

    public Vector3(Object value, double d, Object value2) {
        this.value = value;
        this.d = d;
        this.value2 = value2;
    }

    public Vector3(Vec3 vec3) {
        this.vec3 = vec3;
    }

    public Vector3(double d, double d2, double d3) {
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
    }

    public Object getZ() {
        return this.z;
    }

    public Object getX() {
        return this.x;
    }

    public void isWithin(Object value, double d) {
        this.value = value;
        this.d = d;
    }
}
