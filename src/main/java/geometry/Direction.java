package geometry;

public enum Direction {
	DOWN,
	LEFT,
	RIGHT,
	UP;
}
