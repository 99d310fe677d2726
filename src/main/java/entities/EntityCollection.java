package entities;

public class EntityCollection<T> {
}
