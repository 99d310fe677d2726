package app.search2;

public enum Direction {
	UP,
	DOWN
}
