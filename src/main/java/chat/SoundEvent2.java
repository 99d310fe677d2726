package chat;

public interface SoundEvent2 {
}
