package game.cache.loader;

public class Node2 {
	public Node2() {
	}
}
