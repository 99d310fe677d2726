package registry.content.type;

/**
 * A kind of entity, known by its name.
 */
public class EntityType<T> extends app.text.layout.EntityType<T> {
    /** The young a ground group has: a new group of this kind, placed in the parent's level. */
    public static final EntityType<app.curve7.GroundNavigator> OFFSPRING = new EntityType<>("offspring", (type, level) -> {
        app.curve7.GroundNavigator child = new app.curve7.GroundNavigator(type, null);
        child.level = level;
        return child;
    });

    /** Makes an entity of this kind in a level; null for a kind nothing makes. */
    private final java.util.function.BiFunction<EntityType<T>, world.Context, T> factory;

    public EntityType(String name) {
        this(name, null);
    }

    public EntityType(String name, java.util.function.BiFunction<EntityType<T>, world.Context, T> factory) {
        super(name);
        this.factory = factory;
    }

    /** A new entity of this kind in the level, or null for a kind with no maker. */
    public T create(world.Context level) {
        return this.factory == null ? null : this.factory.apply(this, level);
    }
}
