package render7;

public enum PathFlag {
    SOLID,
    BLOCKED;
}
