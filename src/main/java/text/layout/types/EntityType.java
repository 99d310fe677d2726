package text.layout.types;

public class EntityType<T> {
}
