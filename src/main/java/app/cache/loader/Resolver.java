package app.cache.loader;

/** What a shape is asked for on behalf of; the default one stands for no one in particular. */
public class Resolver {
    private static final Resolver DEFAULT = new Resolver();

    public static Resolver getDefault() {
        return DEFAULT;
    }

    /** The same default context, under the name the blocks ask for it by. */
    public static Resolver empty() {
        return DEFAULT;
    }
}
