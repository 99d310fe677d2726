package world.partition.pool;

public class EntityType {
}
