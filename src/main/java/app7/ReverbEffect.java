package app7;

public class ReverbEffect {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public ReverbEffect() {
		this.arguments = new Object[0];
	}

	public ReverbEffect(int value) {
		this.arguments = new Object[] {value};
	}
}
