package core.engine.common.types;

public enum Blend {
    HOLD,
    NEXT;
}
