package block;

public class Entity {
}
