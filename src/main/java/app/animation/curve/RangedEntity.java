package app.animation.curve;

public class RangedEntity {
    public double startIndex;
    public double endIndex;

    public double startIndex() {
        return this.startIndex;
    }

    public double endIndex() {
        return this.endIndex;
    }
}
