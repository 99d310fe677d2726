package search.modes;

public enum TaskMode {
    STORAGE;
}
