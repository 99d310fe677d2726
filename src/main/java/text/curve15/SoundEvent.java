package text.curve15;

public enum SoundEvent implements app.curve11.CodecWrapper {
    DEFAULT,
    WALKABLE,
    FLYING,
    AMBIENT;
}
