package app4.text.layout;

public class EntityType<T> {
}
