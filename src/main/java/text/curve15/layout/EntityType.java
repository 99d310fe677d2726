package text.curve15.layout;

public class EntityType<T> {
}
