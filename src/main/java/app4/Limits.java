package app4;

public class Limits {
	public static int alignSizeResult;

	public Limits() {
	}

	public static int alignSize(int value) {
		return alignSizeResult;
	}
}
