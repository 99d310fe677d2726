package app2;

public class Node10 {
	public Node10() {
	}
}
