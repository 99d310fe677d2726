package render.partition;

public enum SoundEvent {
    ALERT,
    PULSE,
    RING,
    TONE;
}
