package mob.partition.pool;

public class EntityType<T> {
}
