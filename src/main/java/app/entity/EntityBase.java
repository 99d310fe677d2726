package app.entity;

public class EntityBase {
}
