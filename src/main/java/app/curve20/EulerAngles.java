package app.curve20;

/**
 * Three rotation angles, about the x, y and z axes.
 */
public class EulerAngles {
    private final float x;
    private final float y;
    private final float z;

    public EulerAngles(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }
}
