package render7;

public enum PathPhase {
    NONE,
    PARTIAL;
}
