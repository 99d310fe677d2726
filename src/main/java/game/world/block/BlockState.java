package game.world.block;

public class BlockState {
	public BlockState() {
	}
}
