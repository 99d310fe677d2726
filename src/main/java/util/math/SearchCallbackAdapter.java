package util.math;

import game.world.state.BlockState;

public class SearchCallbackAdapter {
	public BlockState defaultState;
}
