package layout;

public enum Bounds {
    EMPTY;
}
