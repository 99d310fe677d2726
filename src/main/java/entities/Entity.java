package entities;

public class Entity {
}
