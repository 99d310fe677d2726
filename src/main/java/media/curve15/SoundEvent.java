package media.curve15;

public enum SoundEvent {
	DEFAULT
}
