package registry.common;

public enum SoundEvent implements event.SoundEvent2 {
    AMBIENT,
    AMBIENT_LAND,
    DEATH,
    HURT,
    HURT_LAND,
    STEP,
    STEP_LAND;
}
