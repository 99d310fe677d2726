package app2;

import app.curve18.Direction;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class BaseContext {
	public boolean dirty;
	public boolean empty;
	/** The block ticks asked for in this world. */
	public Context.TickList layers = new Context.TickList();
	public final Map<Object, BlockState> blocks = new HashMap<>();

	public BaseContext() {
	}

	public void notifyChanged(Vector3 vector3, TileGenerator tileGenerator, Vector3 vector32) {
	}

	public void notifyNeighbors(Vector3 vector3, TileGenerator tileGenerator, Direction direction) {
	}

	public boolean isEmpty() {
		return this.empty;
	}

	public Context.TickList getLayers() {
		return this.layers;
	}

	public void setBlock(Vector3 vector3, BlockState blockState, int third) {
		this.blocks.put(vector3, blockState);
	}
}
