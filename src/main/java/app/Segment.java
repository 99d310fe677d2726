package app;

public class Segment {
    public double position;

    public double getPosition() {
        return this.position;
    }

    public void setPosition(double value) {
        this.position = value;
    }
}
