package app6;

public class Blocks2 {
	public static final Blocks2 FARMLAND = new Blocks2();

	public Blocks2() {
	}
}
