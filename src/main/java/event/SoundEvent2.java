package event;

public interface SoundEvent2 extends app.curve11.CodecWrapper {
}
