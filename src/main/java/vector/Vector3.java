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

    public double getX() { return this.value; }

    public double getY() { return this.value2; }

    public double getZ() { return this.value3; }

    public double length() { return Math.sqrt(this.value * this.value + this.value2 * this.value2 + this.value3 * this.value3); }

    /** The unit vector of the same direction; the zero vector stays zero. */
    public Vector3 direction() {
        double length = this.length();
        return length < 1.0E-4 ? new Vector3(0.0, 0.0, 0.0) : new Vector3(this.value / length, this.value2 / length, this.value3 / length);
    }

    public Vector3 multiply(double value) { return new Vector3(this.value * value, this.value2 * value, this.value3 * value); }

    /** This motion moved on by step toward the target: the sum of the two, as a new vector. */
    public Vector3 setTarget(Vector3 step) { return new Vector3(this.value + step.value, this.value2 + step.value2, this.value3 + step.value3); }
}
