package app3;

public class Block {
	public double minY;

	public Block() {
	}
}
