package cursor.animation.curve;

public class Entity {
}
