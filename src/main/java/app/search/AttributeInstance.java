package app.search;

/** One attribute of a mob: the base value set on it, which is the value it reads as. */
public class AttributeInstance {
    private double baseValue;

    public double getBaseValue() {
        return this.baseValue;
    }

    public void setBaseValue(double value) {
        this.baseValue = value;
    }
}
