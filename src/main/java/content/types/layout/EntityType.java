package content.types.layout;

public class EntityType<T> {
}
