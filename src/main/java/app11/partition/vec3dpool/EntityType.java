package app11.partition.vec3dpool;

public class EntityType<T> {
    public EntityType() {
    }
}
