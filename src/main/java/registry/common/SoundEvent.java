package registry.common;

public enum SoundEvent {
    AMBIENT,
    AMBIENT_LAND,
    DEATH,
    HURT,
    HURT_LAND,
    STEP,
    STEP_LAND;
}
