package tasks.render.types;

public class EntityType<T> {
}
