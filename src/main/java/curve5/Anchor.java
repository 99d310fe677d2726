package curve5;

public enum Anchor {
    LEFT;
}
