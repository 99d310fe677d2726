package physics;

public enum Direction {
    DOWN;
}
