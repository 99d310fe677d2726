package app.curve7;

/**
 * A rotation as a quaternion (x, y, z, w).
 */
public class Vertex {
    private float x;
    private float y;
    private float z;
    private float w;

    public Vertex(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public Vertex(Vertex other) {
        this(other.x, other.y, other.z, other.w);
    }

    /** A new rotation equal to this one, to change without touching this. */
    public Vertex copy() {
        return new Vertex(this);
    }

    // Follows this rotation with other: this becomes this * other.
    public void rotate(Vertex other) {
        float nx = w * other.x + x * other.w + y * other.z - z * other.y;
        float ny = w * other.y - x * other.z + y * other.w + z * other.x;
        float nz = w * other.z + x * other.y - y * other.x + z * other.w;
        float nw = w * other.w - x * other.x - y * other.y - z * other.z;
        x = nx;
        y = ny;
        z = nz;
        w = nw;
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public float z() {
        return z;
    }

    public float w() {
        return w;
    }

    // The reverse rotation of a unit quaternion: its conjugate.
    public void invert() {
        x = -x;
        y = -y;
        z = -z;
    }
}
