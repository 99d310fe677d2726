package base.engine.core.options;

public class Anchor {
	public static final Anchor START = new Anchor();
	public static final Anchor END = new Anchor();

	public Anchor() {
	}
}
