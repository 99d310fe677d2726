package registry.content.type;

public class EntityType<T> {
    public static final EntityType<?> OFFSPRING = null;
}
