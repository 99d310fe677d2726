package app7;

public class Renderer {
	public Renderer() {
	}
}
