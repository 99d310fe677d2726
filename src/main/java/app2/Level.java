package app2;

/** A world, under the name the chest renderer reads it by. */
public class Level extends Context {
	public Level() {
	}
}
