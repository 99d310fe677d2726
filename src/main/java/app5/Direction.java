package app5;

public class Direction {
	public static final Direction LOW = new Direction();
	public static final Direction HIGH = new Direction();

	public Direction() {
	}
}
