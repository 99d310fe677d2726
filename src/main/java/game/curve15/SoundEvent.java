package game.curve15;

public enum SoundEvent {
	HOST_TELEPORT,
	TELEPORT
}
