package vector;

public class Vector3 {
    private double value;
    private double value2;
    private double value3;

    public Vector3(double value, double value2, double value3) {
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
    }

    public double length() { return 0.0; }

    public Vector3 direction() { return this; }

    public Object multiply(double value) { return null; }
}
