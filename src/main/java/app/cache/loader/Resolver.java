package app.cache.loader;

/** What a shape is asked for on behalf of; the default one stands for no one in particular. */
public class Resolver {
    private static final Resolver DEFAULT = new Resolver(null);

    /** The entity the shapes are asked for, or null for no one in particular. */
    public final model.Entity entity;

    private Resolver(model.Entity entity) {
        this.entity = entity;
    }

    /** The context of shapes asked for on behalf of the given entity; no entity gives the default one. */
    public static Resolver create(model.Entity entity) {
        return entity == null ? DEFAULT : new Resolver(entity);
    }

    public static Resolver getDefault() {
        return DEFAULT;
    }

    /** The same default context, under the name the blocks ask for it by. */
    public static Resolver empty() {
        return DEFAULT;
    }
}
