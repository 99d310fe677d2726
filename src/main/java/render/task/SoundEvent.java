package render.task;

public enum SoundEvent {
    BLUE,
    DEFAULT,
    GOLD,
    RED,
    SOUND,
    WHITE;
}
