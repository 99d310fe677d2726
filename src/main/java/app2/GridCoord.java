package app2;

public class GridCoord {
	public GridCoord() {
	}
}
