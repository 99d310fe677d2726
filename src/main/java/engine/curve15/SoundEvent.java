package engine.curve15;

public enum SoundEvent {
    DEFAULT,
    PROGRESS;
}
