package app3;

public class Block extends app.animation.curve.Block {
	public double minY;

	public Block() {
	}
}
