package app5;

public class Listener {
	public Listener() {
	}
}
