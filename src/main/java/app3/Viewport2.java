package app3;

public class Viewport2 {
	public Viewport2() {
	}
}
