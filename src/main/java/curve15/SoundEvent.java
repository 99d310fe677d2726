package curve15;

public enum SoundEvent {
    DEFAULT;
}
