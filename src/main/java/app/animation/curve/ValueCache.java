package app.animation.curve;

public class ValueCache {
    public double capacity;

    public double getCapacity() {
        return this.capacity;
    }
}
