package tags;

public enum Direction {
    DOOR;
}
