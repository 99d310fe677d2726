package render4;

public enum TileBatch {
    DIRECTION,
    FORWARD;
}
