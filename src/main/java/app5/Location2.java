package app5;

public class Location2 {
	public static final Location2 ROOT = new Location2();

	public Location2() {
	}
}
