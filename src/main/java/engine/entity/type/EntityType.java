package engine.entity.type;

public class EntityType<T> {
    public static final EntityType TYPE = new EntityType();
}
