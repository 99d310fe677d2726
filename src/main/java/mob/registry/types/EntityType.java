package mob.registry.types;

public class EntityType<T> {
}
