package app7;

public class Mode2 {
	public static final Mode2 PEACEFUL = new Mode2();
	public static final Mode2 HARD = new Mode2();
	public static final Mode2 OFF = new Mode2();
	public static final Mode2 FULL = new Mode2();

	public static Mode2 fromIndexResult;
	public int toIndex;

	public Mode2() {
	}

	public static Mode2 fromIndex(int value) {
		return fromIndexResult;
	}

	public int toIndex() {
		return this.toIndex;
	}
}
