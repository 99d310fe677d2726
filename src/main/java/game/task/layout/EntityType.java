package game.task.layout;

public class EntityType<T> {
    public static final EntityType<?> BOAT = new EntityType<>();
}
