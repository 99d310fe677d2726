package app7;

public class CloseEvent {
	public CloseEvent() {
	}
}
