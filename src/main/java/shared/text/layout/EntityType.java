package shared.text.layout;

public class EntityType<T> {
}
