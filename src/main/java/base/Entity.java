package base;

public class Entity {
}
