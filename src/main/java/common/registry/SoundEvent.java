package common.registry;

public enum SoundEvent implements app.curve11.CodecWrapper {
    CLICK;
}
