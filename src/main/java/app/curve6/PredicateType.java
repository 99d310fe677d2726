package app.curve6;

/**
 * A kind of predicate, known by its name.
 */
public class PredicateType<T> {
    public static final PredicateType<?> PATH_FEATURE = new PredicateType<>("path_feature");

    private final String name;

    public PredicateType(String name) {
        this.name = name;
    }
}
