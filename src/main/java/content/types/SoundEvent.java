package content.types;

public enum SoundEvent {
	NO,
	NO_TRADES,
	YES
}
