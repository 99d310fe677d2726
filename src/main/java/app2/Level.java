package app2;

public class Level {
	public Level() {
	}
}
