package app.search3.ModeScope;

public class MobEntity {
    private Object data;
    private double level;

    public Object getData() { return this.data; }

    public double getLevel() { return this.level; }
}
