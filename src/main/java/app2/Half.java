package app2;

public class Half {
	public static final Half BOTTOM = new Half();
	public static final Half TOP = new Half();

	public Half() {
	}
}
