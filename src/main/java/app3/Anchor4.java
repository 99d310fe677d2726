package app3;

public class Anchor4 {
	public Anchor4() {
	}
}
