package core.partition.pool;

public class EntityType<T> {
}
