package math;

public enum HashStrategy {
    INSTANCE;
}
