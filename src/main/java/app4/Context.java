package app4;

public class Context {
	public Context() {
	}
}
