package app7;

public class Point7 {
	public Point7() {
	}
}
