package render;

public class Obstacle {
}
