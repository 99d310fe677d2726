package app.curve14.aim;

public enum Phase {
	UPDATE_NAME,
	UPDATE_HEALTH,
	UPDATE_STYLE,
	ADD,
	REMOVE,
	UPDATE_FLAGS;

	/** The operation's number in the packet: its place in this list. */
	public int getId() {
		return this.ordinal();
	}
}
