package content.types;

public enum SoundEvent implements chat.SoundEvent2 {
	NO,
	NO_TRADES,
	YES
}
