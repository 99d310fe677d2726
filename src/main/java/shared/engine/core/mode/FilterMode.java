package shared.engine.core.mode;

public class FilterMode {
	public static final FilterMode SURFACE = new FilterMode();
	public static final FilterMode OCEAN_FLOOR = new FilterMode();

	public FilterMode() {
	}
}
