package app.curve13;

import app.curve7.Vertex;
import app.render5.Vec3;
import app4.CurveSegment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Axis {
    public static final Axis X_AXIS = new Axis();
    public static final Axis Z_AXIS = new Axis();
    public static final Axis POSITIVE_Y = new Axis();
    public static final Axis AXIS_A = new Axis();
    public static final Axis AXIS_B = new Axis();
    public static final Axis X = new Axis(1.0F, 0.0F, 0.0F);
    public static final Axis Y = new Axis(0.0F, 1.0F, 0.0F);
    public static final Axis PRIMARY = new Axis();
    public static final Axis ROTATION = new Axis();
    public static final Axis Z = new Axis(0.0F, 0.0F, 1.0F);
    public static final Axis TILT = new Axis();
    public static final Axis TURN = new Axis();
    public static final Axis Y_AXIS = new Axis();
    public static final Axis VERTICAL = new Axis();
    private float f;
    private float f2;
    private float f3;
    private Vec3 vec3;
    private Vertex vertex;
    private float angle;
    private Map<Object, Object> rotationDegreesMap = new HashMap<>();
    private Map<Object, Object> angleMap = new HashMap<>();
    private List<Object> rotationDegreesList = new ArrayList<>();
    private Map<Object, Object> toQuaternionMap = new HashMap<>();
    private Map<Object, Object> rotateMap = new HashMap<>();
    private CurveSegment curveSegment;

    public Axis() {
    }

    public Axis(float f, float f2, float f3) {
        this.f = f;
        this.f2 = f2;
        this.f3 = f3;
    }

    public Axis(Vec3 vec3) {
        this((float) vec3.x, (float) vec3.y, (float) vec3.z);
        this.vec3 = vec3;
    }

    public float x() {
        return this.f;
    }

    public float y() {
        return this.f2;
    }

    public float z() {
        return this.f3;
    }

    public float getX() {
        return this.f;
    }

    public float getY() {
        return this.f2;
    }

    public float getZ() {
        return this.f3;
    }

    /** The dot product with the other vector. */
    public float dot(Axis other) {
        return this.f * other.f + this.f2 * other.f2 + this.f3 * other.f3;
    }

    public void apply(Vertex vertex) {
        this.vertex = vertex;
    }

    public void setAngle(float f) {
        this.angle = f;
    }

    public void setOffset(float f, float f2, float f3) {
        this.f = f;
        this.f2 = f2;
        this.f3 = f3;
    }

    public Object rotationDegrees(float f) {
        return this.rotationDegreesMap.get(f);
    }

    /** The rotation by the angle, in degrees, about this axis, as a quaternion. */
    public Vertex rotation(float f) {
        return this.angle((float) Math.toRadians(f));
    }

    /** The rotation by the angle, in radians, about this axis, as a quaternion. */
    public Vertex angle(float f) {
        float half = f / 2.0F;
        float sin = (float) Math.sin(half);
        return new Vertex(this.f * sin, this.f2 * sin, this.f3 * sin, (float) Math.cos(half));
    }

    public Object rotationDegrees(int i) {
        return this.rotationDegreesList.get(i);
    }

    public Object toQuaternion(float f) {
        return this.toQuaternionMap.get(f);
    }

    public Object rotate(float f) {
        return this.rotateMap.get(f);
    }

    /** Turns this vector by the rotation: q * v * conjugate(q). */
    public void rotate(Vertex rotation) {
        Vertex turned = rotation.copy();
        turned.rotate(new Vertex(this.f, this.f2, this.f3, 0.0F));
        Vertex inverse = rotation.copy();
        inverse.invert();
        turned.rotate(inverse);
        this.setOffset(turned.x(), turned.y(), turned.z());
    }

    public void attach(CurveSegment curveSegment) {
        this.curveSegment = curveSegment;
    }
}
