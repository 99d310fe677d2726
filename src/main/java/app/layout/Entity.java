package app.layout;

public class Entity {
}
