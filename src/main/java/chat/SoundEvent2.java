package chat;

public class SoundEvent2 {
}
