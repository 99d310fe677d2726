package world.entity.living;

public class Entity {
}
