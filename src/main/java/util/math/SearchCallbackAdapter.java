package util.math;

import app.search.sorted.BlockState;

public class SearchCallbackAdapter {
	public BlockState defaultState;
}
