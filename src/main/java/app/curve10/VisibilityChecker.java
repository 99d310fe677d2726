package app.curve10;

public class VisibilityChecker {
    public double radius;

    public void setRadius(double value) {
        this.radius = value;
    }
}
