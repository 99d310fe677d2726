package app.entity;

public class Entity {
}
