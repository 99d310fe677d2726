package app6;

public class Route {
	public static final Route DIRECT = new Route();
	public static final Route DEFAULT = new Route();

	public Route() {
	}
}
