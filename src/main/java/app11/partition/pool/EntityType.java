package app11.partition.pool;

public class EntityType<T> {
}
