package sampling;

public enum Filter5 {
    TARGETABLE;
}
