package core.engine.common.types;

public enum SeekMode {
    INDEX,
    TIME;
}
