package game.world.entity;

public class Entity {
}
