package engine.text.collision;

public class Collision {
}
