package registry.content.type;

/**
 * A kind of entity, known by its name.
 */
public class EntityType<T> {
    public static final EntityType<?> OFFSPRING = new EntityType<>("offspring");

    private final String name;

    public EntityType(String name) {
        this.name = name;
    }
}
