package app.animation.curve;

public class LightTask<T> {
    public double level;

    public double getLevel() {
        return this.level;
    }

    public int end;

    public int getEnd() {
        return this.end;
    }
}
