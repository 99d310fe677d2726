package render.task.entity;

/**
 * A kind of entity, known by its name.
 */
public class EntityType<T> {
    public static final EntityType<?> BAT = new EntityType<>("bat");
    public static final EntityType<?> CREEPER = new EntityType<>("creeper");
    public static final EntityType<?> PIG = new EntityType<>("pig");
    public static final EntityType<?> SKELETON = new EntityType<>("skeleton");
    public static final EntityType<?> SPIDER = new EntityType<>("spider");
    public static final EntityType<?> ZOMBIE = new EntityType<>("zombie");

    private final String name;

    public EntityType(String name) {
        this.name = name;
    }
}
