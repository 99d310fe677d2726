package app7;

public class Bounds {
	public Bounds() {
	}
}
