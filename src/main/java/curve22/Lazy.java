package curve22;

import java.util.function.Supplier;

/** A value handed over through a supplier, so that the holder resolves it when it needs it. */
public class Lazy<K, V> {
    private final Supplier<?> provider;

    public Lazy(Supplier<?> provider) {
        this.provider = provider;
    }

    public static <K, V> Lazy<K, V> of(Object value) {
        return new Lazy<>(() -> value);
    }

    public Supplier<?> provider() {
        return this.provider;
    }

    public Supplier<?> supplier() {
        return this.provider;
    }
}
