package app2;

public class TickContext {
	public TickContext() {
	}
}
