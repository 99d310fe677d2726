package app.client;

public enum SoundEvent {
    DOOR_OPEN,
    DOOR_CLOSE;
}
