package math;

public enum VisibilityChecker {
    INSTANCE;
}
