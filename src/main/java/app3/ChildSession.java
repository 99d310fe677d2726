package app3;

public class ChildSession {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public ChildSession() {
		this.arguments = new Object[0];
	}

	public ChildSession(int value, Object objectValue, int third, int fourth, Object objectValue4) {
		this.arguments = new Object[] {value, objectValue, third, fourth, objectValue4};
	}

	public void shuffleChildren(ChildSession childSession, Object objectValue, Object objectValue2) {
	}
}
