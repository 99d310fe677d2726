package world.animation.curve;

public class Entity {
}
