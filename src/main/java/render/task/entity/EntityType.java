package render.task.entity;

public class EntityType<T> {
    public static final EntityType<?> BAT = null;
    public static final EntityType<?> CREEPER = null;
    public static final EntityType<?> PIG = null;
    public static final EntityType<?> SKELETON = null;
    public static final EntityType<?> SPIDER = null;
    public static final EntityType<?> ZOMBIE = null;
}
