package engine.world.entity;

public class EntityBase {
}
