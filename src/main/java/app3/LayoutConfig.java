package app3;

public class LayoutConfig {
	public static final LayoutConfig DEFAULT = new LayoutConfig();

	public LayoutConfig() {
	}
}
