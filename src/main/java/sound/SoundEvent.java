package sound;

public class SoundEvent implements app.curve11.CodecWrapper {
}
