package app6;

public class RenderState {
	public RenderState() {
	}
}
