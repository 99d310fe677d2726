package game;

public class Entity {
}
