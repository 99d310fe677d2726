package app.entities;

public class BaseEntity extends world.Entity {
}
