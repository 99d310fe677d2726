package rotation;

/**
 * Axes to turn about; {@link #rotate} gives the turn as a quaternion (x, y, z, w).
 */
public enum Angles {
    First(0.0F, 0.0F, 1.0F),
    Second(0.0F, 1.0F, 0.0F);

    private final float x;
    private final float y;
    private final float z;

    Angles(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float[] rotate(float degrees) {
        double half = Math.toRadians(degrees) / 2.0;
        float sin = (float) Math.sin(half);
        return new float[] {this.x * sin, this.y * sin, this.z * sin, (float) Math.cos(half)};
    }
}
