package sampling;

public enum SampleKind {
    SURFACE,
    ZERO;
}
