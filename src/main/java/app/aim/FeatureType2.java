package app.aim;

/**
 * The kind of a feature, known by its name.
 */
public class FeatureType2<T> {
    public static final FeatureType2 COLUMN = new FeatureType2("column");
    public static final FeatureType2 PILLAR = new FeatureType2("pillar");

    private final String name;

    public FeatureType2(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
