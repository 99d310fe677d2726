package pairs;

public class Vec3 {
    public double value;
    public double second;
    public double third;

    /** The vector with all three parts zero. */
    public static final Vec3 ZERO = new Vec3(0.0, 0.0, 0.0);

    public Vec3() {
    }

    public Vec3(double value, double second, double third) {
        this.value = value;
        this.second = second;
        this.third = third;
    }

}
