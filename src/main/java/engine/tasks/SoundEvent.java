package engine.tasks;

public enum SoundEvent implements app.curve11.CodecWrapper {
    DEFAULT,
    HIT,
    IDLE;
}
