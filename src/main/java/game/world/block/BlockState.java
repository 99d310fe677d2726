package game.world.block;

public class BlockState extends app.search.sorted.BlockState {
	public BlockState() {
	}
}
