package game.task.layout;

public class EntityType<T> {
}
