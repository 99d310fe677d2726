package entity;

public class PathOptions {
	public static final PathOptions DEFAULT = new PathOptions();

	public PathOptions() {
	}
}
