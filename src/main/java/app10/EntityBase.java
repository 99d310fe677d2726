package app10;

public class EntityBase {
}
