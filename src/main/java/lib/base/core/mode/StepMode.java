package lib.base.core.mode;

public enum StepMode {
    INDEX,
    TIME;
}
