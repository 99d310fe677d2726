package app.text.layout.model;

public class EntityType {
}
