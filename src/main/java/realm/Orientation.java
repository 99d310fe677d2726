package realm;

public enum Orientation {
    DEFAULT;
}
