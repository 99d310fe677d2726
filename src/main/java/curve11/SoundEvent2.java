package curve11;

public class SoundEvent2 {
}
