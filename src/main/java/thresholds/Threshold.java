package thresholds;

public class Threshold {
    public Threshold() {
    }

    public Threshold(float f) {
    }
}
