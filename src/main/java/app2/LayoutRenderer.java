package app2;

public class LayoutRenderer {
	public LayoutRenderer() {
	}
}
