package mob.registry;

public enum SoundEvent {
    AMBIENT,
    AMBIENT_ALT,
    DEATH,
    FLYING,
    FLYING_ALT,
    HURT,
    HURT_ALT;
}
