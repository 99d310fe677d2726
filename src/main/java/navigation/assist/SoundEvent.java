package navigation.assist;

public enum SoundEvent {
	GENERIC
}
