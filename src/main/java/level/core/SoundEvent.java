package level.core;

public enum SoundEvent {
    STEP
}
