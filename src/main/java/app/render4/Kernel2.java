package app.render4;

public class Kernel2 {
    public float sample(double d, double d2, double d3) {
        return 0.0F;
    }

    public float weightAt(double d, double d2, double d3) {
        return 0.0F;
    }
}
