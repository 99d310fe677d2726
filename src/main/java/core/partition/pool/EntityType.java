package core.partition.pool;

public class EntityType<T> extends game.text.layout.EntityType<T> {
}
