package pairs;

public class Vec3 {
    public double value;
    public double second;
    public double third;

    public Vec3() {
    }

    public Vec3(double value, double second, double third) {
        this.value = value;
        this.second = second;
        this.third = third;
    }

}
