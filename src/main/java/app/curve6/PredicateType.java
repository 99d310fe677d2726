package app.curve6;

public class PredicateType<T> {
    public static final PredicateType<?> PATH_FEATURE = null;
}
