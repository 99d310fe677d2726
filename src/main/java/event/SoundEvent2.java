package event;

public interface SoundEvent2 {
}
