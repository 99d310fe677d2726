package text.curve15;

public enum SoundEvent {
    DEFAULT,
    WALKABLE,
    FLYING,
    AMBIENT;
}
