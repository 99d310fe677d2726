package engine.tasks;

public enum SoundEvent {
    DEFAULT,
    HIT,
    IDLE;
}
