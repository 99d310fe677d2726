package registry.common.types;

public class EntityType<T> {
}
