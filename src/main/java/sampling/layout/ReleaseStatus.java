package sampling.layout;

public enum ReleaseStatus {
    EMPTIED
}
