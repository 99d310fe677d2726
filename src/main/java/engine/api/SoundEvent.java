package engine.api;

public enum SoundEvent {
    CLICK;
}
