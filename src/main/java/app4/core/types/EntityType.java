package app4.core.types;

public class EntityType {
    public static final EntityType PLAYER = new EntityType();

    public EntityType() {
    }
}
