package app2;

public class Mesh {
	public static final Mesh EMPTY = new Mesh();
	public static final Mesh DEFAULT = new Mesh();

	public Mesh() {
	}
}
