package app.curve11;

public interface SoundEvent2 extends CodecWrapper {
}
