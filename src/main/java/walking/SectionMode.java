package walking;

public enum SectionMode {
    FULL;
}
