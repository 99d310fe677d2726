package app.cache.loader;

public class CreatureModel<T extends entity.Entity> extends app.sampling.ScaledCurveBase<T> {
    public float value;

    public CreatureModel() {
    }

    public CreatureModel(float value) {
        this.value = value;
    }

}
