package animation.keyframes.curve;

public class Context {
	public Context() {
	}
}
