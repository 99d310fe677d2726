package app.curve14.aim;

public enum Phase {
	UPDATE_NAME,
	UPDATE_HEALTH,
	UPDATE_STYLE,
	ADD,
	REMOVE,
	UPDATE_FLAGS;
	private Object id;

	public Object getId() {
		return this.id;
	}
}
