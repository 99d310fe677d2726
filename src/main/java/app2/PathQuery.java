package app2;

public class PathQuery {
	public PathQuery() {
	}
}
