package app.search3.ModeScope;

public class MobEntity extends app.animation.curve.Entity {
    private Object data;
    private double level;

    public Object getData() { return this.data; }

    public double getLevel() { return this.level; }
}
