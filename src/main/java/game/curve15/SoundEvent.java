package game.curve15;

/** The sounds a teleporting creature plays. */
public enum SoundEvent implements app.curve11.CodecWrapper {
	HOST_TELEPORT,
	TELEPORT
}
