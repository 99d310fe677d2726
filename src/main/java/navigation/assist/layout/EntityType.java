package navigation.assist.layout;

public class EntityType<T> {
}
