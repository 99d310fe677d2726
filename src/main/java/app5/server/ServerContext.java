package app5.server;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;

public class ServerContext {
	/** The states set in this level, by position. */
	private Map<Vector3, BlockState> edgeMap = new HashMap<>();

	/** The state at the position, as last set there; null where none was set. */
	public BlockState getEdge(Vector3 vector3) {
		return this.edgeMap.get(vector3);
	}

	/** Sets the state at the position; the update flags i are not read by this level. */
	public void setBlock(Vector3 vector3, BlockState blockState, int i) {
		this.edgeMap.put(vector3, blockState);
	}
}
