package render.task;

public enum SoundEvent implements app.curve11.CodecWrapper {
    BLUE,
    DEFAULT,
    GOLD,
    RED,
    SOUND,
    WHITE;
}
