package app.cache.loader;

public class CreatureModel<T> {
    public float value;

    public CreatureModel() {
    }

    public CreatureModel(float value) {
        this.value = value;
    }

}
