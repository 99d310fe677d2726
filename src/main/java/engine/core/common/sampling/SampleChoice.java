package engine.core.common.sampling;

public enum SampleChoice {
    CURRENT, NEXT;
}
