package app3;

public class RenderTarget {
	public RenderTarget() {
	}
}
