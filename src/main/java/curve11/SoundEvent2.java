package curve11;

public interface SoundEvent2 extends app.curve11.CodecWrapper {
}
