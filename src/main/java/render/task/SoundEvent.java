package render.task;

public enum SoundEvent implements app.curve11.CodecWrapper, app.curve11.SoundEvent2 {
    BLUE,
    DEFAULT,
    GOLD,
    RED,
    SOUND,
    WHITE;
}
