package app5.server;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;

public class ServerContext {
	private Map<Object, Object> edgeMap = new HashMap<>();
	private Vector3 vector3;
	private BlockState blockState;
	private int i;

	public Object getEdge(Vector3 vector3) {
		return this.edgeMap.get(vector3);
	}

	public void setBlock(Vector3 vector3, BlockState blockState, int i) {
		this.vector3 = vector3;
		this.blockState = blockState;
		this.i = i;
	}
}
