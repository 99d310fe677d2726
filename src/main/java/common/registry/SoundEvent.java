package common.registry;

public enum SoundEvent {
    CLICK;
}
