package app.curve15;

/**
 * One spawn entry: the kind of creature, its weight among the entries of a list, and the least and
 * most that appear together.
 */
public class BasicStroke2 {
    public final Object type;
    public final int weight;
    public final int minCount;
    public final int maxCount;

    public BasicStroke2(Object type, int weight, int minCount, int maxCount) {
        this.type = type;
        this.weight = weight;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    @Override
    public String toString() {
        return this.type + "*(" + this.minCount + "-" + this.maxCount + "):" + this.weight;
    }
}
