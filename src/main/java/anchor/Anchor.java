package anchor;

public enum Anchor {
    SOURCE;
}
