package app.game.level.pos;

public class Vector3 {
    public Vector3() {
    }

    public Vector3(double d, double d2, double d3) {
    }

    public static Iterable<Vector3> between(int i, int i2, int i3, int i4, int i5, int i6) {
        return null;
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public double getZ() {
        return 0.0D;
    }
}
