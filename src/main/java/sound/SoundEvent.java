package sound;

public class SoundEvent {
}
