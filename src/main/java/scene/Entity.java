package scene;

public class Entity {
}
