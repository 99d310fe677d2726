package render4;

public enum Direction {
    FACING;
}
