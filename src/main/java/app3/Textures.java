package app3;

public class Textures {
	public static final Textures BEAM = new Textures();

	public Textures() {
	}
}
