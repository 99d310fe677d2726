package app7;

public class Align {
	public static final Align CENTER = new Align();
	public static final Align DEFAULT = new Align();
	public static final Align BOTTOM = new Align();

	public Align() {
	}
}
