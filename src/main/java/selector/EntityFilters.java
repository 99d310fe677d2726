package selector;

public enum EntityFilters {
    ALWAYS;
}
