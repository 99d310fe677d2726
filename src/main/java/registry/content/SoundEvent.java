package registry.content;

public enum SoundEvent {
    AMBIENT,
    DEATH,
    HURT;
}
