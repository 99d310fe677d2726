package core.base.common.model;

public enum LevelKind {
    SURFACE,
    OCEAN_FLOOR
}
