package core.curve15;

public enum SoundEvent {
    CLICK;
}
