package app.curve11;

import it.unimi.dsi.fastutil.Hash;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Clock {
    public static double renderTime;

    /** Milliseconds from a fixed but arbitrary origin, for measuring elapsed time. */
    public static long now() {
        return System.nanoTime() / 1000000L;
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    public static double getRenderTime() {
        return renderTime;
    }

    /** The value the factory makes, so a field can be built in one expression. */
    public static <T> T make(Supplier<T> factory) {
        return factory.get();
    }

    /** The object after the setup has run on it, so a field can be filled in one expression. */
    public static <T> T populate(T object, Consumer<T> setup) {
        setup.accept(object);
        return object;
    }

    public static <T> T schedule(T object, Consumer<T> setup) {
        return populate(object, setup);
    }

    public static <T> T submit(T object, Consumer<T> setup) {
        return populate(object, setup);
    }

    public static <T> T build(T object, Consumer<T> setup) {
        return populate(object, setup);
    }

    public static <T> T configure(T object, Consumer<T> setup) {
        return populate(object, setup);
    }

    public static <T> T newArray(T array, Consumer<T> setup) {
        return populate(array, setup);
    }

    /** One of the values, each as likely as the others. */
    public static <T> T pick(T[] values, Random random) {
        return values[random.nextInt(values.length)];
    }

    /** Compares keys by identity: the same object, not an equal one. */
    public static <K> Hash.Strategy<K> hashStrategy() {
        return new Hash.Strategy<K>() {
            @Override
            public int hashCode(K key) {
                return System.identityHashCode(key);
            }

            @Override
            public boolean equals(K a, K b) {
                return a == b;
            }
        };
    }
}
