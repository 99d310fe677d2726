package app6;

public class Grid2 {
	public static Object start;
	public static Object end;

	public Grid2() {
	}

	public static Object getStart() {
		return start;
	}

	public static Object getEnd() {
		return end;
	}
}
