package curve11;

public interface SoundEvent2 {
}
