package app.curve6;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

/**
 * A kind of predicate, known by its name; it names the codec that reads and writes predicates of
 * its kind.
 */
public class PredicateType<T> implements app.search.PredicateType<T> {
    public static final PredicateType<?> PATH_FEATURE = new PredicateType<>("path_feature", () -> app.curve22.PathFeature.CODEC14);

    private final String name;
    /** Asked for the codec only when it is needed, as the kind is made before its predicates. */
    private final Supplier<Codec<T>> codec;

    public PredicateType(String name, Supplier<Codec<T>> codec) {
        this.name = name;
        this.codec = codec;
    }

    @Override
    public Codec<T> codec() {
        return this.codec.get();
    }
}
