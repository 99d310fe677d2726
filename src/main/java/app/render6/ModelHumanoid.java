package app.render6;

public abstract class ModelHumanoid {
    public ModelHumanoid() {
    }

    public ModelHumanoid(float f, int i, int i2) {
    }
}
