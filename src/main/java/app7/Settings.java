package app7;

public class Settings {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Settings() {
		this.arguments = new Object[0];
	}

	public Settings(boolean flag) {
		this.arguments = new Object[] {flag};
	}
}
