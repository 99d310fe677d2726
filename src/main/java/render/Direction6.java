package render;

public enum Direction6 {
    ANY,
    DIRECTION_CHECK;
}
