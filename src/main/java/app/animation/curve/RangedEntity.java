package app.animation.curve;

public class RangedEntity extends app3.Entity {
    public double startIndex;
    public double endIndex;

    public double startIndex() {
        return this.startIndex;
    }

    public double endIndex() {
        return this.endIndex;
    }
}
